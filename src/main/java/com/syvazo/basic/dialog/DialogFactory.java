package com.syvazo.basic.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.text.TextUtils;

import java.util.ArrayList;

/**
 * 对话框工厂
 */
public class DialogFactory{

	/**
	 * 构建简单通用对话框（无消息内容，立即显示）
	 *
	 * @param context 上下室
	 * @param positiveListener 确认点击事件
	 * @param negativeListener 否定点击事件
	 * @param headerText 头部文本（未使用）
	 * @param title 标题
	 * @param positive_yes 点击文本
	 * @param negative_no 否定文本
	 * @return 简单通用对话框
	 */
	public static General2Dialog createSimpleDialog(Context context, OnClickListener positiveListener,
														   OnClickListener negativeListener, String headerText, String title,
														   String positive_yes, String negative_no) {
		return buildGeneralDialog(context, positiveListener, negativeListener, headerText, title, "", positive_yes, negative_no, true, false);
	}

	/**
	 * 构建通用对话框（无消息内容，立即显示）
	 *
	 * @param context 上下室
	 * @param headerTextId 头部文本Id（未使用）
	 * @param titleId 标题Id
	 * @param positive_yes 点击文本
	 * @param negative_no 否定文本
	 * @param showCloseButton 是否显示关闭按钮
	 * @param positiveListener 确认点击事件
	 * @param negativeListener 否定点击事件
	 * @return 通用对话框
	 */
	public static General2Dialog createCompactDialogFromResIds(Context context, OnClickListener positiveListener,
														   OnClickListener negativeListener, int headerTextId, int titleId,
														   int positive_yes, int negative_no,boolean showCloseButton) {

		return createDialogFromResIds(context, positiveListener, negativeListener, headerTextId, titleId,
				0, positive_yes, negative_no, showCloseButton);
	}

