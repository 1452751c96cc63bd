/*
 * Binds the community layout. inflate inflates it and passes the root to bind, which looks up a
 * LinearLayout, a FloatingActionButton and a RecyclerView by id and wraps them together with the
 * root, which must be a FrameLayout. If any of the three is absent, bind throws a
 * NullPointerException naming it, so a constructed binding always holds three non-null children.
 */
package com.calnelia.jkbdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calnelia.jkbdf.R;

public final class CommunityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layRoot;

  @NonNull
  public final FloatingActionButton personAdd2;

  @NonNull
  public final RecyclerView recyclerCom;

  private CommunityBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout layRoot,
      @NonNull FloatingActionButton personAdd2, @NonNull RecyclerView recyclerCom) {
    this.rootView = rootView;
    this.layRoot = layRoot;
    this.personAdd2 = personAdd2;
    this.recyclerCom = recyclerCom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attachToParent only controls the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order layRoot, person_add2, recycler_com, and id holds the one being
    // searched. A null result therefore breaks out with id still pointing at the missing view. For
    // example, a layout lacking recycler_com passes the first two lookups and is reported as
    // missing recycler_com.
    missingId: {
      id = R.id.layRoot;
      LinearLayout layRoot = ViewBindings.findChildViewById(rootView, id);
      if (layRoot == null) {
        break missingId;
      }

      id = R.id.person_add2;
      FloatingActionButton personAdd2 = ViewBindings.findChildViewById(rootView, id);
      if (personAdd2 == null) {
        break missingId;
      }

      id = R.id.recycler_com;
      RecyclerView recyclerCom = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCom == null) {
        break missingId;
      }

      return new CommunityBinding((FrameLayout) rootView, layRoot, personAdd2, recyclerCom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
