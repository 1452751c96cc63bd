/*
 * Gives typed access to the views of one recycle_item card. inflate builds the tree from
 * R.layout.recycle_item and hands its root to bind. bind finds thirteen child views by id, in a
 * fixed order. It also stores the CardView root in a second field, layItem, alongside the private
 * root. A missing child makes bind throw an exception naming the first id not found in that order,
 * and no partial instance is created.
 */
package com.calnelia.jkbdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.calnelia.jkbdf.R;

public final class RecycleItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardVie;

  @NonNull
  public final CardView colourBg;

  /**
   * Holds the same object as the root: bind assigns the cast root view here rather than a found
   * child, so this field never causes the missing-view exception.
   */
  @NonNull
  public final CardView layItem;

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

  private RecycleItemBinding(@NonNull CardView rootView, @NonNull CardView cardVie,
      @NonNull CardView colourBg, @NonNull CardView layItem,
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
  public static RecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params; inflate returns the card itself, bind reads from
    // it, and the card is added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step assigns id before looking up its view, so after a break id names the failed
    // lookup; if user_group is absent, id is R.id.user_group and the views found earlier are
    // discarded.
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

      // No lookup is needed here: the card root itself is taken as layItem, and the cast throws
      // ClassCastException for a non-CardView root before any later lookup runs.
      CardView layItem = (CardView) rootView;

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

      // The root is passed twice, once as rootView and once as layItem, so getRoot() and layItem
      // refer to the same CardView.
      return new RecycleItemBinding((CardView) rootView, cardVie, colourBg, layItem,
          lottieNoNet4, userAddress, userBirth, userCount, userDecision, userGroup, userId,
          userImage, userLast, userName, userNumber);
    }
    // getResourceName turns the int id into its resource name, so the message names the missing
    // view rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
