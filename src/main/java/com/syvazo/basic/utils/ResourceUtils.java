/*
 * Looks up a drawable id by name in the activity's own package, returning 0 for a null or empty
 * name.
 */
package com.syvazo.basic.utils;

import android.app.Activity;
import android.text.TextUtils;

public class ResourceUtils {

    public static int getDrawableId(Activity act, String resName) {
        if (TextUtils.isEmpty(resName) )
            return 0;
        return act.getResources().getIdentifier(resName, "drawable",
                act.getPackageName());
    }
}
