/*
 * Carries a single head URL string, stored by the constructor as given.
 */
package com.syvazo.taichi.models.event;

public class EventProfileRefresh {

    public String headUrl;

    public EventProfileRefresh(String headUrl) {
        this.headUrl = headUrl;
    }
}
