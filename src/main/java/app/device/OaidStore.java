/*
 * Persists the OAID in the private "file_ids" SharedPreferences under KEY_IDS_OAID. apply writes
 * asynchronously, and getOaid returns "" when nothing has been saved.
 */
package app.device;

import android.content.SharedPreferences;

import com.syvazo.taichi.app.GlobalApplication;

public class OaidStore {
    // 保存OAID
    public static void saveOaid(String oaid) {
        SharedPreferences.Editor editor = GlobalApplication.getAppContext().getSharedPreferences("file_ids", 0).edit();
        editor.putString("KEY_IDS_OAID", oaid);
        editor.apply();
    }

    public static String getOaid() {
        SharedPreferences prefs = GlobalApplication.getAppContext().getSharedPreferences("file_ids", 0);
        return prefs.getString("KEY_IDS_OAID", "");
    }
}
