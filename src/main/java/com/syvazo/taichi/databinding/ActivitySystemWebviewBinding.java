/*
 * Binds the activity_system_webview layout into sixteen final fields: a FrameLayout root holding a
 * WebView together with header, title, progress, navigation and close controls. bind checks the
 * sixteen ids in one fixed order inside a labeled block and builds the binding only once all are
 * present; otherwise it throws with the name of the first missing id. The inflate overloads route
 * the inflated root through the same bind, so every path yields either a complete binding or an
 * exception.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvazo.taichi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySystemWebviewBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final TextView back;

    public final ImageView butnBack;

    public final ImageView butnClose;

    public final ImageView butnForward;

    public final ImageView butnRefresh;

    public final ImageView finish;

    public final ImageView ivClose;

    public final ImageView ivFullBack;

    public final LinearLayout layoutWebBottom;

    public final ProgressBar progressBar1;

    public final RelativeLayout rlHeader;

    /**
     * rlProjectionSearch is declared as FrameLayout, so the view under rl_projection_search must
     * be a FrameLayout or bind throws ClassCastException.
     */
    public final FrameLayout rlProjectionSearch;

    public final TextView title;

    public final LinearLayout titleContainer;

    /**
     * vLine is typed as plain View, so any view class under v_line is accepted without a cast.
     */
    public final View vLine;

    public final WebView webView;

    private ActivitySystemWebviewBinding(FrameLayout rootView, TextView back, ImageView butnBack,
                                         ImageView butnClose, ImageView butnForward, ImageView butnRefresh,
                                         ImageView finish, ImageView ivClose, ImageView ivFullBack,
                                         LinearLayout layoutWebBottom, ProgressBar progressBar1,
                                         RelativeLayout rlHeader, FrameLayout rlProjectionSearch,
                                         TextView title, LinearLayout titleContainer, View vLine,
                                         WebView webView) {
        this.rootView = rootView;
        this.back = back;
        this.butnBack = butnBack;
        this.butnClose = butnClose;
        this.butnForward = butnForward;
        this.butnRefresh = butnRefresh;
        this.finish = finish;
        this.ivClose = ivClose;
        this.ivFullBack = ivFullBack;
        this.layoutWebBottom = layoutWebBottom;
        this.progressBar1 = progressBar1;
        this.rlHeader = rlHeader;
        this.rlProjectionSearch = rlProjectionSearch;
        this.title = title;
        this.titleContainer = titleContainer;
        this.vLine = vLine;
        this.webView = webView;
    }

    public static ActivitySystemWebviewBinding bind(@NonNull View rootView) {

        // Holds the id being resolved. Every lookup assigns it first, so a break always leaves the
        // id of the view that was not found.
        int id;
        missingId: {
            // Lookups run in field declaration order from back to web_view; when several ids are
            // absent, only the first one in this order is reported.
            id = R.id.back;
            TextView back = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.butn_back;
            ImageView butnBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (butnBack == null) {
                break missingId;
            }

            id = R.id.butn_close;
            ImageView butnClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (butnClose == null) {
                break missingId;
            }

            id = R.id.butn_forward;
            ImageView butnForward = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (butnForward == null) {
                break missingId;
            }

            id = R.id.butn_refresh;
            ImageView butnRefresh = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (butnRefresh == null) {
                break missingId;
            }

            id = R.id.finish;
            ImageView finish = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (finish == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // This lookup uses its R.id field, so it follows the id if resource ids are renumbered.
            id = R.id.ivFullBack;
            ImageView ivFullBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivFullBack == null) {
                break missingId;
            }

            id = R.id.layout_web_bottom;
            LinearLayout layoutWebBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutWebBottom == null) {
                break missingId;
            }

            id = R.id.progressBar1;
            ProgressBar progressBar1 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar1 == null) {
                break missingId;
            }

            id = R.id.rl_header;
            RelativeLayout rlHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlHeader == null) {
                break missingId;
            }

            id = R.id.rl_projection_search;
            FrameLayout rlProjectionSearch = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlProjectionSearch == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title_container;
            LinearLayout titleContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (titleContainer == null) {
                break missingId;
            }

            id = R.id.v_line;
            // There is no cast here, which matches the View type of vLine, so only a null result
            // can fail this step.
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            id = R.id.web_view;
            // web_view is the last id checked, so a missing WebView is reported only if all
            // fifteen earlier views exist.
            WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The FrameLayout cast on rootView happens only after all sixteen children were found,
            // so a root of the wrong class shows up as ClassCastException rather than as the
            // missing-view message.
            return new ActivitySystemWebviewBinding((FrameLayout) rootView, back, butnBack, butnClose,
                    butnForward, butnRefresh, finish, ivClose, ivFullBack, layoutWebBottom, progressBar1,
                    rlHeader, rlProjectionSearch, title, titleContainer, vLine, webView);
        }
        // Example: a layout lacking only progressBar1 passes the first nine lookups, leaves id at
        // R.id.progressBar1, and throws with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivitySystemWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attaching, so the root is returned without layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    public static ActivitySystemWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, leaving the decision to this method. A
        // non-null parent still supplies layout params, and attachToParent true with a null parent
        // throws at addView.
        View view = inflater.inflate(R.layout.activity_system_webview, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        // Returns the FrameLayout root captured in bind, which is the same view that was inflated
        // or passed in.
        return rootView;
    }
}
