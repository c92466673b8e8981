/*
 * Checked exception for failed API calls that can carry a server error code, description and a
 * pop_type value; these keep their defaults of zero and null until setServerError or the setters
 * fill them.
 */
package com.syvazo.basic.rpc;

public class ApiException extends Exception {
	private static final long serialVersionUID = 4851415466864471511L;
	private int errorCode;
	private String errorDesc;
	private int pop_type;
	public ApiException() {
        super();
    }
	
	public ApiException(Throwable tr) {
        super(tr);
    }
	public ApiException(String detailMessage) {
        super(detailMessage);
    }
	public ApiException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }
	/**
	 * Leaves pop_type unchanged; the three-argument overload sets all three.
	 */
	public void setServerError(int errCode, String errDesc) {
		setErrorCode(errCode);
		setErrorDesc(errDesc);
	}
	public void setServerError(int errCode, String errDesc, int pop_type) {
		setErrorCode(errCode);
		setErrorDesc(errDesc);
		setPop_type(pop_type);
	}
	public int getErrorCode() {
		return errorCode;
	}
	public String getErrorDesc() {
		return errorDesc;
	}
	public int getPop_type() {
		return pop_type;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}
	public void setErrorDesc(String errorDesc) {
		this.errorDesc = errorDesc;
	}
	public void setPop_type(int pop_type) {
		this.pop_type = pop_type;
	}
}
