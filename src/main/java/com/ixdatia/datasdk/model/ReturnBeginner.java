/*
 * Four public fields and no methods; countdown is 0 until something sets it.
 */
package com.ixdatia.datasdk.model;

public class ReturnBeginner {
    public String popup_image; //弹窗背景图
    public String popup_btn_text; //弹窗按钮文字
    public String popup_cancel_text; //弹窗取消按钮文字文字
    public int countdown; //倒计时
}
