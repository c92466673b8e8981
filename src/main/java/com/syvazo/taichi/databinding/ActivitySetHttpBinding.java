/*
 * Gives typed access to the views of the activity_set_http layout, whose root is a
 * NestedScrollView. inflate creates the layout, attaches it to a parent only when asked, and hands
 * the new root to bind. bind can also be called directly on a root inflated elsewhere. bind
 * resolves each required child ID in a fixed order, turns the included header into a
 * ComHeaderBinding, and throws on the first ID it cannot find, so a returned binding always has
 * all its views.
 */
package com.syvazo.taichi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvazo.taichi.R;

/**
 * The constructor is private, so bind is the only way to get an instance. Every view field below
 * is checked for null there before it is stored.
 */
public final class ActivitySetHttpBinding implements ViewBinding {
  /**
   * The NestedScrollView returned by getRoot. bind casts the given root to this type, so any other
   * root type fails with ClassCastException.
   */
  private final NestedScrollView rootView;

  public final Button buttonFitTime;

  public final Button buttonInterestTime;

  public final Button buttonParam1;

  public final Button buttonParam2;

  public final Button commit;

  public final Button commit001;

  public final Button commitDebug;

  public final Button commitGdt;

  public final Button commitKs;

  public final Button commitProduction;

  public final EditText etFitTime;

  public final EditText etInterestTime;

  public final EditText etParam1;

  public final EditText etParam2;

  public final EditText etTestHttp;

  public final EditText etTestHttpHost;

  public final EditText etTestHttpPort;

  public final EditText etWebUrl;

  public final Button goWebview;

  /**
   * Holds the binding of the included header layout, not the header view itself. Code reaches the
   * header's children through it.
   */
  public final ComHeaderBinding header;

  public final TextView tvCurrentHttp;

  public final TextView tvProduction;

  public final TextView tvTest;

  public final TextView tvTest001;

  public final TextView tvTestCity;

  public final TextView tvTestIp;

