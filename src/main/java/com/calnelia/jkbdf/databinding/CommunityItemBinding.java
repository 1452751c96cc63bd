/*
 * Binds the community_item layout, whose root must be a CardView. bind reuses that root as
 * buttonCom, looks up four children by id, and throws a NullPointerException naming the first one
 * it cannot find. inflate inflates the layout without letting the inflater attach it, adds it to
 * parent only when asked, and then calls bind.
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

import com.calnelia.jkbdf.R;

public final class CommunityItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as getRoot(), not a separate child view; bind casts the root into it.
   */
  @NonNull
  public final CardView buttonCom;

  @NonNull
  public final CardView cardVie;

  @NonNull
  public final CardView colourBg;

  @NonNull
  public final ImageView imageCom;

  @NonNull
  public final TextView textTitle;

  private CommunityItemBinding(@NonNull CardView rootView, @NonNull CardView buttonCom,
      @NonNull CardView cardVie, @NonNull CardView colourBg, @NonNull ImageView imageCom,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonCom = buttonCom;
    this.cardVie = cardVie;
    this.colourBg = colourBg;
    this.imageCom = imageCom;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.community_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This is assigned before any lookup and without a null check, because it is the view passed
      // in. The cast throws a ClassCastException if the root is not a CardView.
      CardView buttonCom = (CardView) rootView;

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

      id = R.id.image_com;
      ImageView imageCom = ViewBindings.findChildViewById(rootView, id);
      if (imageCom == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new CommunityItemBinding((CardView) rootView, buttonCom, cardVie, colourBg, imageCom,
          textTitle);
    }
    // This is reached only through a break, with id left at the lookup that failed. For a layout
    // without text_title, the three earlier lookups succeed and the message names text_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
