/*
 * Binds the common_item layout to typed fields. inflate inflates the layout and hands its root to
 * bind, which looks up each required child by id and then either builds the binding or throws. The
 * root must be a CardView, and it is stored both as rootView and as layItem, so getRoot() and
 * layItem return the same view. Once a binding is constructed, every public field is final and
 * non-null, so callers can read them without checks.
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

public final class CommonItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardVie;

  @NonNull
  public final CardView colourBg;

  @NonNull
  public final TextView comAddress;

  @NonNull
  public final TextView comGroup;

  @NonNull
  public final TextView comId;

  @NonNull
  public final TextView comInfo;

  @NonNull
  public final TextView comName;

  @NonNull
  public final TextView comNumber;

  @NonNull
  public final ImageView image;

  /**
   * This field is not looked up by id; bind assigns the root CardView itself to it.
   */
  @NonNull
  public final CardView layItem;

  @NonNull
  public final LottieAnimationView lottieNoNet4;

  private CommonItemBinding(@NonNull CardView rootView, @NonNull CardView cardVie,
      @NonNull CardView colourBg, @NonNull TextView comAddress, @NonNull TextView comGroup,
      @NonNull TextView comId, @NonNull TextView comInfo, @NonNull TextView comName,
      @NonNull TextView comNumber, @NonNull ImageView image, @NonNull CardView layItem,
      @NonNull LottieAnimationView lottieNoNet4) {
    this.rootView = rootView;
    this.cardVie = cardVie;
    this.colourBg = colourBg;
    this.comAddress = comAddress;
    this.comGroup = comGroup;
    this.comId = comId;
    this.comInfo = comInfo;
    this.comName = comName;
    this.comNumber = comNumber;
    this.image = image;
    this.layItem = layItem;
    this.lottieNoNet4 = lottieNoNet4;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so the root's layout parameters are resolved
    // against it, and attachToParent is false there so the inflater never attaches the view. The
    // addView below does the attaching instead, and it throws a NullPointerException if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.common_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so when a lookup returns null the break leaves
    // id naming that view for the code after the block. The order is fixed, so only the first
    // missing view is reported. For example, if com_group is absent, cardVie, colour_bg and
    // com_address are found, the fourth lookup returns null, and the exception names com_group.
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

      id = R.id.com_address;
      TextView comAddress = ViewBindings.findChildViewById(rootView, id);
      if (comAddress == null) {
        break missingId;
      }

      id = R.id.com_group;
      TextView comGroup = ViewBindings.findChildViewById(rootView, id);
      if (comGroup == null) {
        break missingId;
      }

      id = R.id.com_id;
      TextView comId = ViewBindings.findChildViewById(rootView, id);
      if (comId == null) {
        break missingId;
      }

      id = R.id.com_info;
      TextView comInfo = ViewBindings.findChildViewById(rootView, id);
      if (comInfo == null) {
        break missingId;
      }

      id = R.id.com_name;
      TextView comName = ViewBindings.findChildViewById(rootView, id);
      if (comName == null) {
        break missingId;
      }

      id = R.id.com_number;
      TextView comNumber = ViewBindings.findChildViewById(rootView, id);
      if (comNumber == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root itself serves as layItem. This cast, like the one in the constructor call, throws
      // a ClassCastException if the layout's root is not a CardView.
      CardView layItem = (CardView) rootView;

      id = R.id.lottieNoNet4;
      LottieAnimationView lottieNoNet4 = ViewBindings.findChildViewById(rootView, id);
      if (lottieNoNet4 == null) {
        break missingId;
      }

      return new CommonItemBinding((CardView) rootView, cardVie, colourBg, comAddress, comGroup,
          comId, comInfo, comName, comNumber, image, layItem, lottieNoNet4);
    }
    // This is reached only through a break. getResourceName turns the numeric id left by the
    // failed lookup into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
