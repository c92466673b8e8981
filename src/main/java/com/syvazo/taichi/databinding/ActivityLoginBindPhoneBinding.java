/*
 * Holds typed references to the views of the activity_login_bind_phone layout, so callers can
 * reach them without their own id lookups. Either inflate overload builds the view tree and passes
 * its root to bind. bind finds each required child by id in a fixed order, and only after all of
 * them are found does it call the private constructor, so no binding is ever created with a view
 * missing. The first id that is not found is turned into its resource name and thrown in a
 * NullPointerException. All fields are final, so a binding stays tied to the one tree it was built
 * from.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvazo.taichi.R;
import com.syvazo.taichi.views.BoldTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLoginBindPhoneBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the passed view to RelativeLayout, so
   * the layout's root must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtAutoCode;

  @NonNull
  public final EditText edtphone;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLoginClear;

  @NonNull
  public final LinearLayout llLoginCountry;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final RelativeLayout rlPhone;

  /**
   * Typed BoldTextView. If a view with this id exists but is of another type, the assignment in
   * bind fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final BoldTextView rlTopBackground;

  @NonNull
  public final TextView tvLoginCountry;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvgetCode;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each field holds a
   * found view.
   */
  private ActivityLoginBindPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtAutoCode, @NonNull EditText edtphone, @NonNull FrameLayout flContent,
      @NonNull FrameLayout header, @NonNull ImageView ivClose, @NonNull ImageView ivLoginClear,
      @NonNull LinearLayout llLoginCountry, @NonNull RelativeLayout rlCode,
      @NonNull RelativeLayout rlPhone, @NonNull BoldTextView rlTopBackground,
      @NonNull TextView tvLoginCountry, @NonNull TextView tvSkip, @NonNull TextView tvSubmit,
      @NonNull TextView tvgetCode) {
    this.rootView = rootView;
    this.edtAutoCode = edtAutoCode;
    this.edtphone = edtphone;
    this.flContent = flContent;
    this.header = header;
    this.ivClose = ivClose;
    this.ivLoginClear = ivLoginClear;
    this.llLoginCountry = llLoginCountry;
    this.rlCode = rlCode;
    this.rlPhone = rlPhone;
    this.rlTopBackground = rlTopBackground;
    this.tvLoginCountry = tvLoginCountry;
    this.tvSkip = tvSkip;
    this.tvSubmit = tvSubmit;
    this.tvgetCode = tvgetCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no container from which to build LayoutParams for
    // the root until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies the root's LayoutParams and
    // the addView below does the attaching. parent must be non-null whenever attachToParent is
    // true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_login_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view is reported with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBindPhoneBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Labeled block: a failed lookup breaks out to the throw below with id still set to the
    // failing id. Control cannot fall off the end of the block, because its last statement
    // returns.
    missingId: {
      id = R.id.edtAutoCode;
      // findChildViewById searches beneath rootView. A null result means no view in that tree
      // carries this id.
      EditText edtAutoCode = ViewBindings.findChildViewById(rootView, id);
      if (edtAutoCode == null) {
        break missingId;
      }

      id = R.id.edtphone;
      EditText edtphone = ViewBindings.findChildViewById(rootView, id);
      if (edtphone == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.header;
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivLoginClear;
      ImageView ivLoginClear = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginClear == null) {
        break missingId;
      }

      id = R.id.llLoginCountry;
      LinearLayout llLoginCountry = ViewBindings.findChildViewById(rootView, id);
      if (llLoginCountry == null) {
        break missingId;
      }

      id = R.id.rlCode;
      RelativeLayout rlCode = ViewBindings.findChildViewById(rootView, id);
      if (rlCode == null) {
        break missingId;
      }

      id = R.id.rlPhone;
      RelativeLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.rlTopBackground;
      BoldTextView rlTopBackground = ViewBindings.findChildViewById(rootView, id);
      if (rlTopBackground == null) {
        break missingId;
      }

      id = R.id.tvLoginCountry;
      TextView tvLoginCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginCountry == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvgetCode;
      TextView tvgetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvgetCode == null) {
        break missingId;
      }

      // The cast runs only after all fourteen lookups succeed. A root that is not a RelativeLayout
      // ends in a ClassCastException here.
      return new ActivityLoginBindPhoneBinding((RelativeLayout) rootView, edtAutoCode, edtphone,
          flContent, header, ivClose, ivLoginClear, llLoginCountry, rlCode, rlPhone, rlTopBackground,
          tvLoginCountry, tvSkip, tvSubmit, tvgetCode);
    }
    // Reached only through a break. For example, if edtAutoCode and edtphone are found but
    // flContent is not, id is R.id.flContent and the message ends with the id/flContent part of
    // the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
