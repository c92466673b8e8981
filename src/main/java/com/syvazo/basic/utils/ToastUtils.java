/*
 * Shows toasts on the main thread through a lazily created singleton. postToast hops to the main
 * looper when needed. showToastView then either hands the text to a resumed BaseActivity's own
 * toast display or builds a centred custom-layout Toast from the application context. The
 * convenience methods all end up in postToast. On API 24 and 25, each system Toast's internal
 * handler is swapped by reflection for a wrapper that catches exceptions thrown while dispatching
 * and reports them to Bugly.
 */
package com.syvazo.basic.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.syvazo.taichi.R;

import app.device.AppServices;
import com.syvazo.taichi.app.BaseActivity;
import com.syvazo.taichi.app.GlobalApplication;
import com.tencent.bugly.crashreport.CrashReport;

import java.lang.reflect.Field;

public class ToastUtils {
	/**
	 * volatile is required for the double-checked locking in getInstance, so other threads never
	 * see a partly constructed instance.
	 */
	public volatile static ToastUtils instance = null;
	/**
	 * The last system toast shown; it is cancelled before the next is created, so toasts replace
	 * each other instead of queueing.
	 */
	public Toast toast = null;

	/**
	 * Resolved once and cached across calls; hookInstalled records that both lookups succeeded.
	 */
	public static Field toastTnField;
	public static Field toastHandlerField;
	public static boolean hookInstalled;

	/**
	 * super.dispatchMessage runs a posted callback or calls this class's handleMessage, which
	 * forwards to the original handler. An exception from the system toast code is therefore
	 * logged and reported instead of crashing the main thread.
	 */
	public static class ToastHandlerWrapper extends Handler {
		public final Handler wrappedHandler;

		public ToastHandlerWrapper(Handler wrappedHandler) {
			this.wrappedHandler = wrappedHandler;
		}

		@Override
		public void dispatchMessage(Message msg) {
			try {
				super.dispatchMessage(msg);
			} catch (Throwable t) {
				LogUtils.error("ToastUtil", "Catch system toast exception:" + t);
				CrashReport.postCatchedException(t);
			}
		}

		@Override
		public void handleMessage(Message msg) {
			if (wrappedHandler != null){
				wrappedHandler.handleMessage(msg);
			}
		}
	}

	/**
	 * Drops the reference to the last toast without cancelling it; the next getInstance builds a
	 * fresh singleton.
	 */
	public static void clearInstance() {
		if(instance != null) {
			instance.toast = null;
		}
		instance = null;
	}

	public static ToastUtils getInstance() {  
		if (instance == null) {
			synchronized(ToastUtils.class) {
				if (instance == null) {  
					instance = new ToastUtils();
				}
			}
		}
		return instance;
	}
	
	public static void hookToastHandler(Toast toast) {
		if (!isHookSupported()) {
			return;
		}

		try {
			if (!hookInstalled) {
				toastTnField = Toast.class.getDeclaredField("mTN");
				toastTnField.setAccessible(true);

				toastHandlerField = toastTnField.getType().getDeclaredField("mHandler");
				toastHandlerField.setAccessible(true);
				// Set only after both lookups succeed, so a failed lookup is retried on the next
				// call.
				hookInstalled = true;
			}

			Object tn = toastTnField.get(toast);

			Handler originHandler = (Handler) toastHandlerField.get(tn);
			// Called before show(), so the wrapper is in place when the toast's show and hide
			// messages are posted.
			toastHandlerField.set(tn, new ToastHandlerWrapper(originHandler));
		} catch (Exception e) {
			Log.e("ToastUtil", "Hook toast exception=" + e);
		}
	}


	public final void showToastView(String text, int duration, boolean overAllowState, int b_text_size) {
		try {
			if (TextUtils.isEmpty(text)) {
				return;
			}
			Activity topActivity = AppServices.getActivity().getResumedActivity();
			// overAllowState true forces a system Toast even when a BaseActivity is resumed. A
			// null top activity also fails instanceof and gets the system Toast.
			if (!overAllowState && topActivity instanceof BaseActivity) {
				((BaseActivity)topActivity).showToast(text,b_text_size,duration);
			} else {
				Context context = GlobalApplication.getAppContext();
				View  toastView = LayoutInflater.from(context).inflate(R.layout.popup_toast, null);
				if (toast != null) {
					toast.cancel();
				}
				toast = new Toast(context);
				TextView textView = toastView.findViewById(R.id.text);
				textView.setText(text);
				// Zero or less keeps the layout's text size; positive values are in dip.
				if (b_text_size > 0) {
					textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Float.valueOf(b_text_size));
				}

				toast.setView(toastView);
				toast.setDuration(duration);
				toast.setGravity(Gravity.CENTER, 0, 0);

				hookToastHandler(toast);
				toast.show();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void postToast(final String text, final int duration, final boolean overAllowState,final int b_text_size) {
		// Toast and the inflated view are created on the main thread, either directly or by
		// posting there from any other thread.
		if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
			showToastView(text, duration,overAllowState,b_text_size);
		} else {
			new Handler(Looper.getMainLooper()).post(() -> showToastOnMainThread(text, duration,overAllowState,b_text_size));
		}
	}

	@Deprecated
	public void showToastIgnoringContext(Context context, String text) {
		try {
			showShortToast(text,Toast.LENGTH_SHORT);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// 只对7.0和7.1生效
	public static boolean isHookSupported() {
		int sdkInt = Build.VERSION.SDK_INT;
		return sdkInt == 24 || sdkInt == 25;
	}

	private void showToastOnMainThread(String text, int duration, boolean overAllowState,int b_text_size) {
		showToastView(text, duration,overAllowState,b_text_size);
	}

	@Deprecated
	public void showToastResWithDuration(Context aContext, int aResId, int duration) {
		String toastText = GlobalApplication.getAppContext().getResources().getString(aResId);
		showShortToast(toastText, duration);
	}

	public void showShortToast(String toastText, int duration) {
		postToast(toastText,duration, false , 0);
	}

	public void showToastCustom(String toastText, int duration,boolean overAllowState){
		postToast(toastText,duration,overAllowState,0);
	}


	@Deprecated
	public void showLongToastRes(Context aContext, int aResId) {
		String toastText = GlobalApplication.getAppContext().getResources().getString(aResId);
		// 1 is the value of Toast.LENGTH_LONG, so this shows a long toast despite going through
		// showShortToast.
		showShortToast(toastText,1);
	}

	public void showLongToast(String text) {
		showShortToast(text, 1);
	}

	public void showShortToastRes(int aResId) {
		String toastText = GlobalApplication.getAppContext().getString(aResId);
		showShortToast(toastText, Toast.LENGTH_SHORT);
	}

	public void showToastSimple(String toastText) {
		showToastIgnoringContext(null, toastText);
	}
	
}
