/*
 * Binds the activity_evaluation_list_child layout, exposing a RecyclerView, a next-button
 * TDTextView and two text views. Unlike the other evaluation bindings, it has no main field, so
 * the ConstraintLayout root is reachable only through getRoot. inflate creates the tree and bind
 * looks up the four children in order. bind throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.taichi.R;
import com.syvazo.taichi.views.tdwidget.TDTextView;

public final class ActivityEvaluationListChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textview;

  @NonNull
  public final TDTextView tvNext;

  @NonNull
  public final TextView tvSubtitle;

  private ActivityEvaluationListChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView textview, @NonNull TDTextView tvNext,
      @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.textview = textview;
    this.tvNext = tvNext;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluationListChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluationListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attaching is done by hand below, so
    // bind always receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_evaluation_list_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluationListChildBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search so a break leaves it naming the first missing child; with
    // recyclerView and tv_next both absent, the message names recyclerView.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TDTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // The root is cast only here, after all four children were found, so a wrong root type
      // throws ClassCastException only when no child is missing.
      return new ActivityEvaluationListChildBinding((ConstraintLayout) rootView, recyclerView,
          textview, tvNext, tvSubtitle);
    }
    // Not reached on success, since the block returns; only a break leads here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
