/*
 * Wraps the update_info layout in typed fields. inflate builds the view tree from that layout and
 * hands it to bind. bind finds each child by ID and throws at the first one that is absent, so a
 * binding it returns never holds a null view. getRoot returns the RelativeLayout the binding was
 * built on.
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

public final class UpdateInfoBinding implements ViewBinding {
  /**
   * This is the whole inflated tree. bind casts the given root to RelativeLayout, so the layout's
   * top element must be one, or a ClassCastException is thrown.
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

  /**
   * This is private, so instances come only from bind, which has already checked every view for
   * null.
   */
  private UpdateInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView acBack,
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
  public static UpdateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a tree with no parent, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, though the parent is still passed so its layout params
    // apply to the root. Attaching is left to addView below, and a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.update_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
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

      return new UpdateInfoBinding((RelativeLayout) rootView, acBack, layRoot, layoutTop,
          recyclerInfo);
    }
    // This is reached only by a break, so id still holds the lookup that failed. getResourceName
    // turns it into the package:type/entry form, e.g. com.calnelia.jkbdf:id/layout_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
