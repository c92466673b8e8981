/*
 * Stand-in for the Getui push SDK's GTTransmitMessage (com.igexin.sdk.message): a transmitted
 * (pass-through) message. It is a stand-in, written from what GTPushIntentService reads (taskId,
 * messageId, payload); it is not the vendor's code. PushManager.deliverMessage builds it.
 */
package com.igexin.sdk.message;

public class GTTransmitMessage {

    private final String taskId;
    private final String messageId;
    private final byte[] payload;

    public GTTransmitMessage(String taskId, String messageId, byte[] payload) {
        this.taskId = taskId;
        this.messageId = messageId;
        this.payload = payload;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getMessageId() {
        return messageId;
    }

    /** The payload bytes (the app decodes them as UTF-8), or null. */
    public byte[] getPayload() {
        return payload;
    }
}
