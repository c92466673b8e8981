/*
 * Carries an integer status and a video id held as a string, both set by the constructor.
 */
package com.syvazo.taichi.models.event;

public class EventLoveVideoChange {
    public int status;
    public String vid;

    public EventLoveVideoChange(int status, String vid) {
        this.vid = vid;
        this.status = status;
    }
}
