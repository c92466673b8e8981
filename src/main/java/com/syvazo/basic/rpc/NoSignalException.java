/*
 * Checked exception signalling a missing network signal, with the four standard Exception
 * constructors and no added state.
 */
package com.syvazo.basic.rpc;

public class NoSignalException extends Exception {
	public NoSignalException() {
    }

    public NoSignalException(String detailMessage) {
        super(detailMessage);
    }
	
	private static final long serialVersionUID = 4854482225687754615L;
	public NoSignalException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }
	public NoSignalException(Throwable throwable) {
        super(throwable);
    }
}
