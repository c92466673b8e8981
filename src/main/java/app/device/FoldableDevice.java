/*
 * Detects a foldable device by calling getDeviceType on android.util.FtDeviceInfo through
 * reflection and comparing the result with "foldable". Any missing class or method, or any failure
 * in the call, yields false.
 */
package app.device;

import java.lang.reflect.Method;

public class FoldableDevice {
    public static final String[] huaweiModels = {
            "hwH60",
            "hwPE",
            "hwH30",
            "hwHol",
            "hwG750",
            "hw7D",
            "hwChe2",
    };

    // 通过 android.util.FtDeviceInfo 判断是否是折叠屏
    public static boolean isFoldable() {
        boolean retVal = false;

        try {
            Class<?> mFoldablePolicyManager = Class.forName("android.util.FtDeviceInfo");
            Method m1 = mFoldablePolicyManager.getMethod("getDeviceType");
            retVal = "foldable".equals(m1.invoke(mFoldablePolicyManager));
        } catch (Exception ignored) {
        }

        return retVal;
    }
}
