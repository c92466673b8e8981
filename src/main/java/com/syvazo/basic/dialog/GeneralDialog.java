/*
 * Shows a centred, non-cancelable dialog with a title, a message and up to three text buttons,
 * plus an optional close icon, using the dialog_general layout. Each setter stores its value in a
 * field and touches the views only if they already exist. onCreate then runs initViews, which
 * applies every stored field to the freshly found views, so values set before show() still appear.
 * Each button click dismisses the dialog first and then calls its listener, if one is set.
 */
package com.syvazo.basic.dialog;

import com.syvazo.taichi.R;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvazo.basic.utils.TextHighlighter;

import java.util.ArrayList;

/**
 * 通用对话框
 */
public class GeneralDialog extends Dialog {

    /**
     * Filled by casting the constructor's context, so any context that is not an Activity throws
     * ClassCastException; setTitle(int) resolves strings through it.
     */
    public final Activity activity;
    public RelativeLayout titleLayout;
    public TextView titleView;
    public TextView contentView;
    public String title;
    public String message;

    public DialogInterface.OnClickListener positiveListener;
    public DialogInterface.OnClickListener negativeListener;
    public DialogInterface.OnClickListener neutralListener;

    public TextView positiveButton;
    public TextView negativeButton;
    public TextView neutralButton;
    public ImageView closeButton;
    public View divider;
    public enum  Orientation{
        vertical,
        horizontal
    }
    public Orientation orientation = Orientation.horizontal;
    public String positiveText;
    public String negativeText;
    public String neutralText;
    /**
     * Read only in initViews: true shows the close icon and makes it dismiss without calling any
     * listener; false leaves the icon as the layout defines it.
     */
    public Boolean closeable = false;

    public final int titleSize = 18;
    public final int contentSize = 16;

    /**
     * Back presses and outside touches are switched off here, so the dialog closes only through
     * onBackPressed, a button or the close icon.
     */
    public GeneralDialog(Context context) {
        super(context, R.style.GeneralDialogTheme);
        activity = (Activity) context;
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
    }

