/*
 * Binds the developer layout, whose root must be a ScrollView, to three CardViews, four
 * LinearLayouts and an ImageView found by id. inflate passes the parent to the inflater only for
 * layout parameters, never lets the inflater attach the view, and adds it with addView only when
 * attachToParent is true before calling bind. bind looks the children up in a fixed order and
 * builds the binding only when all eight exist; otherwise it throws a NullPointerException naming
 * the first one missing.
 */
package com.calnelia.jkbdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnelia.jkbdf.R;

public final class DeveloperBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView cardVie;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final LinearLayout email;

  @NonNull
  public final LinearLayout facebook;

  @NonNull
  public final LinearLayout facebookPage;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final LinearLayout whatsapp;

  private DeveloperBinding(@NonNull ScrollView rootView, @NonNull CardView cardVie,
      @NonNull CardView cardView, @NonNull CardView cardView1, @NonNull LinearLayout email,
      @NonNull LinearLayout facebook, @NonNull LinearLayout facebookPage,
      @NonNull ImageView userImage, @NonNull LinearLayout whatsapp) {
    this.rootView = rootView;
    this.cardVie = cardVie;
    this.cardView = cardView;
    this.cardView1 = cardView1;
    this.email = email;
    this.facebook = facebook;
    this.facebookPage = facebookPage;
    this.userImage = userImage;
    this.whatsapp = whatsapp;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeveloperBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes are not turned into layout parameters, and
    // the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeveloperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.developer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeveloperBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first stores its id, so when one returns null the break leaves that id for
    // getResourceName. For example, a layout lacking facebook_page finds the first five views,
    // fails on the sixth, and the message names facebook_page.
    missingId: {
      id = R.id.cardVie;
      CardView cardVie = ViewBindings.findChildViewById(rootView, id);
      if (cardVie == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardView1;
      CardView cardView1 = ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.email;
      LinearLayout email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.facebook;
      LinearLayout facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.facebook_page;
      LinearLayout facebookPage = ViewBindings.findChildViewById(rootView, id);
      if (facebookPage == null) {
        break missingId;
      }

      id = R.id.user_image;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.whatsapp;
      LinearLayout whatsapp = ViewBindings.findChildViewById(rootView, id);
      if (whatsapp == null) {
        break missingId;
      }

      // The ScrollView cast on the root comes after all eight lookups, so a wrong root type
      // surfaces as a ClassCastException only once every child has been found.
      return new DeveloperBinding((ScrollView) rootView, cardVie, cardView, cardView1, email,
          facebook, facebookPage, userImage, whatsapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
