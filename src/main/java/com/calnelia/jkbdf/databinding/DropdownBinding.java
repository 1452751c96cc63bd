/*
 * Wraps the dropdown layout, whose root view is itself a TextView, so the binding exposes no child
 * fields and getRoot is the only view handle.
 */
package com.calnelia.jkbdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnelia.jkbdf.R;

public final class DropdownBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private DropdownBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdownBinding bind(@NonNull View rootView) {
    // Checks for null explicitly despite the @NonNull annotation, since the annotation alone does
    // not stop a null argument at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a TextView; no child lookup is needed.
    return new DropdownBinding((TextView) rootView);
  }
}
