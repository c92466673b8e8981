/*
 * Looks up the four views of BindWXActivity by id, assigns them to its public fields, and clears
 * them again in unbind.
 */
package com.syvazo.taichi.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvazo.taichi.R;

public class BindWXActivity_ViewBinding implements Unbinder {
  public BindWXActivity target;

  public BindWXActivity_ViewBinding(BindWXActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type, and the
    // quoted field name is used in that error.
    target.mTvClose = Utils.findRequiredViewAsType(source, R.id.close, "field 'mTvClose'", ImageView.class);
    target.mIvBind = Utils.findRequiredViewAsType(source, R.id.iv_bind, "field 'mIvBind'", ImageView.class);
    target.mTvSkip = Utils.findRequiredViewAsType(source, R.id.tv_skip, "field 'mTvSkip'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    BindWXActivity target = this.target;
    // unbind may run only once; target is cleared next, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvClose = null;
    target.mIvBind = null;
    target.mTvSkip = null;
    target.mTvTitle = null;
  }
}
