/*
 * Binds the home_item layout, whose root is a CardView, and exposes fourteen required child views:
 * two CardViews, a LinearLayout, a LottieAnimationView, an ImageView and nine TextViews. Every
 * route to an instance runs through bind, which resolves the ids in a fixed order and constructs
 * the object only when each one is found. The first absent id ends the search and is reported by
 * name in a NullPointerException, so the fields of any instance can be read without null checks.
 */
package com.calnelia.jkbdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.calnelia.jkbdf.R;

public final class HomeItemBinding implements ViewBinding {
  /**
   * The root is held as a CardView, so getRoot hands callers that type directly without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardVie;

  @NonNull
  public final CardView colourBg;

  @NonNull
  public final LinearLayout layItem;

  @NonNull
  public final LottieAnimationView lottieNoNet4;

  @NonNull
  public final TextView userAddress;

  @NonNull
  public final TextView userBirth;

  @NonNull
  public final TextView userCount;

  @NonNull
  public final TextView userDecision;

  @NonNull
  public final TextView userGroup;

  @NonNull
  public final TextView userId;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final TextView userLast;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userNumber;

  /**
   * Only bind calls this, after all fourteen lookups have returned non-null views.
   */
  private HomeItemBinding(@NonNull CardView rootView, @NonNull CardView cardVie,
      @NonNull CardView colourBg, @NonNull LinearLayout layItem,
      @NonNull LottieAnimationView lottieNoNet4, @NonNull TextView userAddress,
      @NonNull TextView userBirth, @NonNull TextView userCount, @NonNull TextView userDecision,
      @NonNull TextView userGroup, @NonNull TextView userId, @NonNull ImageView userImage,
      @NonNull TextView userLast, @NonNull TextView userName, @NonNull TextView userNumber) {
    this.rootView = rootView;
    this.cardVie = cardVie;
    this.colourBg = colourBg;
    this.layItem = layItem;
    this.lottieNoNet4 = lottieNoNet4;
    this.userAddress = userAddress;
    this.userBirth = userBirth;
    this.userCount = userCount;
    this.userDecision = userDecision;
    this.userGroup = userGroup;
    this.userId = userId;
    this.userImage = userImage;
    this.userLast = userLast;
    this.userName = userName;
    this.userNumber = userNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is asked not to attach, which makes it return the item's root. parent, if given,
    // only provides layout parameters.
    View root = inflater.inflate(R.layout.home_item, parent, false);
    // This is a manual attach; a null parent with attachToParent true throws NullPointerException
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a null result breaks out of this block, the
    // error path reads the failing id from it.
    missingId: {
      id = R.id.cardVie;
      CardView cardVie = ViewBindings.findChildViewById(rootView, id);
      if (cardVie == null) {
        break missingId;
      }

      id = R.id.colour_bg;
      CardView colourBg = ViewBindings.findChildViewById(rootView, id);
      if (colourBg == null) {
        break missingId;
      }

      id = R.id.layItem;
      LinearLayout layItem = ViewBindings.findChildViewById(rootView, id);
      if (layItem == null) {
        break missingId;
      }

      id = R.id.lottieNoNet4;
      LottieAnimationView lottieNoNet4 = ViewBindings.findChildViewById(rootView, id);
      if (lottieNoNet4 == null) {
        break missingId;
      }

      id = R.id.user_address;
      TextView userAddress = ViewBindings.findChildViewById(rootView, id);
      if (userAddress == null) {
        break missingId;
      }

      id = R.id.user_birth;
      TextView userBirth = ViewBindings.findChildViewById(rootView, id);
      if (userBirth == null) {
        break missingId;
      }

      id = R.id.user_count;
      TextView userCount = ViewBindings.findChildViewById(rootView, id);
      if (userCount == null) {
        break missingId;
      }

      id = R.id.user_decision;
      TextView userDecision = ViewBindings.findChildViewById(rootView, id);
      if (userDecision == null) {
        break missingId;
      }

      id = R.id.user_group;
      TextView userGroup = ViewBindings.findChildViewById(rootView, id);
      if (userGroup == null) {
        break missingId;
      }

      id = R.id.user_id;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      // Suppose user_image is absent: the ten lookups before it succeed, user_last, user_name and
      // user_number are never searched, and the exception message names user_image.
      id = R.id.user_image;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_last;
      TextView userLast = ViewBindings.findChildViewById(rootView, id);
      if (userLast == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_number;
      TextView userNumber = ViewBindings.findChildViewById(rootView, id);
      if (userNumber == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the item layout root is not a CardView.
      return new HomeItemBinding((CardView) rootView, cardVie, colourBg, layItem, lottieNoNet4,
          userAddress, userBirth, userCount, userDecision, userGroup, userId, userImage, userLast,
          userName, userNumber);
    }
    // getResourceName gives the package:type/entry name of the id, so the message points at the
    // layout entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
