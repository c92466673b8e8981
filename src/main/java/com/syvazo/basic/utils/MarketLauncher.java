package com.syvazo.basic.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Internally launches google play or other preloaded markets
 */
public class MarketLauncher {

    public static boolean openMarket(Context ctx, String url, String marketPackages) {
        try {
            if (TextUtils.isEmpty(url)) {
                return false;
            }
            Uri uri = Uri.parse("market://details?id=" + url);
            Intent it = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(marketPackages)) {
                it.setPackage(marketPackages);
            }
            // NEW_TASK is needed because ctx may be a context other than an Activity.
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(it);
            return true;
        } catch (Exception e) {
            // A missing handler or store package throws ActivityNotFoundException, which ends here
            // and makes the method return false.
            e.printStackTrace();
        }
        return false;
    }

}
