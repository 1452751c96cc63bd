/*
 * Binds the doctor_info layout, whose root must be a RelativeLayout, to an ImageView, two
 * LinearLayouts and a RecyclerView found by id. inflate inflates the layout without attaching it,
 * adds it to parent on request, and passes the root to bind. bind either returns a binding with
 * all four children non-null or throws a NullPointerException naming the first one it could not
 * find.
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

public final class DoctorInfoBinding implements ViewBinding {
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

  private DoctorInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView acBack,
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
  public static DoctorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoctorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout parameters are resolved against it. Attaching,
    // when asked, is done by the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.doctor_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoctorInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order ac_back, layRoot, layout_top, recycler_info, and each stores
    // its id before searching. A layout missing layout_top is reported as such after the first two
    // lookups succeed, and recycler_info is then never searched.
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

      return new DoctorInfoBinding((RelativeLayout) rootView, acBack, layRoot, layoutTop,
          recyclerInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