	/**
	 * 由字符串资源Id构建通用对话框并立即显示，Id为0时对应文本为空
	 *
	 * @param context 上下室
	 * @param headerText 头部文本（未使用）
	 * @param title 标题
	 * @param message 消息内容
	 * @param positive_yes 点击文本
	 * @param negative_no 否定文本
	 * @param showCloseButton 是否显示关闭按钮
	 * @param positiveListener 确认点击事件
	 * @param negativeListener 否定点击事件
	 * @return 通用对话框
	 */
	public static General2Dialog createDialogFromResIds(Context context, OnClickListener positiveListener,
														   OnClickListener negativeListener,  int headerText, int title, int message,
														   int positive_yes, int negative_no, boolean showCloseButton) {

		// An id of 0 leaves its text as the empty string rather than calling getString.
		// Downstream, an empty text usually hides its element.
		String headerTextStr = "";
		String titleStr = "";
		String messageStr = "";
		String yesStr = "";
		String noStr = "";

		if(headerText != 0){
			headerTextStr = context.getString(headerText);
		}
		if(title != 0){
			titleStr = context.getString(title);
		}
		if(message != 0){
			messageStr = context.getString(message);
		}
		if(positive_yes != 0){
			yesStr = context.getString(positive_yes);
		}
		if(negative_no != 0){
			noStr = context.getString(negative_no);
		}

		return buildGeneralDialog(context, positiveListener, negativeListener, headerTextStr ,titleStr, messageStr,
				yesStr, noStr, true, showCloseButton);

	}
	/**
	 * Shows the dialog only for an Activity that is not finishing. Any exception from show() is
	 * printed and swallowed, and the dialog is returned either way. headerText is never passed on.
	 */
	public static General2Dialog buildGeneralDialog(Context context, OnClickListener positiveListener,
														   OnClickListener negativeListener, String headerText, String title,
														    String message, String yesStr, String noStr, boolean isShow,boolean showCloseButton) {
		General2Dialog dialog = new General2Dialog(context);
		dialog.setContent(title);
		dialog.setSubContent(message);
		dialog.setConfirmText(yesStr);
		dialog.setCancelText(noStr);
		dialog.setCloseable(showCloseButton);
		dialog.setConfirmListener(positiveListener);
		dialog.setCancelListener(negativeListener);
		if(isShow) {
			try {
				if (context instanceof Activity) {
					if (context != null && !((Activity) context).isFinishing()) {
						dialog.show();
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return dialog;

	}

	/**
	 * @param context 上下室
	 * @param positiveListener 确认点击事件
	 * @param negativeListener 否定点击事件
	 * @param title 标题
	 * @param message 消息内容
	 * @param positive_yes 点击文本
	 * @param negative_no 否定文本
	 * @param show 是否立即显示
	 * @param positiveButtonColor 对话框布局Id，0为默认布局
	 * @param showCloseButton 是否显示关闭按钮
	 * @param showDivider 是否显示分割线
	 * @return 通用对话框
	 */
	public static General2Dialog buildStyledDialog(Context context, OnClickListener positiveListener,
														  OnClickListener negativeListener, String title, String message,
														  String positive_yes, String negative_no, boolean show,int positiveButtonColor,
														  boolean showCloseButton,boolean showDivider) {
		// Same show rules as buildGeneralDialog. The divider flag is passed on explicitly here.
		General2Dialog dialog = new General2Dialog(context, positiveButtonColor);
		dialog.setContent(title);
		dialog.setSubContent(message);
		dialog.setConfirmText(positive_yes);
		dialog.setCloseable(showCloseButton);
		dialog.setShowDivider(showDivider);
		dialog.setCancelText(negative_no);
		dialog.setConfirmListener(positiveListener);
		dialog.setCancelListener(negativeListener);
		if(show) {
			try {
				if (context instanceof Activity) {
					if (context != null && !((Activity) context).isFinishing()) {
						dialog.show();
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return dialog;

	}

	/**
	 * The neutral listener is attached, but no neutral text is set here.
	 */
	public static General2Dialog buildStyledDialogWithNeutral(Context context, OnClickListener positiveListener,
														  OnClickListener negativeListener, String title, String message,
														  String positive_yes, String negative_no, boolean show,int positiveButtonColor,
														  boolean showCloseButton,boolean showDivider,DialogInterface.OnClickListener neutralListener) {
		General2Dialog dialog = new General2Dialog(context, positiveButtonColor);
		dialog.setContent(title);
		dialog.setSubContent(message);
		dialog.setConfirmText(positive_yes);
		dialog.setCloseable(showCloseButton);
		dialog.setShowDivider(showDivider);
		dialog.setCancelText(negative_no);
		dialog.setConfirmListener(positiveListener);
		dialog.setCancelListener(negativeListener);
		dialog.setNeutralListener(neutralListener);
		if(show) {
			try {
				if (context instanceof Activity) {
					if (context != null && !((Activity) context).isFinishing()) {
						dialog.show();
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return dialog;

	}

	/**
	 * 由字符串资源Id创建一般对话框并立即显示，Id为0时对应文本为空
	 * @param context 上下室
	 * @param positiveListener 确认点击事件
	 * @param neutralListener 中立按钮点击事件
	 * @param title 标题
	 * @param message 消息内容
	 * @param positive_yes 点击文本
	 * @param neutral_yes 中立按钮文本
	 * @return 一般对话框
	 */
	public static GeneralDialog createGeneralDialogFromResIds(Context context, OnClickListener positiveListener,
														   OnClickListener neutralListener, int title, int message,
														   int positive_yes, int neutral_yes) {
		// An id of 0 becomes the empty string, which leaves that part hidden.
		return createGeneralDialog(context, positiveListener, neutralListener,
				title != 0 ? context.getString(title) : "",
				message != 0 ? context.getString(message) : "",
				positive_yes != 0 ? context.getString(positive_yes) : "",
				neutral_yes != 0 ? context.getString(neutral_yes) : "");
	}

	/**
	 * 创建一般对话框并立即显示
	 * @param context 上下室
	 * @param positiveListener 确认点击事件
	 * @param negativeListener 中立按钮点击事件
	 * @param title 标题
	 * @param message 消息内容
	 * @param positiveString 点击文本
	 * @param neutralString 中立按钮文本
	 * @return 一般对话框
	 */
	public static GeneralDialog createGeneralDialog(Context context, OnClickListener positiveListener,
														   OnClickListener negativeListener, String title, String message,
														   String positiveString, String neutralString) {
		// The second listener is bound to the neutral button, not to a negative one.
		return createListDialog(context, positiveListener, negativeListener, title, message, positiveString, neutralString, true, null);
	}

	/**
	 * @param context 上下室
	 * @param positiveListener 确认点击事件
	 * @param neutralListener 中立按钮点击事件
	 * @param title 标题
	 * @param message 消息内容
	 * @param positive_yes 点击文本
	 * @param neutral_yes 中立按钮文本
	 * @param show 是否立即显示
	 * @param keywords 消息内容中需高亮的关键字
	 * @return 一般对话框
	 */
	public static GeneralDialog createListDialog(Context context, OnClickListener positiveListener,
														OnClickListener neutralListener, String title, String message,
														String positive_yes, String neutral_yes, boolean show, ArrayList<String> keywords) {
		// Empty inputs keep the dialog's defaults, because each setter returns early on empty
		// text.
		final GeneralDialog dialog = new GeneralDialog(context);
		dialog.setTitle(title);
		dialog.setMessage(message);
		dialog.setPositiveText(positive_yes);
		if(!TextUtils.isEmpty(neutral_yes)) {
			dialog.setNeutralText(neutral_yes);
		}
		dialog.setPositiveListener(positiveListener);
		dialog.setNeutralListener(neutralListener);
		if(show) {
			try {
				if (context instanceof Activity) {
					if (context != null && !((Activity) context).isFinishing()) {
						dialog.show();
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Highlighting runs after show because contentView exists only once onCreate has run. If
		// the dialog was not shown, contentView is still null at this point.
		if (keywords!= null && keywords.size() > 0) {
			dialog.setMessageList(keywords);
		}
		return dialog;

	}

	/**
	 *
	 * @param context 上下室
	 * @param positiveListener 确认点击事件
	 * @param negativeListener 否定点击事件
	 * @param title 标题
	 * @param message 消息内容
	 * @param positive_yes 点击文本
	 * @param negative_no 否定文本
	 * @param show 是否立即显示
	 * @param positiveButtonColor 对话框布局Id，0为默认布局
	 * @param showCloseButton 是否显示关闭按钮
	 * @return 通用对话框
	 */
	public static General2Dialog createStyledDialog(Context context, OnClickListener positiveListener,
														  OnClickListener negativeListener, String title, String message,
														  String positive_yes, String negative_no, boolean show,int positiveButtonColor, boolean showCloseButton) {
		// Always shows the divider.
		General2Dialog dialog = buildStyledDialog(context,positiveListener,negativeListener,title,message,positive_yes,negative_no,show,positiveButtonColor,showCloseButton,true);

		return dialog;

	}

	/**
	 * 单选对话框的选择回调
	 */
	public interface OnSingleChooseListener {
		/**
		 * 当选择某个item的回调
		 */
		public void onSingleChoose(Dialog dialog, int which);
	}
}
