/*
 * Binds the community_regi layout, whose root must be a ScrollView, to eight child views found by
 * id: three CardViews, two ImageViews, two TextInputEditText fields and a Button. inflate inflates
 * the layout unattached, adds it to parent if asked, and passes the root to bind. bind either
 * returns a binding whose fields are all non-null or throws a NullPointerException naming the
 * first id it could not find. Callers reach the views through the public final fields and the root
 * through getRoot().
 */
package com.calnelia.jkbdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.calnelia.jkbdf.R;

public final class CommunityRegiBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView cardVie;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final ImageView inputChangProfile;

  @NonNull
  public final TextInputEditText inputInfo;

  @NonNull
  public final TextInputEditText inputName;

  @NonNull
  public final ImageView inputProfile;

  @NonNull
  public final Button registerButton;

  private CommunityRegiBinding(@NonNull ScrollView rootView, @NonNull CardView cardVie,
      @NonNull CardView cardView, @NonNull CardView cardView1,
      @NonNull ImageView inputChangProfile, @NonNull TextInputEditText inputInfo,
      @NonNull TextInputEditText inputName, @NonNull ImageView inputProfile,
      @NonNull Button registerButton) {
    this.rootView = rootView;
    this.cardVie = cardVie;
    this.cardView = cardView;
    this.cardView1 = cardView1;
    this.inputChangProfile = inputChangProfile;
    this.inputInfo = inputInfo;
    this.inputName = inputName;
    this.inputProfile = inputProfile;
    this.registerButton = registerButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityRegiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityRegiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but false for attaching, so the root receives layout parameters
    // suited to that parent without being added to it. The addView below does the attaching, and
    // it throws a NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.community_regi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityRegiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable is set before each search and left unchanged when a search fails, so the
    // break carries the missing view's id out of the block. Because the order is fixed, a layout
    // missing both input_info and register_button is reported only for input_info.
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

      id = R.id.input_chang_profile;
      ImageView inputChangProfile = ViewBindings.findChildViewById(rootView, id);
      if (inputChangProfile == null) {
        break missingId;
      }

      id = R.id.input_info;
      TextInputEditText inputInfo = ViewBindings.findChildViewById(rootView, id);
      if (inputInfo == null) {
        break missingId;
      }

      id = R.id.input_name;
      TextInputEditText inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.input_profile;
      ImageView inputProfile = ViewBindings.findChildViewById(rootView, id);
      if (inputProfile == null) {
        break missingId;
      }

      id = R.id.register_button;
      Button registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups pass, so a root that is not a ScrollView
      // fails with a ClassCastException rather than the missing-view message.
      return new CommunityRegiBinding((ScrollView) rootView, cardVie, cardView, cardView1,
          inputChangProfile, inputInfo, inputName, inputProfile, registerButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
