/*
 * Checked exception for upload failures with an error code and description. The message-taking
 * constructors copy the message into errorDesc, while the no-argument and cause-only ones leave it
 * null until setServerError or setErrorDesc runs.
 */
package com.syvazo.basic.rpc;

public class UploadException extends Exception {
	private static final long serialVersionUID = 4851415466864471511L;
	private int errorCode;
	private String errorDesc;
	public UploadException() {
        super();
    }
	
	public void setServerError(int errCode, String errDesc) {
		setErrorCode(errCode);
		setErrorDesc(errDesc);
	}
	
	public UploadException(String detailMessage) {
        super(detailMessage);
        errorDesc = detailMessage;
    }
	public UploadException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
        errorDesc = detailMessage;
    }
	public UploadException(Throwable throwable) {
        super(throwable);
    }
	/**
	 * Zero unless setServerError or setErrorCode assigned it.
	 */
	public int getErrorCode() {
		return errorCode;
	}
	public String getErrorDesc() {
		return errorDesc;
	}
	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}
	public void setErrorDesc(String errorDesc) {
		this.errorDesc = errorDesc;
	}
}
