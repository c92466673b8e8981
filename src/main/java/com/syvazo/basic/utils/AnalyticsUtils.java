/*
 * Sends analytics events and page or session lifecycle calls to MobclickAgent, or, when isDebug is
 * set, writes events to the log and drops lifecycle calls. Both event methods increment
 * GlobalApplication.setpid in either mode, and each page method pairs a page-level call with the
 * matching session pause or resume.
 */
package com.syvazo.basic.utils;

import android.content.Context;
import android.text.TextUtils;

import com.syvazo.taichi.app.GlobalApplication;
import com.umeng.analytics.MobclickAgent;

public class AnalyticsUtils {
	/**
	 * Defaults to false, which sends everything to MobclickAgent until it is set.
	 */
	public static boolean isDebug;
	public static void onEvent(Context context, String event_id) {
		GlobalApplication.setpid++;
		if(isDebug){
			LogUtils.log("StatUtils",event_id);
		} else {
			MobclickAgent.onEvent(context, event_id);
		}
	}

	public static void onEventWithLabel(Context context, String event_id,
	                                    String label) {
		GlobalApplication.setpid++;
		if(isDebug){
			LogUtils.log("StatUtils","event_id :"+event_id+"  label :"+label);
		}
		else {
			// A null or empty label is reported as the literal text NULL.
			MobclickAgent.onEvent(context, event_id,
					TextUtils.isEmpty(label) ? "NULL" : label);
		}
	}

	public static void onPause(Context ctx){
		if(isDebug){
			return;
		}
		MobclickAgent.onPause(ctx);
	}
	public static void onPageEnd(Context ctx, String pageName) {
		if(isDebug){
			return;
		}
		MobclickAgent.onPageEnd(pageName);
		MobclickAgent.onPause(ctx);

	}

	public static void onResume(Context ctx){
		if(isDebug){
			return;
		}
		MobclickAgent.onResume(ctx);
	}

	public static void onPageStart(Context ctx,String pageName) {
		if(isDebug){
			return;
		}
		MobclickAgent.onPageStart(pageName);
		MobclickAgent.onResume(ctx);
	}
}
