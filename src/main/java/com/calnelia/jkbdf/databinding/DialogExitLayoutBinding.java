/*
 * Binds the dialog_exit_layout layout: a LinearLayout root with a single TextView, found by id and
 * held as textNoti. inflate inflates the layout unattached, adds the root to parent if asked, and
 * calls bind, which returns the binding or throws.
 */
package com.calnelia.jkbdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnelia.jkbdf.R;

public final class DialogExitLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textNoti;

  private DialogExitLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView textNoti) {
    this.rootView = rootView;
    this.textNoti = textNoti;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, the addView below throws a
    // NullPointerException. If it is false, the root is returned unattached whether or not a
    // parent was given.
    View root = inflater.inflate(R.layout.dialog_exit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.text_noti;
      TextView textNoti = ViewBindings.findChildViewById(rootView, id);
      if (textNoti == null) {
        break missingId;
      }

      return new DialogExitLayoutBinding((LinearLayout) rootView, textNoti);
    }
    // This is reached only when text_noti is absent; the message carries its resource name from
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
