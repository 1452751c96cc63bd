/*
 * Binds the electricity_info layout: a RelativeLayout root holding four required views, namely an
 * ImageView, two LinearLayouts and a RecyclerView. Instances come only from bind, which verifies
 * all four ids before calling the private constructor, so an instance never has a null field.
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

public final class ElectricityInfoBinding implements ViewBinding {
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

  private ElectricityInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView acBack,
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
  public static ElectricityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, leaving the root detached and without parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElectricityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value the inflated root instead of parent, which is
    // what bind must receive.
    View root = inflater.inflate(R.layout.electricity_info, parent, false);
    // If attachToParent is true and parent is null, addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElectricityInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so on break it names the missing view. For instance, a
    // missing layout_top stops the search before recycler_info, and the error reports layout_top.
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

      return new ElectricityInfoBinding((RelativeLayout) rootView, acBack, layRoot, layoutTop,
          recyclerInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
