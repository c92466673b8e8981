/*
 * Reports device and OS facts and opens system settings screens. CPU bitness is read from
 * /proc/cpuinfo through readCpuInfo, with Process.is64Bit as the fallback. Hidden system
 * properties are read by reflection in getSystemProperty, which getHarmonyVersion uses. Several
 * results are kept in mutable static fields (osVersion, harmonyVersion, deviceToken and the two
 * platform flags), so a value once found is reused for the rest of the process. Manufacturer
 * checks match lowercase substrings of Build.MANUFACTURER after getManufacturer strips its
 * punctuation.
 */
package com.syvazo.basic.utils;

import android.app.Activity;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.provider.Settings;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import collection.CacheMap;

public class DeviceInfo {

	public static boolean isMiui = false;
	public static boolean isHarmony = false;
	public static String osVersion;
	public static String harmonyVersion;
	public static final CacheMap<String, String> propertyCache =new CacheMap<String, String>();
	public static String deviceToken="";


	/**
	 * The "Processor" line decides whenever it exists: only a value containing "aarch64" gives
	 * true. Process.is64Bit is consulted only when the line is absent or the file cannot be read,
	 * and only on API 23 and later; older versions give false.
	 */
	public static boolean is64BitCpu(){
		String mprop = null;

		try {
			mprop = readCpuInfo("Processor");
		} catch (IOException e) {
			e.printStackTrace();
		}

		if(mprop!=null){
			LogUtils.log("DeviceUtils", "isCPU64 mProcessor = " + mprop);
			if(mprop.contains("aarch64")){
				return true;
			} else {
				return false;
			}
		} else {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
				return Process.is64Bit();
			}else {
				return false;
			}
		}
	}


	/**
	 * 跳转到通知设置界面
	 */
	public static void openNotificationSettings(Activity context) {
		try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				// android 8.0引导
				Intent intent = new Intent();
				intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
				// This extra names the package whose notification settings page should open.
				intent.putExtra("android.provider.extra.APP_PACKAGE",
						context.getPackageName());
				context.startActivity(intent);
			} else {
				openAppSettings(context);
			}
		} catch (Exception e) {
			// Any failure to start the notification screen, for example when no activity handles
			// the action, falls back to the app details screen.
			e.printStackTrace();
			// 其它的
			openAppSettings(context);
		}
	}


	public static void openAppSettings(Activity context) {
		try {
			Intent intent = new Intent();
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
			// A "package:<name>" URI selects this app's own details page.
			Uri uri = Uri.fromParts("package", context.getPackageName(), null);
			intent.setData(uri);
			context.startActivity(intent);
		} catch (Exception e2) {
			e2.printStackTrace();
		}
	}


	public static String getAbiType() {
		final String abis = TextUtils.join(", ", Build.SUPPORTED_ABIS);
		// Both conditions must hold: a supported ABI string contains "64" and is64BitCpu returns
		// true. If either fails, the result is "32-Bit".
		String abiStr = abis.contains("64") ? "64-Bit" : "32-Bit";
		if (TextUtils.equals(abiStr, "64-Bit") && is64BitCpu()) {
			return "64-Bit";
		}
		return "32-Bit";
	}

	public static String readCpuInfo(String mMBpattern) throws IOException {
		BufferedReader br = new BufferedReader(new FileReader(
				"/proc/cpuinfo"));
		// The pattern must match the whole line: the key, optional spaces, a colon, optional
		// spaces, then the value as group 1. For example, key "Processor" on the line "Processor :
		// ARMv7 rev 1" yields "ARMv7 rev 1". The key is used as a regex, so any metacharacters in
		// it take effect.
		Pattern MB_PATTERN = Pattern.compile(mMBpattern + "\\s*:\\s*(.*)");
		try {
			String line;
			while ((line = br.readLine()) != null) {
				Matcher matcher = MB_PATTERN.matcher(line);
				if (matcher.matches()) {
					// The first matching line wins. If no line matches, null is returned after the
					// finally block closes the reader.
					return matcher.group(1);
				}
			}
		} finally {
			br.close();
		}
		return null;
	}


	public static String getHarmonyVersion() {
		// Only a non-empty value is cached, so an empty property is queried again on the next
		// call.
		if (TextUtils.isEmpty(harmonyVersion)) {
			harmonyVersion = getSystemProperty("hw_sc.build.platform.version", "");
		}
		return harmonyVersion;
	}


	public static String getOsName() {
		// The name is computed once and then cached. For example, model "A B" becomes
		// "A_B-Android:" followed by Build.VERSION.RELEASE.
		if (!TextUtils.isEmpty(osVersion)) {
			return osVersion;
		}
		if (isHuawei() && isHarmonyOs()) {
			osVersion = app.device.DeviceInfo.deviceModel.replace(" ", "_") + "-" + "Harmony:" + getHarmonyVersion();
		} else {
			osVersion = app.device.DeviceInfo.deviceModel.replace(" ", "_") + "-" + "Android:" + Build.VERSION.RELEASE;
		}
		return osVersion;
	}


	public static String readProcessName(int pid) {
		String processName = null;
		BufferedReader in = null;
		try {
			in = new BufferedReader(new FileReader("/proc/" + pid
					+ "/cmdline"));
			processName = in.readLine();
			if (!TextUtils.isEmpty(processName)) {
				// trim() also strips the trailing NUL characters that separate cmdline arguments,
				// because they sort below the space character.
				processName = processName.trim();
			}
			return processName;
		} catch (Throwable t) {
			t.printStackTrace();
		} finally {
			try {
				if (in != null) {
					in.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return null;
	}


	public static String getSystemProperty(String propName, String defaultValue) {
		String ret;
		try {
			Class<?> spClz = Class.forName("android.os.SystemProperties");
			Method method = spClz.getDeclaredMethod("get", String.class);
			// SystemProperties.get is static, so the receiver passed to invoke is ignored. An
			// empty value, or any Throwable from the reflection, yields defaultValue.
			ret = (String) method.invoke(spClz, propName);
			if (TextUtils.isEmpty(ret)) {
				ret = defaultValue;
			}
		} catch (Throwable e) {
			e.printStackTrace();
			ret = defaultValue;
		}

		return ret;
	}

	/**
	 * 获取小米设备特有的token
	 */
	public static String getDeviceToken(Context context) {
		if (!isMiuiOs()) {
			// On other platforms the method returns "" without contacting the provider.
			return "";
		}
		//一旦成功后就缓存
		String tokenlocal=deviceToken;
		// A token is cached only after a successful fetch; failures leave the field empty, so the
		// next call tries again.
		if (!TextUtils.isEmpty(tokenlocal)) {
			return  deviceToken;
		}
		ContentResolver contentResolver = context.getContentResolver();
		try {
			// acquireContentProviderClient returns null when the provider is absent. The resulting
			// exception, like any failure in the call or in the JSON parsing below, is swallowed,
			// and "" is returned.
			ContentProviderClient contentProviderClient = contentResolver.acquireContentProviderClient(Uri.parse("content://com.miui.analytics.server.AnalyticsProvider"));
			Bundle bundle = contentProviderClient.call("getDeviceValidationToken", "", new Bundle());
			String tokenString = bundle.getString("device_token_json");
			// The bundle carries JSON text under "device_token_json", and the token is read from
			// its "token" field.
			JSONObject jsonObject = new JSONObject(tokenString);
			tokenlocal = jsonObject.getString("token");
			 deviceToken=tokenlocal;
			return deviceToken;
		} catch (Exception e) {

		}
		return "";
	}

	/**
	 * 判断是否为OPPO、一加或realme设备
	 */
	public static boolean isOppoFamily(){
		// getManufacturer is called again for each of the three substring tests against the
		// stripped, lowercased name.
		if (getManufacturer().toLowerCase().indexOf("oppo") != -1|| getManufacturer().toLowerCase().indexOf("oneplus") != -1 || getManufacturer().toLowerCase().indexOf("realme") != -1) {
			return true;
		}
		return false;
	}

	public static boolean isVivo() {
		String manufacturer = Build.MANUFACTURER;
		if (TextUtils.isEmpty(manufacturer)) {
			return false;
		}
		// This check reads the raw Build.MANUFACTURER without stripping and returns false when it
		// is empty. One name must be a prefix; the other may appear anywhere.
		if (manufacturer.toLowerCase().contains("bbk") || manufacturer.toLowerCase().startsWith("vivo")) {
			return true;
		}
		return false;
	}

	public static String getManufacturer() {
		// Punctuation, spaces and line breaks are removed, so "X Y" compares as "XY".
		return StringHelper.stripPunctuation(Build.MANUFACTURER);
	}

	public static boolean isHuawei() {
		if (getManufacturer().toLowerCase().indexOf("huawei") != -1 || getManufacturer().toLowerCase().indexOf("honor") != -1) {
			return true;
		}
		return false;
	}

	public static boolean isOppoDevice() {
		return isOppoFamily();
	}


	public static boolean isSamsung(){
		if (getManufacturer().toLowerCase().indexOf("samsung") != -1 ) {
			return true;
		}
		return false;
	}

	public static boolean isAlwaysSupported() {
		return true;
	}

	public static boolean isAndroid6OrLater() {
		return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M);
	}

	public static boolean isAndroid7OrLater() {
		return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N);
	}

	public static boolean isAndroid8OrLater() {
		return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O);
	}

	public static boolean isAndroid11OrLater(){
		return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R);
	}

	public static boolean isVivoDevice() {
		return isVivo();
	}

	/**
	 * 判断手机是否安装了鸿蒙系统
	 */
	public static boolean isHarmonyOs() {
		try {
			// The probe for a platform-only class throws ClassNotFoundException when the class is
			// missing; that exception is caught below. Once a probe succeeds, the static flag
			// stays true and later failures still return true.
			Class.forName("ohos.utils.system.SystemCapability");
			isHarmony = true;
			return true;
		} catch (Exception e) {
			return isHarmony;
		}
	}

	public static boolean isMiuiOs() {
		try {
			// Same probe-and-flag scheme as isHarmonyOs, using a different platform class.
			Class.forName("miui.os.Build");
			isMiui = true;
			return true;
		} catch (Exception e) {
			return isMiui;
		}
	}

}
