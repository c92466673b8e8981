/*
 * Pairs an integer event code with a string payload, both stored by the constructor as given.
 */
package com.syvazo.taichi.models.event;

/**
 * 原生给H5的回调数据
 */
public class EventNative2H5 {
    public int mEvent;
    public String mData;

    public EventNative2H5(int event, String data) {
        this.mEvent = event;
        this.mData = data;
    }
}
