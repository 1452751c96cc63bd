/*
 * Inflates or binds the school_info layout with a RelativeLayout root and gives typed access to
 * its back image, two LinearLayouts and a RecyclerView. Both inflate overloads end in bind. bind
 * checks ac_back, layRoot, layout_top and recycler_info in that order and throws on the first one
 * missing. The RecyclerView is handed over as found; this class sets no adapter or layout manager
 * on it.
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

public final class SchoolInfoBinding implements ViewBinding {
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

  private SchoolInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView acBack,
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
  public static SchoolInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply the parent's layout params
    // while still returning the inflated root, which bind needs.
    View root = inflater.inflate(R.layout.school_info, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.ac_back;
      ImageView acBack = ViewBindings.findChildViewById(rootView, id);
      if (acBack == null) {
        break missingId;
      }

      // If ac_back exists but layRoot does not, id is R.id.layRoot at the break and the message
      // names layRoot.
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

      // A root other than RelativeLayout throws ClassCastException here, after all four lookups
      // succeed.
      return new SchoolInfoBinding((RelativeLayout) rootView, acBack, layRoot, layoutTop,
          recyclerInfo);
    }
    // Runs only after a break; id still holds the failing lookup's resource ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
