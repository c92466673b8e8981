/*
 * Checked exception for external storage card problems, using the four standard Exception
 * constructors and adding no state.
 */
package com.syvazo.basic.rpc;

public class SdcardException extends Exception {
	public SdcardException() {
    }

    public SdcardException(String detailMessage) {
        super(detailMessage);
    }
	
	private static final long serialVersionUID = 4854482225687754615L;
	public SdcardException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }
	public SdcardException(Throwable throwable) {
        super(throwable);
    }
}