  /**
   * Only assigns fields. Validation and the ComHeaderBinding for the header have already been done
   * by bind.
   */
  private ActivitySetHttpBinding(NestedScrollView rootView,
      Button buttonFitTime, Button buttonInterestTime,
      Button buttonParam1, Button buttonParam2, Button commit,
      Button commit001, Button commitDebug, Button commitGdt,
      Button commitKs, Button commitProduction, EditText etFitTime,
      EditText etInterestTime, EditText etParam1, EditText etParam2,
      EditText etTestHttp, EditText etTestHttpHost,
      EditText etTestHttpPort, EditText etWebUrl, Button goWebview,
      ComHeaderBinding header, TextView tvCurrentHttp,
      TextView tvProduction, TextView tvTest, TextView tvTest001,
      TextView tvTestCity, TextView tvTestIp) {
    this.rootView = rootView;
    this.buttonFitTime = buttonFitTime;
    this.buttonInterestTime = buttonInterestTime;
    this.buttonParam1 = buttonParam1;
    this.buttonParam2 = buttonParam2;
    this.commit = commit;
    this.commit001 = commit001;
    this.commitDebug = commitDebug;
    this.commitGdt = commitGdt;
    this.commitKs = commitKs;
    this.commitProduction = commitProduction;
    this.etFitTime = etFitTime;
    this.etInterestTime = etInterestTime;
    this.etParam1 = etParam1;
    this.etParam2 = etParam2;
    this.etTestHttp = etTestHttp;
    this.etTestHttpHost = etTestHttpHost;
    this.etTestHttpPort = etTestHttpPort;
    this.etWebUrl = etWebUrl;
    this.goWebview = goWebview;
    this.header = header;
    this.tvCurrentHttp = tvCurrentHttp;
    this.tvProduction = tvProduction;
    this.tvTest = tvTest;
    this.tvTest001 = tvTest001;
    this.tvTestCity = tvTestCity;
    this.tvTestIp = tvTestIp;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment. The caller is responsible
   * for placing getRoot() on screen.
   */
  public static ActivitySetHttpBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySetHttpBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, and addView below attaches the view instead. With
    // attachment true, inflate would return the parent, and bind would then search the wrong view.
    // Supplying parent still gives the new root LayoutParams that match it.
    View root = inflater.inflate(R.layout.activity_set_http, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the required IDs one by one under rootView and builds the binding only after all of them
   * are found. A missing ID ends in a NullPointerException that names it.
   */
  public static ActivitySetHttpBinding bind(View rootView) {
    // Written before each lookup, so its value at the throw is the ID of the first lookup that
    // returned null.
    int id;
    // A null result breaks out of this block, skipping the return and reaching the throw below.
    // Example: if both et_param1 and tv_test_ip are missing, the error names et_param1, because it
    // is checked first.
    missingId: {
      id = R.id.button_fit_time;
      Button buttonFitTime = ViewBindings.findChildViewById(rootView, id);
      if (buttonFitTime == null) {
        break missingId;
      }

      id = R.id.button_interest_time;
      Button buttonInterestTime = ViewBindings.findChildViewById(rootView, id);
      if (buttonInterestTime == null) {
        break missingId;
      }

      id = R.id.button_param1;
      Button buttonParam1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonParam1 == null) {
        break missingId;
      }

      id = R.id.button_param2;
      Button buttonParam2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonParam2 == null) {
        break missingId;
      }

      id = R.id.commit;
      Button commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.commit_001;
      Button commit001 = ViewBindings.findChildViewById(rootView, id);
      if (commit001 == null) {
        break missingId;
      }

      id = R.id.commit_debug;
      Button commitDebug = ViewBindings.findChildViewById(rootView, id);
      if (commitDebug == null) {
        break missingId;
      }

      id = R.id.commit_gdt;
      Button commitGdt = ViewBindings.findChildViewById(rootView, id);
      if (commitGdt == null) {
        break missingId;
      }

      id = R.id.commit_ks;
      Button commitKs = ViewBindings.findChildViewById(rootView, id);
      if (commitKs == null) {
        break missingId;
      }

      id = R.id.commit_production;
      Button commitProduction = ViewBindings.findChildViewById(rootView, id);
      if (commitProduction == null) {
        break missingId;
      }

      id = R.id.et_fit_time;
      EditText etFitTime = ViewBindings.findChildViewById(rootView, id);
      if (etFitTime == null) {
        break missingId;
      }

      id = R.id.et_interest_time;
      EditText etInterestTime = ViewBindings.findChildViewById(rootView, id);
      if (etInterestTime == null) {
        break missingId;
      }

      id = R.id.et_param1;
      EditText etParam1 = ViewBindings.findChildViewById(rootView, id);
      if (etParam1 == null) {
        break missingId;
      }

      id = R.id.et_param2;
      EditText etParam2 = ViewBindings.findChildViewById(rootView, id);
      if (etParam2 == null) {
        break missingId;
      }

      id = R.id.et_test_http;
      EditText etTestHttp = ViewBindings.findChildViewById(rootView, id);
      if (etTestHttp == null) {
        break missingId;
      }

      id = R.id.et_test_http_host;
      EditText etTestHttpHost = ViewBindings.findChildViewById(rootView, id);
      if (etTestHttpHost == null) {
        break missingId;
      }

      id = R.id.et_test_http_port;
      EditText etTestHttpPort = ViewBindings.findChildViewById(rootView, id);
      if (etTestHttpPort == null) {
        break missingId;
      }

      id = R.id.et_web_url;
      EditText etWebUrl = ViewBindings.findChildViewById(rootView, id);
      if (etWebUrl == null) {
        break missingId;
      }

      id = R.id.go_webview;
      Button goWebview = ViewBindings.findChildViewById(rootView, id);
      if (goWebview == null) {
        break missingId;
      }

      id = R.id.header;
      // The header comes from an included layout, so it is fetched as a plain View and handed to
      // ComHeaderBinding for its own children.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs only after the null check above. Any failure while binding the header's children
      // surfaces from ComHeaderBinding.bind rather than from this method's throw.
      ComHeaderBinding headerBinding = ComHeaderBinding.bind(header);

      id = R.id.tv_current_http;
      TextView tvCurrentHttp = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentHttp == null) {
        break missingId;
      }

      id = R.id.tv_production;
      TextView tvProduction = ViewBindings.findChildViewById(rootView, id);
      if (tvProduction == null) {
        break missingId;
      }

      id = R.id.tv_test;
      TextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      id = R.id.tv_test_001;
      TextView tvTest001 = ViewBindings.findChildViewById(rootView, id);
      if (tvTest001 == null) {
        break missingId;
      }

      id = R.id.tv_test_city;
      TextView tvTestCity = ViewBindings.findChildViewById(rootView, id);
      if (tvTestCity == null) {
        break missingId;
      }

      id = R.id.tv_test_ip;
      TextView tvTestIp = ViewBindings.findChildViewById(rootView, id);
      if (tvTestIp == null) {
        break missingId;
      }

      // Reached only if none of the lookups broke out of the block, so every argument passed here
      // is non-null.
      return new ActivitySetHttpBinding((NestedScrollView) rootView, buttonFitTime,
          buttonInterestTime, buttonParam1, buttonParam2, commit, commit001, commitDebug,
          commitGdt, commitKs, commitProduction, etFitTime, etInterestTime, etParam1, etParam2,
          etTestHttp, etTestHttpHost, etTestHttpPort, etWebUrl, goWebview, headerBinding,
          tvCurrentHttp, tvProduction, tvTest, tvTest001, tvTestCity, tvTestIp);
    }
    // Turns the numeric ID left in id into its resource name, for example
    // com.syvazo.taichi:id/et_param1, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers get either a complete binding or an exception, never a binding
    // with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
