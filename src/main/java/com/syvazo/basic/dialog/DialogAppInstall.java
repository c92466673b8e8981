/*
 * Shows an update prompt built from a ReleaseInfo. Callers create it, call setData with a click
 * listener and the release info, then show it, because onCreate inflates the layout and initViews
 * reads releaseInfo at once. Install and confirm clicks go to the caller's listener, which can
 * drive the download through setDownloadStarted, setProgress and setInstallReady. The later and
 * close buttons record a dismissal time in LocalStorage when the host is a MainActivity, then
 * dismiss the dialog. A forced release hides both of those buttons.
 */
package com.syvazo.basic.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.syvazo.basic.utils.LogUtils;
import com.syvazo.basic.utils.LocalStorage;
import com.syvazo.basic.utils.StringHelper;
import com.syvazo.taichi.R;
import com.syvazo.taichi.activity.MainActivity;
import com.ixdatia.datasdk.model.ReleaseInfo;

import listener.ThrottledClickListener;

public class DialogAppInstall extends Dialog {

    public final Context context;
    public TextView laterButton;
    public TextView versionText;
    public TextView confirmButton;
    public View divider;
    public TextView infoText;
    public TextView installButton;
    public ProgressBar progressBar;
    public TextView progressText;
    public ReleaseInfo releaseInfo;
    public TextView installPanel;
    /**
     * The click handlers read downloadStarted only after calling the listener.
     */
    public boolean downloadStarted;
    public boolean installReady;
    public View.OnClickListener clickListener;
    public ImageView closeButton;

    public DialogAppInstall(Context context) {
        super(context, R.style.autoUpdateDialog);
        this.context = context;
        // Back presses and outside touches never close it; only the later and close buttons, or
        // the caller, dismiss it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public static DialogAppInstall createDialog(Context activity) {
        return new DialogAppInstall(activity);
    }

    public DialogAppInstall setData(View.OnClickListener clickListener, ReleaseInfo info) {
        this.clickListener = clickListener;
        releaseInfo = info;
        return this;
    }

    public final void initViews() {
        laterButton = findViewById(R.id.text_cancel);
        versionText = findViewById(R.id.text_version);
        confirmButton = findViewById(R.id.text_confirm);
        divider = findViewById(R.id.view_v2);
        infoText = findViewById(R.id.text_info);
        installButton = findViewById(R.id.text_install);
        progressBar = findViewById(R.id.progress);
        progressText = findViewById(R.id.text_percent);
        installPanel = findViewById(R.id.layout_install);
        closeButton = findViewById(R.id.btn_close);

        // releaseInfo must have been set through setData before show, otherwise these reads throw
        // a NullPointerException.
        infoText.setText(StringHelper.unescapeNewline(releaseInfo.info));
        versionText.setText("v" + releaseInfo.version);
        TextPaint paint = versionText.getPaint();
        paint.setFakeBoldText(true);

        // force == 1 marks a mandatory update, which hides the later button, its divider and the
        // close icon; any other value shows them.
        if (releaseInfo.force == 1) {
            laterButton.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
            closeButton.setVisibility(View.GONE);
        } else {
            laterButton.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
            closeButton.setVisibility(View.VISIBLE);
        }
        installButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs first, so if it calls setDownloadStarted(true) the check below
                // sees it and swaps the button for the percent text and the bar.
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
                if (downloadStarted) {
                    installButton.setVisibility(View.GONE);
                    progressText.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.VISIBLE);
                }
            }
        });
        confirmButton.setOnClickListener(new ThrottledClickListener() {

            @Override
            public void onClick(View v) {
                super.onClick(v);
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
                if (downloadStarted) {
                    progressBar.setVisibility(View.VISIBLE);
                }

                // Confirming clears the stored cancel time to an empty string, while later and
                // close store the current millis. Both happen only when the dialog sits on a
                // MainActivity.
                if(context!=null&&context instanceof MainActivity){
                    LocalStorage.setAutoUpdateCancelTime(context.getApplicationContext(),"");
                }
            }
        });
        laterButton.setOnClickListener(new ThrottledClickListener() {

            @Override
            public void onClick(View v) {
                super.onClick(v);
                if(context!=null&&context instanceof MainActivity){
                    LocalStorage.setAutoUpdateCancelTime(context.getApplicationContext(),System.currentTimeMillis()+"");
                }
                dismiss();
            }
        });

        closeButton.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                if(context!=null&&context instanceof MainActivity){
                    LocalStorage.setAutoUpdateCancelTime(context.getApplicationContext(),System.currentTimeMillis()+"");
                }
                dismiss();
            }
        });
    }

    /**
     * Hides the install panel once a download begins; passing false only updates the flag. It
     * touches views, so call it after the dialog has been shown.
     */
    public void setDownloadStarted(boolean downloadStarted) {
        this.downloadStarted = downloadStarted;
        if (downloadStarted) {
            installPanel.setVisibility(View.GONE);
        }
    }

    /**
     * When ready, relabels the confirm button and shows the install panel again; passing false
     * leaves the views unchanged.
     */
    public void setInstallReady(boolean installReady) {
        this.installReady = installReady;
        if (installReady) {
            confirmButton.setText("立即安装");
            installPanel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * One integer drives both the label and the bar. For example, 42 shows "42%" and sets the bar
     * to 42.
     */
    public void setProgress(int progress) {
        LogUtils.debug("", "setProgressText : " + progress);
        progressText.setText(progress + "%");
        progressBar.setProgress(progress);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_app_install);
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.height = WindowManager.LayoutParams.MATCH_PARENT;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        // A dimAmount of 0 leaves the screen behind this full-window dialog undimmed.
        wl.dimAmount = 0f;
        window.setAttributes(wl);
        // initViews must come after setContentView, since all its lookups search this layout.
        initViews();
    }
}
