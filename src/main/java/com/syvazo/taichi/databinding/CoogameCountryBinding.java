/*
 * Binds the coogame_country layout: a text view, a search field, a clear icon, a list, a side bar
 * and an included header. Most children are stored as plain view references. The header child is
 * wrapped by ComHeaderBinding.bind, so this object holds a nested binding for it. Control runs
 * inflate, then bind, then the private constructor, and the result never changes after
 * construction. Any missing child ends in an exception instead of a binding.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvazo.taichi.R;
import com.syvazo.taichi.views.SideBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CoogameCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countryDialog;

  @NonNull
  public final EditText countryEtSearch;

  @NonNull
  public final ImageView countryIvCleartext;

  @NonNull
  public final ListView countryLvList;

  @NonNull
  public final SideBar countrySidebar;

  /**
   * A nested binding, not a view; the header's own children are reached through its fields.
   */
  @NonNull
  public final ComHeaderBinding header;

  private CoogameCountryBinding(@NonNull LinearLayout rootView, @NonNull TextView countryDialog,
      @NonNull EditText countryEtSearch, @NonNull ImageView countryIvCleartext,
      @NonNull ListView countryLvList, @NonNull SideBar countrySidebar,
      @NonNull ComHeaderBinding header) {
    this.rootView = rootView;
    this.countryDialog = countryDialog;
    this.countryEtSearch = countryEtSearch;
    this.countryIvCleartext = countryIvCleartext;
    this.countryLvList = countryLvList;
    this.countrySidebar = countrySidebar;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoogameCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoogameCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled below rather than by the inflater. parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.coogame_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoogameCountryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Children are checked in this order, and the first missing one stops the search.
      id = R.id.country_dialog;
      TextView countryDialog = ViewBindings.findChildViewById(rootView, id);
      if (countryDialog == null) {
        break missingId;
      }

      id = R.id.country_et_search;
      EditText countryEtSearch = ViewBindings.findChildViewById(rootView, id);
      if (countryEtSearch == null) {
        break missingId;
      }

      id = R.id.country_iv_cleartext;
      ImageView countryIvCleartext = ViewBindings.findChildViewById(rootView, id);
      if (countryIvCleartext == null) {
        break missingId;
      }

      id = R.id.country_lv_list;
      ListView countryLvList = ViewBindings.findChildViewById(rootView, id);
      if (countryLvList == null) {
        break missingId;
      }

      id = R.id.country_sidebar;
      SideBar countrySidebar = ViewBindings.findChildViewById(rootView, id);
      if (countrySidebar == null) {
        break missingId;
      }

      // Found as a plain View because only its presence is checked here; its children are resolved
      // by the nested bind call.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested binding is built only after all of this root's direct lookups have succeeded.
      // Any exception from ComHeaderBinding.bind passes straight out of this method.
      ComHeaderBinding binding_header = ComHeaderBinding.bind(header);

      // A root that is not a LinearLayout fails with a ClassCastException here, after all lookups
      // have passed.
      return new CoogameCountryBinding((LinearLayout) rootView, countryDialog, countryEtSearch,
          countryIvCleartext, countryLvList, countrySidebar, binding_header);
    }
    // id holds the lookup that failed, such as country_sidebar, and its full resource name is put
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
