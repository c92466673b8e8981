/*
 * Stores the constructor's from argument unchanged in the public p_tags field.
 */
package com.syvazo.taichi.models.event;

public class EventRefreshHome {
    public String p_tags;

    public EventRefreshHome(String from) {
        p_tags = from;
    }
}
