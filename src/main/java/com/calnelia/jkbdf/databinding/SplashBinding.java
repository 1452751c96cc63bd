/*
 * Inflates or binds the splash layout, a RelativeLayout root holding two TextViews and an
 * ImageView, and exposes them as public final fields. bind looks up app_btn, appName and logo in
 * that order and throws naming the first one absent.
 */
package com.calnelia.jkbdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnelia.jkbdf.R;

public final class SplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appBtn;

  @NonNull
  public final TextView appName;

  @NonNull
  public final ImageView logo;

  /**
   * Reached only from bind once all three views are found.
   */
  private SplashBinding(@NonNull RelativeLayout rootView, @NonNull TextView appBtn,
      @NonNull TextView appName, @NonNull ImageView logo) {
    this.rootView = rootView;
    this.appBtn = appBtn;
    this.appName = appName;
    this.logo = logo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so bind receives the splash root itself; if attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // appBtn is typed as TextView, so the app_btn view must be a TextView or subclass, or the
      // assignment throws ClassCastException.
      id = R.id.app_btn;
      TextView appBtn = ViewBindings.findChildViewById(rootView, id);
      if (appBtn == null) {
        break missingId;
      }

      id = R.id.appName;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // A root other than RelativeLayout throws ClassCastException here.
      return new SplashBinding((RelativeLayout) rootView, appBtn, appName, logo);
    }
    // id still holds whichever of the three lookups failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
