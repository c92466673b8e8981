/*
 * Wraps one subscribe message in a final field set once by the constructor; the getter returns
 * that same reference, and a null argument is kept as null.
 */
package com.syvazo.taichi.models.event;

import com.syvazo.taichi.models.WXSubscribeMessage;

/**
 * 发送消息到微信的订阅消息
 */
public class EventWxSubscribe {
    private final WXSubscribeMessage mWxSubscribeMessage;

    public EventWxSubscribe(WXSubscribeMessage wxSubscribeMessage) {
        this.mWxSubscribeMessage = wxSubscribeMessage;
    }

    public WXSubscribeMessage getmWxSubscribeMessage() {
        return mWxSubscribeMessage;
    }
}
