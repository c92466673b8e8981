/*
 * Builds a configurable alert. Callers set text, colours, listeners, an optional layout and an
 * orientation, then call `show()`. `onCreate` inflates `layoutId`, or the default layout when it
 * is 0, binds views through ButterKnife and applies all state once in `updateViews`. Setter calls
 * made after the first creation are therefore not shown. Cancel and confirm clicks reach
 * `onViewClicked` through the generated binding, which dismisses and then calls the matching
 * listener with this dialog and the clicked view's id. Horizontal orientation sizes the window to
 * a 300dp square and rotates the root layout 90 degrees after showing.
 */
package com.syvazo.basic.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvazo.taichi.R;
import com.syvazo.basic.utils.AndroidUtils;

public class General2Dialog extends Dialog {
    public String content;
    public String subContent;
    /**
     * When true, the sub-content uses the theme colour; when false, it uses a grey.
     */
    public boolean subContentHighlighted = true;
    public String cancelText;
    public String confirmText;
    /**
     * When set, the confirm text takes the theme colour, or `highlightColor` if that is not white.
     */
    public boolean confirmHighlighted;
    public OnClickListener confirmListener;
    public OnClickListener cancelListener;
    public OnClickListener neutralListener;
    // Color.WHITE (-1) marks "no custom color set"
    public int buttonTextColor = Color.WHITE;
    /**
     * This uses the same white-means-unset rule, but is only read when `confirmHighlighted` is
     * true.
     */
    public int highlightColor = Color.WHITE;
    public int layoutId = 0;
    /**
     * Read in `onContentChanged` and `show()`, so it must be set before the first `show()`.
     */
    public Orientation orientation = Orientation.vertical;
    /**
     * False hides the line between the cancel and confirm buttons.
     */
    public boolean showDivider = true;


    public enum Orientation {
        vertical,
        horizontal
    }



    /*------------------------------- setters -------------------------------*/

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    public void setCancelListener(OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setConfirmText(String confirmText) {
        this.confirmText = confirmText;
    }

    public void setConfirmHighlighted(boolean confirmHighlighted) {
        this.confirmHighlighted = confirmHighlighted;
    }

    public void setConfirmListener(OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    /**
     * The layouts have no close button, so a closeable dialog is one the back key dismisses.
     */
    public void setCloseable(boolean closeable) {
        // Only the back key is affected; `canceledOnTouchOutside` stays false from the
        // constructor.
        setCancelable(closeable);
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
    }

    /*------------------------------- view define -------------------------------*/
    public Context context;


    @BindView(R.id.cancel)
    public TextView mCancel;
    @BindView(R.id.confirm)
    public TextView mConfirm;
    @BindView(R.id.content)
    public TextView mContent;
    @BindView(R.id.middle_line)
    public View mMiddleLine;
    @BindView(R.id.rl_rootlayout)
    public RelativeLayout mRootlayout;
    @BindView(R.id.simple)
    public TextView mSimple;
    @BindView(R.id.sub_content)
    public TextView mSubContent;



    public General2Dialog(Context context) {
        super(context, R.style.GeneralDialogStyle);
        this.context = context;
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * A non-zero `layoutId` replaces the default layout. It must contain the ids that the binding
     * looks up as required: content, sub_content, cancel, middle_line and confirm.
     */
    public General2Dialog(Context content, int layoutId) {
        super(content, R.style.GeneralDialogStyle);
        this.context = content;
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        this.layoutId = layoutId;
    }


    public final void updateViews() {
        mContent.setText(content);
        mConfirm.setText(confirmText);
        // Order matters here: the shared button colour is applied first, then highlighting
        // overrides the confirm colour only. For example, with a red button colour, highlighting
        // on and `highlightColor` white, cancel is red and confirm uses the theme colour.
        if(buttonTextColor != Color.WHITE) {
            mConfirm.setTextColor(buttonTextColor);
            mCancel.setTextColor(buttonTextColor);
        }
        if(confirmHighlighted) {
            mConfirm.setTextColor(context.getResources().getColor(R.color.theme_color));
            if(highlightColor != Color.WHITE) {
                mConfirm.setTextColor(highlightColor);
            }
        }

        // The cancel button and divider are made visible only here, and only when `cancelText` is
        // non-empty.
        if(!TextUtils.isEmpty(cancelText)) {
            mCancel.setText(cancelText);
            mCancel.setVisibility(View.VISIBLE);
            mMiddleLine.setVisibility(View.VISIBLE);
        }
        // This runs after the cancel block, so `showDivider` false hides the divider even when a
        // cancel button is shown.
        if (!showDivider) {
            mMiddleLine.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(subContent)) {
            mSubContent.setText(subContent);
            mSubContent.setVisibility(View.VISIBLE);
            if (subContentHighlighted) {
                mSubContent.setTextColor(context.getResources().getColor(R.color.theme_color));
            } else {
                mSubContent.setTextColor(context.getResources().getColor(R.color.dialog_grey7));
            }
        }
        // `mSimple` is bound as optional, so layouts without a simple view get no neutral action.
        if (mSimple != null) {
            mSimple.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                    if(neutralListener != null) {
                        neutralListener.onClick(General2Dialog.this, R.id.simple);
                    }
                }
            });
        }
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // `setContentView` inside `onCreate` triggers this callback. The window becomes a 300dp by
        // 300dp square despite the variable names, and equal sides let the 90-degree rotation in
        // `show()` still fit.
        if(orientation == Orientation.horizontal){
            WindowManager.LayoutParams params = getWindow().getAttributes();
            int screenWidth = AndroidUtils.dpToPx(context,300.0f);
            int screenHeight = AndroidUtils.dpToPx(context,300.0f);
            params.width = screenWidth;
            params.height = screenHeight;
            getWindow().setAttributes(params);
            getWindow().setGravity(Gravity.CENTER);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (layoutId != 0) {
            setContentView(layoutId);
        }else {
            setContentView(R.layout.dialog_general2);
        }
        // Binding must follow `setContentView` so the views exist, and `updateViews` must follow
        // binding so the fields are non-null.
        ButterKnife.bind(this);
        updateViews();
        getWindow().setGravity(Gravity.CENTER);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSubContent(String subContent) {
        this.subContent = subContent;
    }

    public void setSubContentHighlighted(boolean subContentHighlighted) {
        this.subContentHighlighted = subContentHighlighted;
    }

    public void setNeutralListener(OnClickListener neutralListener) {
        this.neutralListener = neutralListener;
    }

    @OnClick({R.id.cancel, R.id.confirm})
    public void onViewClicked(View view) {
        // Both branches dismiss before calling their listener. Each listener receives the view id
        // as its `which` argument, not a `DialogInterface` button constant.
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                if(cancelListener != null)
                    cancelListener.onClick(this, R.id.cancel);
                break;
            case R.id.confirm:
                dismiss();
                if(confirmListener != null)
                    confirmListener.onClick(this, R.id.confirm);
                break;
        }
    }

    @Override
    public void show() {
        super.show();
        if(orientation == Orientation.horizontal){
            // A 1ms rotation applies the turn practically at once, after the window is visible.
            mRootlayout.animate().rotation(90).setDuration(1).start();

        }
    }
}
