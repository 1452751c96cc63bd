/*
 * Holds typed references to the three required views of the donar_list layout. Both inflate
 * overloads end in bind, which can also be called on a root inflated elsewhere. bind builds an
 * instance only after every lookup succeeds, so the public fields are never null; otherwise it
 * throws, naming the first missing id.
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

public final class DonarListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layRoot;

  @NonNull
  public final FloatingActionButton personAdd;

  @NonNull
  public final RecyclerView recyclerAbn;

  private DonarListBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout layRoot,
      @NonNull FloatingActionButton personAdd, @NonNull RecyclerView recyclerAbn) {
    this.rootView = rootView;
    this.layRoot = layRoot;
    this.personAdd = personAdd;
    this.recyclerAbn = recyclerAbn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DonarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DonarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so inflate returns the layout's own root, which bind
    // expects, while parent still supplies layout parameters; attaching happens separately below.
    View root = inflater.inflate(R.layout.donar_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DonarListBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it holding the id that failed. If
    // person_add is absent, recycler_abn is never searched and the message names person_add.
    missingId: {
      id = R.id.layRoot;
      LinearLayout layRoot = ViewBindings.findChildViewById(rootView, id);
      if (layRoot == null) {
        break missingId;
      }

      id = R.id.person_add;
      FloatingActionButton personAdd = ViewBindings.findChildViewById(rootView, id);
      if (personAdd == null) {
        break missingId;
      }

      id = R.id.recycler_abn;
      RecyclerView recyclerAbn = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAbn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new DonarListBinding((FrameLayout) rootView, layRoot, personAdd, recyclerAbn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
