/*
 * Fills the six ButterKnife-annotated views of WebViewFragment from a view tree and clears them
 * again on unbind. The other views of that fragment are found by hand in the fragment itself.
 */
package com.syvazo.taichi.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvazo.taichi.R;

public class WebViewFragment_ViewBinding implements Unbinder {
  public WebViewFragment target;

  @UiThread
  public WebViewFragment_ViewBinding(WebViewFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has the wrong type, and its message
    // names the field.
    target.rlFgWeb = Utils.findRequiredViewAsType(source, R.id.rl_fg_web, "field 'rlFgWeb'", LinearLayout.class);
    target.tvWebTitle = Utils.findRequiredViewAsType(source, R.id.tv_web_title, "field 'tvWebTitle'", TextView.class);
    target.mProg = Utils.findRequiredViewAsType(source, R.id.mProg, "field 'mProg'", ProgressBar.class);
    target.llWebTitle = Utils.findRequiredViewAsType(source, R.id.ll_web_title, "field 'llWebTitle'", LinearLayout.class);
    target.llLoadError = Utils.findRequiredViewAsType(source, R.id.ll_load_error, "field 'llLoadError'", ConstraintLayout.class);
    target.tvReload = Utils.findRequiredViewAsType(source, R.id.tv_reload, "field 'tvReload'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewFragment target = this.target;
    // A second unbind throws. target is cleared before the fields so that any further call fails
    // fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlFgWeb = null;
    target.tvWebTitle = null;
    target.mProg = null;
    target.llWebTitle = null;
    target.llLoadError = null;
    target.tvReload = null;
  }
}
