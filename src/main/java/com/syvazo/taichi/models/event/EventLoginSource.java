/*
 * Carries one integer source code, set by the constructor and publicly mutable.
 */
package com.syvazo.taichi.models.event;

public class EventLoginSource {
    public int source;

    public EventLoginSource(int source) {
        this.source = source;
    }
}
