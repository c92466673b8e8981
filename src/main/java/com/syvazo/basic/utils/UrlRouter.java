package com.syvazo.basic.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.syvazo.taichi.R;
import com.syvazo.taichi.app.GlobalApplication;

/**
 * Sorts the URLs that web pages and content items open: web pages (http/https) stay in the web
 * view; a link in the app's own scheme (R.string.main_link_scheme) opens this app; any other
 * scheme opens the installed app that handles it.
 */
public class UrlRouter {

    private static String schemeOf(String url) {
        // An empty URL, or one without a scheme such as "/path", gives "", which matches no check
        // below.
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String scheme = Uri.parse(url).getScheme();
        return scheme == null ? "" : scheme.toLowerCase();
    }

    private static boolean isWebUrl(String url) {
        String scheme = schemeOf(url);
        return "http".equals(scheme) || "https".equals(scheme);
    }

    /** A web page the web view loads itself (http or https). */
    public static boolean isInnerUrl(String url) {
        return isWebUrl(url);
    }

    public static boolean isInternalUrl(String url) {
        return isInnerUrl(url);
    }

    /** A link in this app's own scheme. */
    public static boolean isDeepLink(String url) {
        String scheme = schemeOf(url);
        return !scheme.isEmpty()
                && scheme.equals(GlobalApplication.getAppContext().getString(R.string.main_link_scheme));
    }

    /** A non-web URL that some installed app can open. */
    public static boolean isSchemeSupported(Context context, String url) {
        // Web URLs stay with the web view even when a browser could open them.
        if (context == null || TextUtils.isEmpty(url) || isWebUrl(url) || schemeOf(url).isEmpty()) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // MATCH_DEFAULT_ONLY counts only activities that accept implicit intents
        // (CATEGORY_DEFAULT), the ones startActivity can reach.
        return !context.getPackageManager()
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }

    /**
     * Opens a non-web URL in the app that handles it; returns false, leaving the URL to the
     * caller, for web URLs and URLs nothing can open.
     */
    public static boolean handle(Context context, String url) {
        if (!isSchemeSupported(context, url)) {
            return false;
        }
        return startView(context, url, null);
    }

    /** Opens a link in this app's own scheme inside this app; false for any other URL. */
    public static boolean tryHandleScheme(Activity activity, String url) {
        if (activity == null || !isDeepLink(url)) {
            return false;
        }
        // The package pin keeps the link inside this app, even if another installed app registers
        // the same scheme.
        return startView(activity, url, activity.getPackageName());
    }

    /** Opens a non-web URL in whichever installed app handles it. */
    public static boolean openScheme(Activity activity, String url) {
        return handle(activity, url);
    }

    private static boolean startView(Context context, String url, String packageName) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (packageName != null) {
                intent.setPackage(packageName);
            }
            // Starting an activity from a context that is not an Activity needs NEW_TASK; without
            // it startActivity throws.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // A failure here, such as no matching activity, returns false instead of crashing.
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
