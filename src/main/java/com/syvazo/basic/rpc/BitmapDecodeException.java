/*
 * Checked exception for bitmap decoding failures, with the four standard Exception constructors
 * and no fields of its own.
 */
package com.syvazo.basic.rpc;

public class BitmapDecodeException extends Exception {
	public BitmapDecodeException() {
    }

    public BitmapDecodeException(String detailMessage) {
        super(detailMessage);
    }
	
	private static final long serialVersionUID = 4854482225687754615L;
	public BitmapDecodeException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }
	public BitmapDecodeException(Throwable throwable) {
        super(throwable);
    }
}
