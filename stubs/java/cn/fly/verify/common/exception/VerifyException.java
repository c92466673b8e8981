/*
 * Stand-in for MobTech one-click login's VerifyException (cn.fly.verify.common.exception), handed
 * to OperationCallback.onFailure. It is a stand-in written from the app's callers; it is not the
 * vendor's code.
 */
package cn.fly.verify.common.exception;

public class VerifyException extends Exception {

    private static final long serialVersionUID = 1L;

    /** The code this stand-in reports: one-click login is not available. */
    public static final int CODE_NOT_AVAILABLE = -1;

    private final int code;

    public VerifyException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
