/*
 * Stand-in for MobTech one-click login's PreVerifyResult (cn.fly.verify.pure.entity): the masked
 * number, operator and operator terms from a pre-verification. It is a stand-in written from what
 * GlobalApplication reads; it is not the vendor's code. The FlyVerify stand-in never produces one.
 */
package cn.fly.verify.pure.entity;

public class PreVerifyResult {

    private final String securityPhone;
    private final String operator;
    private final UiElement uiElement;

    public PreVerifyResult(String securityPhone, String operator, UiElement uiElement) {
        this.securityPhone = securityPhone;
        this.operator = operator;
        this.uiElement = uiElement;
    }

    public String getSecurityPhone() {
        return securityPhone;
    }

    public String getOperator() {
        return operator;
    }

    public UiElement getUiElement() {
        return uiElement;
    }

    /** What the operator's consent screen shows; the app reads the privacy-terms URL. */
    public static class UiElement {

        private final String privacyUrl;

        public UiElement(String privacyUrl) {
            this.privacyUrl = privacyUrl;
        }

        public String getPrivacyUrl() {
            return privacyUrl;
        }
    }
}
