/*
 * Holds typed references to six required views of the donat layout, whose root is a
 * ConstraintLayout. inflate turns the layout into views and hands the root to bind. bind checks
 * each id in a fixed order and constructs the object only when all six are present, so callers can
 * use the public fields without null checks. A missing view stops the checks and raises a
 * NullPointerException naming that view's id.
 */
package com.calnelia.jkbdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.calnelia.jkbdf.R;

public final class DonatBinding implements ViewBinding {
  /**
   * Returned by getRoot; its type matches the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardMain;

  @NonNull
  public final CardView cardToplgo;

  @NonNull
  public final CardView cardVie;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LottieAnimationView lottieNoNe;

  @NonNull
  public final LottieAnimationView lottieNoNet;

  private DonatBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardMain,
      @NonNull CardView cardToplgo, @NonNull CardView cardVie, @NonNull LinearLayout linearLayout,
      @NonNull LottieAnimationView lottieNoNe, @NonNull LottieAnimationView lottieNoNet) {
    this.rootView = rootView;
    this.cardMain = cardMain;
    this.cardToplgo = cardToplgo;
    this.cardVie = cardVie;
    this.linearLayout = linearLayout;
    this.lottieNoNe = lottieNoNe;
    this.lottieNoNet = lottieNoNet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DonatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DonatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // inflate is told not to attach so that it returns the layout root rather than parent. addView
    // below does the attaching when requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.donat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DonatBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order, from card_main through lottieNoNet. The first null
    // result breaks out with id still set to that entry, and the later entries go unchecked.
    missingId: {
      id = R.id.card_main;
      CardView cardMain = ViewBindings.findChildViewById(rootView, id);
      if (cardMain == null) {
        break missingId;
      }

      id = R.id.card_toplgo;
      CardView cardToplgo = ViewBindings.findChildViewById(rootView, id);
      if (cardToplgo == null) {
        break missingId;
      }

      id = R.id.cardVie;
      CardView cardVie = ViewBindings.findChildViewById(rootView, id);
      if (cardVie == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.lottieNoNe;
      LottieAnimationView lottieNoNe = ViewBindings.findChildViewById(rootView, id);
      if (lottieNoNe == null) {
        break missingId;
      }

      id = R.id.lottieNoNet;
      LottieAnimationView lottieNoNet = ViewBindings.findChildViewById(rootView, id);
      if (lottieNoNet == null) {
        break missingId;
      }

      return new DonatBinding((ConstraintLayout) rootView, cardMain, cardToplgo, cardVie,
          linearLayout, lottieNoNe, lottieNoNet);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception text
    // shows the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
