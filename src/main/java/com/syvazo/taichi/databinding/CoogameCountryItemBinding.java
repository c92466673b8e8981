/*
 * Binds one row of the coogame_country_item layout: a LinearLayout root holding three text views,
 * an image and a line view. inflate creates the row and passes it to bind. bind checks the five
 * children in a fixed order and stores them with the root in an immutable object. A row missing
 * any of them makes bind throw a NullPointerException that names the id.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvazo.taichi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CoogameCountryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countryCatalog;

  @NonNull
  public final ImageView countryImg;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final TextView countryNumber;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vCountryLine;

  /**
   * Private; bind is the single entry point and has already checked each argument for null.
   */
  private CoogameCountryItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countryCatalog, @NonNull ImageView countryImg,
      @NonNull TextView countryName, @NonNull TextView countryNumber, @NonNull View vCountryLine) {
    this.rootView = rootView;
    this.countryCatalog = countryCatalog;
    this.countryImg = countryImg;
    this.countryName = countryName;
    this.countryNumber = countryNumber;
    this.vCountryLine = vCountryLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoogameCountryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row with no parent layout params; the three-argument form is needed to
    // size it against a list parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoogameCountryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; with attachToParent true it must be non-null, because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.coogame_country_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoogameCountryItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The order of these checks decides which id appears in the error if several are absent.
      id = R.id.country_catalog;
      TextView countryCatalog = ViewBindings.findChildViewById(rootView, id);
      if (countryCatalog == null) {
        break missingId;
      }

      id = R.id.country_img;
      ImageView countryImg = ViewBindings.findChildViewById(rootView, id);
      if (countryImg == null) {
        break missingId;
      }

      id = R.id.country_name;
      TextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.country_number;
      TextView countryNumber = ViewBindings.findChildViewById(rootView, id);
      if (countryNumber == null) {
        break missingId;
      }

      id = R.id.v_country_line;
      View vCountryLine = ViewBindings.findChildViewById(rootView, id);
      if (vCountryLine == null) {
        break missingId;
      }

      // The cast comes last, so a wrong root type is reported only after all five children are
      // found.
      return new CoogameCountryItemBinding((LinearLayout) rootView, countryCatalog, countryImg,
          countryName, countryNumber, vCountryLine);
    }
    // Turns the failed numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
