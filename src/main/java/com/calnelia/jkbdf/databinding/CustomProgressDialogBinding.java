/*
 * Binds the custom_progress_dialog layout: a LinearLayout root holding one LottieAnimationView
 * found by id. inflate inflates the layout without attaching it, adds it to parent when asked, and
 * calls bind. bind returns the binding, or throws a NullPointerException naming lottieNoNet if
 * that view is absent.
 */
package com.calnelia.jkbdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.calnelia.jkbdf.R;

public final class CustomProgressDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lottieNoNet;

  private CustomProgressDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView lottieNoNet) {
    this.rootView = rootView;
    this.lottieNoNet = lottieNoNet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomProgressDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, a break can only mean lottieNoNet was not found, and id still holds
    // its id for the message below. The LinearLayout cast on the root happens only after that
    // lookup succeeds.
    missingId: {
      id = R.id.lottieNoNet;
      LottieAnimationView lottieNoNet = ViewBindings.findChildViewById(rootView, id);
      if (lottieNoNet == null) {
        break missingId;
      }

      return new CustomProgressDialogBinding((LinearLayout) rootView, lottieNoNet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
