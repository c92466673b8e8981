/*
 * Shows the consent text for the user agreement, privacy policy and third-party sharing list.
 * Three clickable ranges inside that text each open `SimpleWebViewActivity` from the owning
 * activity. The dialog cannot be cancelled by the back key or an outside touch, so the user has to
 * press agree or disagree. Each button dismisses first and then forwards to `AgreementListener` if
 * one is set. `listener` is read at click time, so `setListener` may be called any time before the
 * user taps.
 */
package com.syvazo.basic.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvazo.taichi.R;
import com.syvazo.taichi.activity.SimpleWebViewActivity;

public class DialogPrivateAlert extends Dialog {

    /**
     * The dialog context is not used to launch pages; this activity starts the web pages.
     */
    public final Activity activity;

    public TextView
            agreeButton,
            disagreeButton,
            contentView;

    public DialogPrivateAlert(Activity context) {
        // Cancel behaviour is fixed here, so it holds before `onCreate` has run.
        super(context, R.style.GeneralDialogStyle);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        this.activity = context;
    }

    public final void setupAgreementText() {
        SpannableStringBuilder contentText = new SpannableStringBuilder();
        contentText.append("欢迎使用太极学堂！我们将通过《用户服务协议》和《隐私政策》，" +
                "帮助你了解我们为你提供的服务，" +
                "及收集、处理个人信息的方式。" +
                "点击“同意”按钮代表你已经同意前述协议及以下约定。\n" +
                "\n" +
                "1.在仅浏览时，我们可能会申请系统设备权限收集国际移动设备识别码，" +
                "以及收集其他设备信息如网络设备硬件地址、日志信息，" +
                "用于识别设备，进行信息推送和安全风控。\n" +
                "2.未经您同意，我们不会将上述信息共享给第三方或用于您未授权的其他用途；" +
                "同时，本平台将使用的第三方SDK需要收集和使用个人信息的目的、方式、范围等信息" +
                "在《第三方信息共享清单》中进行了逐项列举，您可点击查看完整内容。\n");
        // Span offsets are hard-coded character indexes into the text above, so any edit to the
        // text before a link shifts every later link. For example, range 14 to 22 (end exclusive)
        // covers 《用户服务协议》 with its brackets, counting from 欢 at index 0.
        contentText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                openWebPage("https://share.app.example/pages/user_agreement.html", "用户服务协议");
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                // Overriding the draw state gives the link the span colour without the default
                // underline.
                paint.setColor(getContext().getResources().getColor(R.color.expandable_span_color));
                paint.setUnderlineText(false);
            }
        }, 14, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        contentText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                openWebPage("https://share.app.example/pages/privacy_policy.html", "隐私政策");
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                paint.setColor(getContext().getResources().getColor(R.color.expandable_span_color));
                paint.setUnderlineText(false);
            }
        }, 23, 29, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        contentText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                openWebPage("https://h5.app.example/cmspages/index.html?pid=324ba03b-8107-4a26-8d84-aef824f11b37", "第三方信息共享清单");
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                paint.setColor(getContext().getResources().getColor(R.color.expandable_span_color));
                paint.setUnderlineText(false);
            }
        }, 240, 251, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        agreeButton = findViewById(R.id.tv_agree);
        disagreeButton = findViewById(R.id.tv_disagree);
        contentView = findViewById(R.id.tv_agreement);
        // `ClickableSpan.onClick` only fires when the `TextView` uses a link movement method.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        contentView.setText(contentText, TextView.BufferType.SPANNABLE);

        disagreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing comes before the callback, so a listener that finishes the activity
                // or shows another dialog does so after this one is gone.
                dismiss();
                if (listener != null) {
                    listener.onDisagree();
                }
            }
        });
        agreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (listener != null) {
                    listener.onAgree();
                }
            }
        });
    }

    /**
     * The URL and title go in under string keys that `SimpleWebViewActivity` is expected to read.
     */
    public final void openWebPage(String url, String title) {
        Intent webIntent = new Intent(activity, SimpleWebViewActivity.class);
        webIntent.putExtra("EXTRA_WEBVIEW_URL", url);
        webIntent.putExtra("EXTRA_WEBVIEW_TITLE", title);
        activity.startActivity(webIntent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before `setupAgreementText`, because that method looks up
        // the text and button views by id.
        setContentView(R.layout.dialog_private_alert);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
        layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        layoutParams.dimAmount = 0.7f;
        window.setAttributes(layoutParams);
        setupAgreementText();
    }

    public interface AgreementListener {
        void onDisagree();

        void onAgree();
    }

    public AgreementListener listener;

    public void setListener(AgreementListener listener) {
        this.listener = listener;
    }
}
