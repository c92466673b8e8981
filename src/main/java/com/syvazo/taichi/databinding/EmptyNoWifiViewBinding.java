/*
 * Binds the no-network empty view, whose content is inflated straight into a caller-supplied
 * parent rather than into a standalone root. The only inflate overload requires that parent and
 * then binds the parent itself. The parent therefore becomes rootView, and bind searches it for
 * the constraint container, image, description text and reload button.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syvazo.taichi.R;
import com.syvazo.taichi.views.tdwidget.TDTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

public final class EmptyNoWifiViewBinding implements ViewBinding {
  /**
   * Typed as View rather than a specific layout, because it is whatever parent the caller
   * supplied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clNowifiEmpty;

  @NonNull
  public final ImageView tvNoData;

  @NonNull
  public final TextView tvNoDes;

  @NonNull
  public final TDTextView tvReload;

  private EmptyNoWifiViewBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clNowifiEmpty, @NonNull ImageView tvNoData,
      @NonNull TextView tvNoDes, @NonNull TDTextView tvReload) {
    this.rootView = rootView;
    this.clNowifiEmpty = clNowifiEmpty;
    this.tvNoData = tvNoData;
    this.tvNoDes = tvNoDes;
    this.tvReload = tvReload;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no parent-less overload: the content needs a container to go into.
   */
  @NonNull
  public static EmptyNoWifiViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with a NullPointerException whose message is "parent".
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent, this two-argument inflate attaches the inflated content to parent.
    inflater.inflate(R.layout.empty_no_wifi_view, parent);
    // Binds parent, not the inflated view, so getRoot() later returns the caller's parent.
    return bind(parent);
  }

  @NonNull
  public static EmptyNoWifiViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order clNowifiEmpty, tvNoData, tvNoDes, tvReload; the first absent one
      // is the id reported.
      id = R.id.clNowifiEmpty;
      ConstraintLayout clNowifiEmpty = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clNowifiEmpty == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      ImageView tvNoData = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvNoDes;
      TextView tvNoDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoDes == null) {
        break missingId;
      }

      id = R.id.tvReload;
      TDTextView tvReload = (TDTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReload == null) {
        break missingId;
      }

      // No cast is applied to rootView, so any parent type works here.
      return new EmptyNoWifiViewBinding(rootView, clNowifiEmpty, tvNoData, tvNoDes, tvReload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
