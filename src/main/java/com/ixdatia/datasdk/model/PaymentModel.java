package com.ixdatia.datasdk.model;

/**
 * Values stay strings, so "1" and "11" must be compared as text.
 */
public class PaymentModel {
    /**
     *  登录时接口返回的参数：
    ● payment ：VIP功能展示权限       0不展示，1展示
    ● contact： 返回“11”展示客服弹窗

     "payment": "1",
     "contact": "11",
     "return_beginner": null

     */
    public String payment;
    public String contact;
    /**
     * May be null, as in the sample above.
     */
    public ReturnBeginner return_beginner;
}
