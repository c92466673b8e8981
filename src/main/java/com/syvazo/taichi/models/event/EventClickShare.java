/*
 * Holds a share type string and a numeric video id, both set by the constructor.
 */
package com.syvazo.taichi.models.event;

public class EventClickShare {
    public String type;
    public long vid;

    public EventClickShare(String type, long vid) {
        this.type = type;
        this.vid = vid;
    }
}
