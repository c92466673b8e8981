/*
 * Binds the fragment_new_play_video layout, whose root is a RelativeLayout, to typed fields, one
 * of which is a nested binding for an included control-panel layout. inflate creates the tree and
 * passes it to bind. bind finds each required view in turn, builds the nested binding as soon as
 * its container is found, and throws naming the first id it cannot find. The root is held twice,
 * as rootView and as viewRoot.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syvazo.taichi.R;
import com.syvazo.taichi.views.CustomVerticalViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentNewPlayVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBigBack;

  @NonNull
  public final ImageView ivTinyBack;

  /**
   * Not a view but a binding over the view found under layoutProjectionControlPanel, built by that
   * class's own bind.
   */
  @NonNull
  public final LayoutDancePlayerProjectionControlPanelBinding layoutProjectionControlPanel;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final RelativeLayout rlProjectionSearch;

  @NonNull
  public final SwipeRefreshLayout srlRefreshLayout;

  @NonNull
  public final CustomVerticalViewPager viewPage;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by a lookup.
   */
  @NonNull
  public final RelativeLayout viewRoot;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private FragmentNewPlayVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBigBack, @NonNull ImageView ivTinyBack,
      @NonNull LayoutDancePlayerProjectionControlPanelBinding layoutProjectionControlPanel,
      @NonNull ProgressBar loadingProgressBar, @NonNull RelativeLayout rlProjectionSearch,
      @NonNull SwipeRefreshLayout srlRefreshLayout, @NonNull CustomVerticalViewPager viewPage,
      @NonNull RelativeLayout viewRoot) {
    this.rootView = rootView;
    this.ivBigBack = ivBigBack;
    this.ivTinyBack = ivTinyBack;
    this.layoutProjectionControlPanel = layoutProjectionControlPanel;
    this.loadingProgressBar = loadingProgressBar;
    this.rlProjectionSearch = rlProjectionSearch;
    this.srlRefreshLayout = srlRefreshLayout;
    this.viewPage = viewPage;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's own root, not parent; a non-null parent only
    // lends its LayoutParams.
    View root = inflater.inflate(R.layout.fragment_new_play_video, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewPlayVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before every lookup, so a break leaves it naming the view that was absent.
    missingId: {
      id = R.id.ivBigBack;
      ImageView ivBigBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBigBack == null) {
        break missingId;
      }

      id = R.id.ivTinyBack;
      ImageView ivTinyBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTinyBack == null) {
        break missingId;
      }

      id = R.id.layoutProjectionControlPanel;
      // Found as a plain View because only the nested binding built from it is stored, not the
      // container itself.
      View layoutProjectionControlPanel = ViewBindings.findChildViewById(rootView, id);
      if (layoutProjectionControlPanel == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception thrown by the nested bind passes
      // straight out of this method ahead of the checks for loadingProgressBar and the later ids.
      LayoutDancePlayerProjectionControlPanelBinding binding_layoutProjectionControlPanel = LayoutDancePlayerProjectionControlPanelBinding.bind(layoutProjectionControlPanel);

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.rl_projection_search;
      RelativeLayout rlProjectionSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlProjectionSearch == null) {
        break missingId;
      }

      id = R.id.srlRefreshLayout;
      SwipeRefreshLayout srlRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (srlRefreshLayout == null) {
        break missingId;
      }

      id = R.id.view_page;
      CustomVerticalViewPager viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // A cast of the root, not a lookup, so it cannot trigger the missing-view path; a root of
      // another type throws ClassCastException.
      RelativeLayout viewRoot = (RelativeLayout) rootView;

      return new FragmentNewPlayVideoBinding((RelativeLayout) rootView, ivBigBack, ivTinyBack,
          binding_layoutProjectionControlPanel, loadingProgressBar, rlProjectionSearch,
          srlRefreshLayout, viewPage, viewRoot);
    }
    // Resolves the failed id to its full resource name, in the form package:id/view_page, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
