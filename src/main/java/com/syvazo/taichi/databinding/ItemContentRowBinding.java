/*
 * Inflates the item_content_row layout and gathers ten of its child views, plus the LinearLayout
 * root, into public final fields so callers can reach them without their own lookups. Both inflate
 * overloads end in bind, which looks each view up by id in a fixed order inside a labeled block
 * and breaks out at the first one not found. The code after the block turns that id into its
 * resource name and throws, so a binding object exists only when every view was found.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvazo.taichi.R;
import com.syvazo.taichi.views.RoundCornerImageView;
import com.syvazo.taichi.views.tdwidget.TDLinearLayout;
import com.syvazo.taichi.views.tdwidget.TDTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemContentRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundCornerImageView ivRectangle;

  @NonNull
  public final TDLinearLayout llContent;

  @NonNull
  public final TextView tvEnrollCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TDTextView tvPrice;

  @NonNull
  public final TDTextView tvRealPrice;

  @NonNull
  public final TextView tvRealPriceText;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TDTextView tvTime;

  @NonNull
  public final View vDeviver;

  /**
   * Private, so every instance comes from bind after all ten lookups have returned non-null views.
   */
  private ItemContentRowBinding(@NonNull LinearLayout rootView,
      @NonNull RoundCornerImageView ivRectangle, @NonNull TDLinearLayout llContent,
      @NonNull TextView tvEnrollCount, @NonNull TextView tvName, @NonNull TDTextView tvPrice,
      @NonNull TDTextView tvRealPrice, @NonNull TextView tvRealPriceText, @NonNull TextView tvTag,
      @NonNull TDTextView tvTime, @NonNull View vDeviver) {
    this.rootView = rootView;
    this.ivRectangle = ivRectangle;
    this.llContent = llContent;
    this.tvEnrollCount = tvEnrollCount;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvRealPrice = tvRealPrice;
    this.tvRealPriceText = tvRealPriceText;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
    this.vDeviver = vDeviver;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not applied and the view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here: the parent only supplies layout params, and addView
    // below does the attaching, so bind still receives the row's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_content_row, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentRowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Trace: with tv_price absent, the checks for iv_rectangle, ll_content, tv_enroll_count and
    // tv_name pass, and the break happens with id set to R.id.tv_price.
    missingId: {
      id = R.id.iv_rectangle;
      RoundCornerImageView ivRectangle = ViewBindings.findChildViewById(rootView, id);
      if (ivRectangle == null) {
        break missingId;
      }

      id = R.id.ll_content;
      TDLinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_enroll_count;
      TextView tvEnrollCount = ViewBindings.findChildViewById(rootView, id);
      if (tvEnrollCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TDTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_real_price;
      TDTextView tvRealPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPrice == null) {
        break missingId;
      }

      id = R.id.tv_real_price_text;
      TextView tvRealPriceText = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPriceText == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TDTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_deviver;
      View vDeviver = ViewBindings.findChildViewById(rootView, id);
      if (vDeviver == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemContentRowBinding((LinearLayout) rootView, ivRectangle, llContent,
          tvEnrollCount, tvName, tvPrice, tvRealPrice, tvRealPriceText, tvTag, tvTime, vDeviver);
    }
    // getResourceName gives the package:type/entry form, so for the trace above the message ends
    // in id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
