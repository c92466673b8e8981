/*
 * Stand-in for MobTech one-click login's VerifyResult (cn.fly.verify.pure.entity): the tokens
 * that the app sends to its backend to log in. It is a stand-in written from what
 * LoginOneKeyActivity reads (token, opToken, operator); it is not the vendor's code. The FlyVerify
 * stand-in never produces one.
 */
package cn.fly.verify.pure.entity;

public class VerifyResult {

    private final String token;
    private final String opToken;
    private final String operator;

    public VerifyResult(String token, String opToken, String operator) {
        this.token = token;
        this.opToken = opToken;
        this.operator = operator;
    }

    public String getToken() {
        return token;
    }

    public String getOpToken() {
        return opToken;
    }

    public String getOperator() {
        return operator;
    }
}
