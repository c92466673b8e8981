package com.ixdatia.datasdk.utils;

/**
 * Error codes the app hands to its error handlers.
 */
public enum ErrorCode {
    INVALID_REQUEST(400);

    private final int value;

    ErrorCode(int value) {
        this.value = value;
    }

    /**
     * This is the numeric code, here the HTTP status for a bad request.
     */
    public int Value() {
        return value;
    }
}
