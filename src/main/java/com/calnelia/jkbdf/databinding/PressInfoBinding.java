/*
 * Gives typed access to the views of the press_info layout through the same inflate-then-bind path
 * as the other info bindings. inflate turns R.layout.press_info into a view tree and hands its
 * root to bind. bind finds ac_back, layRoot, layout_top and recycler_info in that order and keeps
 * them, with the RelativeLayout root, in fields that cannot be reassigned. Code that already holds
 * an inflated tree can call bind directly; if a child is missing, bind throws before any instance
 * is made.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnelia.jkbdf.R;

public final class PressInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to RelativeLayout, so that cast decides which
   * layouts this binding accepts.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView acBack;

  @NonNull
  public final LinearLayout layRoot;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final RecyclerView recyclerInfo;

  private PressInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView acBack,
      @NonNull LinearLayout layRoot, @NonNull LinearLayout layoutTop,
      @NonNull RecyclerView recyclerInfo) {
    this.rootView = rootView;
    this.acBack = acBack;
    this.layRoot = layRoot;
    this.layoutTop = layoutTop;
    this.recyclerInfo = recyclerInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent yields correct layout params without attaching, so inflate returns the new
    // root; attachToParent then decides whether it is added.
    View root = inflater.inflate(R.layout.press_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PressInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in a fixed order and each sets id first; a missing recycler_info, for instance,
    // leaves id at R.id.recycler_info after the other three were found.
    missingId: {
      id = R.id.ac_back;
      ImageView acBack = ViewBindings.findChildViewById(rootView, id);
      if (acBack == null) {
        break missingId;
      }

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

      id = R.id.recycler_info;
      RecyclerView recyclerInfo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerInfo == null) {
        break missingId;
      }

      return new PressInfoBinding((RelativeLayout) rootView, acBack, layRoot, layoutTop,
          recyclerInfo);
    }
    // The numeric id is turned into its resource name so the exception message names the view
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
