/*
 * Inflates layout_header_projection_search_fragment and keeps typed references to its LinearLayout
 * root, a ProgressBar and a TextView. Callers reach bind through either inflate overload, or call
 * it on a view that is already inflated. bind finds both children by id, progress bar first, and
 * only then builds the binding through the private constructor.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvazo.taichi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutHeaderProjectionSearchFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbSearching;

  @NonNull
  public final TextView tvInviteMember;

  private LayoutHeaderProjectionSearchFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbSearching, @NonNull TextView tvInviteMember) {
    this.rootView = rootView;
    this.pbSearching = pbSearching;
    this.tvInviteMember = tvInviteMember;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderProjectionSearchFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderProjectionSearchFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_header_projection_search_fragment, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView is called on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderProjectionSearchFragmentBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.pb_searching;
      // The found view is cast to the declared type on assignment. A view with this id but of
      // another class throws ClassCastException instead of breaking out.
      ProgressBar pbSearching = ViewBindings.findChildViewById(rootView, id);
      if (pbSearching == null) {
        break missingId;
      }

      id = R.id.tv_invite_member;
      TextView tvInviteMember = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteMember == null) {
        break missingId;
      }

      return new LayoutHeaderProjectionSearchFragmentBinding((LinearLayout) rootView, pbSearching,
          tvInviteMember);
    }
    // If pb_searching is present but tv_invite_member is not, id still holds tv_invite_member when
    // the break runs, so the error names the second view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
