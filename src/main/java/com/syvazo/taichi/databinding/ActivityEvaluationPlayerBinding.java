/*
 * Binds the activity_evaluation_player layout: a FrameLayout container, a next-button TDTextView
 * and a title under a ConstraintLayout root that is also exposed as main. inflate creates the tree
 * and passes it to bind. bind casts the root first, then looks up the three children in order. The
 * first child it cannot find ends binding with a NullPointerException naming that id.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.taichi.R;
import com.syvazo.taichi.views.tdwidget.TDTextView;

public final class ActivityEvaluationPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final TDTextView tvNext;

  @NonNull
  public final TextView tvTitle;

  private ActivityEvaluationPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull FrameLayout playerContainer,
      @NonNull TDTextView tvNext, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.main = main;
    this.playerContainer = playerContainer;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluationPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluationPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params; attaching is left to addView below,
    // which throws if the flag is true and parent is null.
    View root = inflater.inflate(R.layout.activity_evaluation_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluationPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a wrong root type shows up as ClassCastException,
      // not as a missing-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.player_container;
      FrameLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.tv_next;
      // The result is cast to TDTextView on assignment; a view with this id but of another type
      // throws ClassCastException.
      TDTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // Title view id of this layout, distinct from R.id.tv_title
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityEvaluationPlayerBinding((ConstraintLayout) rootView, main, playerContainer,
          tvNext, tvTitle);
    }
    // id holds the view whose lookup broke the block; it is converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
