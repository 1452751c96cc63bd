/*
 * Holds typed references to the views of the bus_info layout. It looks up the same four ids, with
 * the same types, as AmbulanceInfoBinding, but inflates bus_info instead. Callers use an inflate
 * overload or bind. bind checks each id in order and either builds the unchanging object or throws
 * with the name of the first one absent.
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

public final class BusInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView acBack;

  @NonNull
  public final LinearLayout layRoot;

  @NonNull
  public final LinearLayout layoutTop;

  /**
   * This class only stores the view; any adapter or layout manager is set by callers.
   */
  @NonNull
  public final RecyclerView recyclerInfo;

  private BusInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView acBack,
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
  public static BusInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no attaching and no layout parameters resolved from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind needs; parent only
    // shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.bus_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attaching; the one-argument inflate never takes this
      // branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ac_back;
      // Casts to ImageView on assignment; an ac_back view of another type throws
      // ClassCastException here, before the null check.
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

      // Reached only when all four lookups return non-null; the root cast fails with
      // ClassCastException if the layout's top element is not a RelativeLayout.
      return new BusInfoBinding((RelativeLayout) rootView, acBack, layRoot, layoutTop, recyclerInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking recycler_info passes the first three lookups and throws here
    // with that id's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
