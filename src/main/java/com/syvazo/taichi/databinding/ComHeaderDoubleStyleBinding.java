/*
 * Binds the com_header_double_style layout, whose LinearLayout root also serves as the header
 * field. It gives typed references for a focus EditText, back and finish images and texts, a
 * divider line, and two text views named title and tvtitle. bind resolves each id in field order,
 * skipping header, which is the cast root. The first id not found aborts binding with a
 * NullPointerException naming that resource. A non-LinearLayout root fails the cast.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvazo.taichi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ComHeaderDoubleStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etFocus;

  @NonNull
  public final LinearLayout header;

  /**
   * 头部父布局
   */
  @NonNull
  public final LinearLayout headerPublic;

  /**
   * 返回按钮
   */
  @NonNull
  public final ImageView ivback;

  @NonNull
  public final ImageView ivfinish;

  /**
   * 背景分割线
   */
  @NonNull
  public final View line;

  /**
   * 标题
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvfinish;

  @NonNull
  public final TextView tvtitle;

  private ComHeaderDoubleStyleBinding(@NonNull LinearLayout rootView, @NonNull EditText etFocus,
      @NonNull LinearLayout header, @NonNull LinearLayout headerPublic, @NonNull ImageView ivback,
      @NonNull ImageView ivfinish, @NonNull View line, @NonNull TextView title,
      @NonNull TextView tvBack, @NonNull TextView tvfinish, @NonNull TextView tvtitle) {
    this.rootView = rootView;
    this.etFocus = etFocus;
    this.header = header;
    this.headerPublic = headerPublic;
    this.ivback = ivback;
    this.ivfinish = ivfinish;
    this.line = line;
    this.title = title;
    this.tvBack = tvBack;
    this.tvfinish = tvfinish;
    this.tvtitle = tvtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComHeaderDoubleStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing builds LayoutParams for the LinearLayout root at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComHeaderDoubleStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is held false, so the LinearLayout itself is returned. Attaching happens below
    // only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.com_header_double_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComHeaderDoubleStyleBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check jumps below this block with id naming the absent view, so the
    // constructor only runs when every reference was found.
    missingId: {
      id = R.id.et_focus;
      EditText etFocus = ViewBindings.findChildViewById(rootView, id);
      if (etFocus == null) {
        break missingId;
      }

      // This cast does not update id; if it fails, the ClassCastException carries no resource
      // name.
      LinearLayout header = (LinearLayout) rootView;

      id = R.id.header_public;
      LinearLayout headerPublic = ViewBindings.findChildViewById(rootView, id);
      if (headerPublic == null) {
        break missingId;
      }

      id = R.id.ivback;
      ImageView ivback = ViewBindings.findChildViewById(rootView, id);
      if (ivback == null) {
        break missingId;
      }

      id = R.id.ivfinish;
      ImageView ivfinish = ViewBindings.findChildViewById(rootView, id);
      if (ivfinish == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvfinish;
      TextView tvfinish = ViewBindings.findChildViewById(rootView, id);
      if (tvfinish == null) {
        break missingId;
      }

      id = R.id.tvtitle;
      TextView tvtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvtitle == null) {
        break missingId;
      }

      return new ComHeaderDoubleStyleBinding((LinearLayout) rootView, etFocus, header,
          headerPublic, ivback, ivfinish, line, title, tvBack, tvfinish, tvtitle);
    }
    // For instance, if et_focus is absent, the later lookups never run and the message names
    // id/et_focus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
