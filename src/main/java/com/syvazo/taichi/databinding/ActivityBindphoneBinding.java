/*
 * Binds a form layout with a LinearLayout root: three edit texts, two inner LinearLayouts, three
 * text views and an included header exposed as a nested ComHeaderDoubleStyleBinding. inflate
 * builds the view tree from the layout resource and calls bind. bind looks up each child in order
 * and returns a binding holding all nine, or throws a NullPointerException naming the first id it
 * could not find.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.taichi.R;

public final class ActivityBindphoneBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the view it is given to LinearLayout, so the layout's
   * root must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtAutoCode;

  @NonNull
  public final EditText edtphone;

  @NonNull
  public final EditText edtpsd;

  @NonNull
  public final ComHeaderDoubleStyleBinding header;

  @NonNull
  public final LinearLayout layoutEdit;

  @NonNull
  public final LinearLayout llLoginCountry;

  @NonNull
  public final TextView tvLoginCountry;

  @NonNull
  public final TextView tvgetCode;

  @NonNull
  public final TextView tvok;

  private ActivityBindphoneBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtAutoCode, @NonNull EditText edtphone, @NonNull EditText edtpsd,
      @NonNull ComHeaderDoubleStyleBinding header, @NonNull LinearLayout layoutEdit,
      @NonNull LinearLayout llLoginCountry, @NonNull TextView tvLoginCountry,
      @NonNull TextView tvgetCode, @NonNull TextView tvok) {
    this.rootView = rootView;
    this.edtAutoCode = edtAutoCode;
    this.edtphone = edtphone;
    this.edtpsd = edtpsd;
    this.header = header;
    this.layoutEdit = layoutEdit;
    this.llLoginCountry = llLoginCountry;
    this.tvLoginCountry = tvLoginCountry;
    this.tvgetCode = tvgetCode;
    this.tvok = tvok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindphoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attach false, so parent only provides layout params. The view is
   * added afterward only when attachToParent is true, and only then is parent required to be
   * non-null.
   */
  @NonNull
  public static ActivityBindphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bindphone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindphoneBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and each one sets id first. A break from this labeled block
    // therefore leaves id naming the view that was missing.
    missingId: {
      id = R.id.edt_auto_code;
      EditText edtAutoCode = ViewBindings.findChildViewById(rootView, id);
      if (edtAutoCode == null) {
        break missingId;
      }

      id = R.id.edtphone;
      EditText edtphone = ViewBindings.findChildViewById(rootView, id);
      if (edtphone == null) {
        break missingId;
      }

      id = R.id.edtpsd;
      EditText edtpsd = ViewBindings.findChildViewById(rootView, id);
      if (edtpsd == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header view is wrapped in its own binding before the next lookup. Its children are
      // reached through binding_header rather than directly.
      ComHeaderDoubleStyleBinding binding_header = ComHeaderDoubleStyleBinding.bind(header);

      id = R.id.layout_edit;
      LinearLayout layoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdit == null) {
        break missingId;
      }

      id = R.id.ll_login_country;
      LinearLayout llLoginCountry = ViewBindings.findChildViewById(rootView, id);
      if (llLoginCountry == null) {
        break missingId;
      }

      id = R.id.tv_login_country;
      TextView tvLoginCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginCountry == null) {
        break missingId;
      }

      id = R.id.tvgetCode;
      TextView tvgetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvgetCode == null) {
        break missingId;
      }

      id = R.id.tvok;
      TextView tvok = ViewBindings.findChildViewById(rootView, id);
      if (tvok == null) {
        break missingId;
      }

      return new ActivityBindphoneBinding((LinearLayout) rootView, edtAutoCode, edtphone, edtpsd,
          binding_header, layoutEdit, llLoginCountry, tvLoginCountry, tvgetCode, tvok);
    }
    // getResourceName converts the int id to a readable name. For example, with tvgetCode and tvok
    // both missing, the message names only tvgetCode, because tvok is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