    /**
     * Must run after setContentView, because every findViewById here returns null until the layout
     * is set; onCreate keeps that order. An empty button text hides that button; an empty neutral
     * text also hides the divider. An empty title hides the whole title layout, not just the text
     * view.
     */
    public final void initViews(){
        titleLayout = findViewById(R.id.rl_title);
        titleView = findViewById(R.id.tvTitle);
        contentView = findViewById(R.id.tvContent);
        divider = findViewById(R.id.middleView);
        positiveButton = findViewById(R.id.butnConfirm);
        negativeButton = findViewById(R.id.butnConfirm1);
        neutralButton = findViewById(R.id.butnCancel);
        closeButton = findViewById(R.id.close);

        if(TextUtils.isEmpty(positiveText)){
            positiveButton.setVisibility(View.GONE);
        }else {
            positiveButton.setText(positiveText);
            positiveButton.setVisibility(View.VISIBLE);
        }

        if(TextUtils.isEmpty(negativeText)){
            negativeButton.setVisibility(View.GONE);
        }else {
            negativeButton.setText(negativeText);
            negativeButton.setVisibility(View.VISIBLE);
        }

        if(TextUtils.isEmpty(neutralText)){
            neutralButton.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }else {
            neutralButton.setText(neutralText);
            neutralButton.setVisibility(View.VISIBLE);
        }

        if(closeable){
            closeButton.setVisibility(View.VISIBLE);
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

        if(TextUtils.isEmpty(title)){
            titleLayout.setVisibility(View.GONE);
        }else {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        }

        if(TextUtils.isEmpty(message)){
            contentView.setVisibility(View.GONE);
        }else{
            // At creation the message is parsed as HTML, so markup such as <br> or <b> renders; a
            // later setMessage call sets plain text instead.
            contentView.setText(Html.fromHtml(message));
            contentView.setVisibility(View.VISIBLE);
        }

        // Positive and negative clicks pass 0 as the which argument, while neutral clicks pass 1;
        // callers that share one listener can tell them apart by that value.
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if(positiveListener != null)
                    positiveListener.onClick(GeneralDialog.this, 0);
            }
        });

        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if(negativeListener != null)
                    negativeListener.onClick(GeneralDialog.this, 0);
            }
        });

        neutralButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GeneralDialog.this.dismiss();
                if(neutralListener != null)
                    neutralListener.onClick(GeneralDialog.this, 1);
            }
        });
    }

    /**
     * Empty input returns before the field changes, so a neutral text cannot be cleared through
     * this method once set. Before onCreate the value is only stored for initViews.
     */
    public void setNeutralText(CharSequence text){
        if(TextUtils.isEmpty(text)){ return; }
        neutralText = String.valueOf(text);
        if(neutralButton == null){ return; }
        neutralButton.setText(neutralText);
        if(TextUtils.isEmpty(neutralText)){
            neutralButton.setVisibility(View.GONE);
        }else
            neutralButton.setVisibility(View.VISIBLE);
    }

    /**
     * Re-registers the click handler when the views exist; the handler reads the field at click
     * time, so the newest listener is always the one called.
     */
    public void setNeutralListener(DialogInterface.OnClickListener listener){
        neutralListener = listener;
        if(neutralButton == null){ return; }
        neutralButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GeneralDialog.this.dismiss();
                if(neutralListener != null)
                    neutralListener.onClick(GeneralDialog.this, 1);
            }
        });
    }

    public void setPositiveText(CharSequence charSequence){
        if(TextUtils.isEmpty(charSequence)){ return; }
        positiveText = String.valueOf(charSequence);
        if(positiveButton == null){ return; }
        positiveButton.setText(positiveText);
        if(TextUtils.isEmpty(positiveText)) {
            positiveButton.setVisibility(View.GONE);
        }else
            positiveButton.setVisibility(View.VISIBLE);

    }

    public void setPositiveListener(DialogInterface.OnClickListener listener){
        positiveListener = listener;
        if(positiveButton == null){ return; }
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if(positiveListener != null)
                    positiveListener.onClick(GeneralDialog.this, 0);
            }
        });
    }

    /**
     * After creation, a literal backslash-n pair in the text becomes a real line break, e.g.
     * "a\\nb" shows a and b on two lines; empty input is ignored, so the message can't be cleared
     * here.
     */
    public void setMessage(CharSequence charSequence){
        if(TextUtils.isEmpty(charSequence)){ return; }
        message = String.valueOf(charSequence);
        if(contentView == null){ return; }
        if(TextUtils.isEmpty(message)) {
            contentView.setVisibility(View.GONE);
        }else {
            contentView.setText(message.replace("\\n","\n"));//将字面量\n转为换行
            contentView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Because the constructor makes the dialog non-cancelable, super does not close it; the
     * explicit dismiss() still lets Back close it, without calling any listener.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        GeneralDialog.this.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_general);
        initViews();
        getWindow().setGravity(Gravity.CENTER);
    }

    /**
     * Also re-shows the title layout, which initViews hides when the title starts out empty; empty
     * input is ignored.
     */
    @Override
    public void setTitle(CharSequence charSequence){
        if(TextUtils.isEmpty(charSequence)){ return; }
        title = String.valueOf(charSequence);
        if(titleView == null){ return; }
        if(TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        }else {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
            titleLayout.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void setTitle(int titleId) {
        setTitle(activity.getString(titleId));
    }

    /**
     * 获得确认点击事件
     */
    public static DialogInterface.OnClickListener getPositiveListener(GeneralDialog dialog) {
        return dialog.positiveListener;
    }

    /**
     * 获得否认点击事件
     */
    public static DialogInterface.OnClickListener getNegativeListener(GeneralDialog dialog) {
        return dialog.negativeListener;
    }

    /**
     * 获得忽略点击事件
     */
    public static DialogInterface.OnClickListener getNeutralListener(GeneralDialog dialog) {
        return dialog.neutralListener;
    }

    /**
     * contentView is assigned only in initViews, so this must be called after the dialog has been
     * shown (as createListDialog does) for the highlighting to reach a real view.
     */
    public void setMessageList(ArrayList<String> keywordArray){
        TextHighlighter.highlightKeywords(contentView,keywordArray);
    }

}
