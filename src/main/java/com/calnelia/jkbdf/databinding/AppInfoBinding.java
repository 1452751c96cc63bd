/*
 * Holds typed references to the views of the app_info layout, a RelativeLayout root with three
 * required children. Callers get an instance through an inflate overload or by calling bind on a
 * tree they already hold. bind looks up each child by id and throws on the first absent one
 * instead of returning a partial object.
 */
package com.calnelia.jkbdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnelia.jkbdf.R;

public final class AppInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layRoot;

  @NonNull
  public final LinearLayout layoutTop;

  /**
   * Bound from id not_back, not the ac_back id used by the ambulance and bus layouts.
   */
  @NonNull
  public final ImageView notBack;

  private AppInfoBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout layRoot,
      @NonNull LinearLayout layoutTop, @NonNull ImageView notBack) {
    this.rootView = rootView;
    this.layRoot = layRoot;
    this.layoutTop = layoutTop;
    this.notBack = notBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout parameters are not resolved against a parent and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.app_info, parent, false);
    // addView on a null parent throws, so attachToParent true needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layRoot;
      LinearLayout layRoot = ViewBindings.findChildViewById(rootView, id);
      if (layRoot == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.not_back;
      ImageView notBack = ViewBindings.findChildViewById(rootView, id);
      if (notBack == null) {
        break missingId;
      }

      // Built only after all three lookups succeed; the cast to RelativeLayout throws
      // ClassCastException if the layout's root is another type.
      return new AppInfoBinding((RelativeLayout) rootView, layRoot, layoutTop, notBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If layRoot and not_back are both missing, the message names layRoot, because it is checked
    // first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
