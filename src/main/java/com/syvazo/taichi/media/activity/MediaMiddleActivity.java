/*
 * Passes along the deep link it was opened with: a link whose authority is "video" is rewritten to
 * the "video_old" form, then sent on as an ACTION_VIEW intent marked with "app_scheme_open", and
 * the activity closes itself.
 */
package com.syvazo.taichi.media.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.syvazo.basic.utils.LogUtils;
import com.syvazo.taichi.app.BaseActivity;

public class MediaMiddleActivity extends BaseActivity {


    public void openDeepLink() {
        try {
            String dataString = getIntent().getDataString();
            // With no data on the intent, getData() returns null and this throws; the catch
            // swallows it and finish() below still runs.
            String authority = getIntent().getData().getAuthority();
            if ("video".equals(authority)) {
                dataString = dataString.replace("ixdatia://video?", "ixdatia://video_old?");
            }
            Uri uri = Uri.parse(dataString);
            LogUtils.log(logTag, "dataString:" + dataString);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.putExtra("app_scheme_open", true);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openDeepLink();
    }

    @Override
    public String getPageName() {
        return null;
    }
}
