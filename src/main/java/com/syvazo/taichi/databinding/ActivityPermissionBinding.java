/*
 * Binds the permission screen layout, made of an included header and five text views, to typed
 * fields. The inflate methods and direct binding all end in bind, which finds each child by id in
 * a fixed order. The header view is wrapped in its own ComHeaderBinding by calling that class's
 * bind, so a nested layout is checked before the text views. On the first missing view, bind
 * throws a NullPointerException naming its id.
 */
package com.syvazo.taichi.databinding;

import com.syvazo.taichi.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included header rather than a plain view, giving access to the
   * header's own child views.
   */
  @NonNull
  public final ComHeaderBinding header;

  @NonNull
  public final TextView tvPermissionCam;

  @NonNull
  public final TextView tvPermissionLoc;

  @NonNull
  public final TextView tvPermissionMic;

  @NonNull
  public final TextView tvPermissionPhone;

  @NonNull
  public final TextView tvPermissionStorage;

  /**
   * Receives the header already wrapped in its binding; bind creates that wrapper before calling
   * here.
   */
  private ActivityPermissionBinding(@NonNull LinearLayout rootView, @NonNull ComHeaderBinding header,
      @NonNull TextView tvPermissionCam, @NonNull TextView tvPermissionLoc,
      @NonNull TextView tvPermissionMic, @NonNull TextView tvPermissionPhone,
      @NonNull TextView tvPermissionStorage) {
    this.rootView = rootView;
    this.header = header;
    this.tvPermissionCam = tvPermissionCam;
    this.tvPermissionLoc = tvPermissionLoc;
    this.tvPermissionMic = tvPermissionMic;
    this.tvPermissionPhone = tvPermissionPhone;
    this.tvPermissionStorage = tvPermissionStorage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If the header view is absent, the block is left with id equal to R.id.header and none of the
    // five text views is searched.
    missingId: {
      id = R.id.header;
      // Kept as a plain View, because it is only handed on to ComHeaderBinding.bind, which does
      // its own lookups and casts.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // This nested bind can throw its own NullPointerException for a view missing inside the
      // header, before the text views below are checked.
      ComHeaderBinding binding_header = ComHeaderBinding.bind(header);

      id = R.id.tv_permission_cam;
      TextView tvPermissionCam = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionCam == null) {
        break missingId;
      }

      id = R.id.tv_permission_loc;
      TextView tvPermissionLoc = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionLoc == null) {
        break missingId;
      }

      id = R.id.tv_permission_mic;
      TextView tvPermissionMic = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionMic == null) {
        break missingId;
      }

      id = R.id.tv_permission_phone;
      TextView tvPermissionPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionPhone == null) {
        break missingId;
      }

      id = R.id.tv_permission_storage;
      TextView tvPermissionStorage = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionStorage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or it throws ClassCastException.
      return new ActivityPermissionBinding((LinearLayout) rootView, binding_header, tvPermissionCam,
          tvPermissionLoc, tvPermissionMic, tvPermissionPhone, tvPermissionStorage);
    }
    // The name comes from the id left by the break, in the package:type/entry form returned by
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
