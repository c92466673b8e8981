/*
 * Checked exception for RPC failures with a status code and error description. Every constructor
 * except the int one sets the status code to -1, and errorDesc is filled only by the
 * message-and-cause constructor or the setter. When the cause is an IOException, constructing one
 * also records a persistent HTTP-error flag in LocalStorage.
 */
package com.syvazo.basic.rpc;

import com.syvazo.basic.utils.LocalStorage;
import com.syvazo.taichi.app.GlobalApplication;

public class RpcException extends Exception {

	public RpcException() {
		statusCode = -1;
	}

	public RpcException(int code) {
		statusCode = code;
	}

	public RpcException(String detailMessage) {
		super(detailMessage);
		statusCode = -1;

	}

	private static final long serialVersionUID = 5672654600892372211L;
	private String errorDesc;
	private int statusCode;

	public RpcException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
		statusCode = -1;
		errorDesc = detailMessage;

		// The flag is read before writing, so repeated network failures write it only while it is
		// still unset.
		if (throwable instanceof java.io.IOException) {
			if (!LocalStorage.hasHttpError(GlobalApplication.getAppContext())) {
				LocalStorage.setHasHttpError(GlobalApplication.getAppContext(), true);
			}
		}
	}

	public RpcException(Throwable throwable) {
		super(throwable);
		statusCode = -1;

		if (throwable instanceof java.io.IOException) {
			if (!LocalStorage.hasHttpError(GlobalApplication.getAppContext())) {
				LocalStorage.setHasHttpError(GlobalApplication.getAppContext(), true);
			}
		}
	}

	public String getErrorDesc() {
		return errorDesc;
	}

	public int getStatusCode() {
		return statusCode;
	}

	public void setErrorDesc(String errorDesc) {
		this.errorDesc = errorDesc;
	}

	public void setStatusCode(int statusCode) {
		this.statusCode = statusCode;
	}
}
