/*
 * Inflates or binds the register_info layout and holds typed references to its ScrollView root and
 * eleven child views. Both inflate overloads end in bind. bind looks up each child by resource ID
 * in a fixed order, casts the root, and either returns a fully populated binding or throws on the
 * first ID it cannot find. Callers then read the public final fields and place getRoot() in their
 * container; no field changes after construction.
 */
package com.calnelia.jkbdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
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

public final class RegisterInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the layout's top view with its
   * concrete ScrollView type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView cardVie;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final TextInputEditText inputAddress;

  @NonNull
  public final ImageView inputChangProfile;

  @NonNull
  public final AutoCompleteTextView inputGroup1;

  @NonNull
  public final TextInputEditText inputInfo;

  @NonNull
  public final TextInputEditText inputName;

  @NonNull
  public final TextInputEditText inputNumber;

  @NonNull
  public final ImageView inputProfile;

  @NonNull
  public final Button registerButton;

  /**
   * Private, so instances come only from bind, which checks that every argument was found before
   * any field is set.
   */
  private RegisterInfoBinding(@NonNull ScrollView rootView, @NonNull CardView cardVie,
      @NonNull CardView cardView, @NonNull CardView cardView1,
      @NonNull TextInputEditText inputAddress, @NonNull ImageView inputChangProfile,
      @NonNull AutoCompleteTextView inputGroup1, @NonNull TextInputEditText inputInfo,
      @NonNull TextInputEditText inputName, @NonNull TextInputEditText inputNumber,
      @NonNull ImageView inputProfile, @NonNull Button registerButton) {
    this.rootView = rootView;
    this.cardVie = cardVie;
    this.cardView = cardView;
    this.cardView1 = cardView1;
    this.inputAddress = inputAddress;
    this.inputChangProfile = inputChangProfile;
    this.inputGroup1 = inputGroup1;
    this.inputInfo = inputInfo;
    this.inputName = inputName;
    this.inputNumber = inputNumber;
    this.inputProfile = inputProfile;
    this.registerButton = registerButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): without a parent the root's layout_ attributes get no
   * container to resolve against, and the caller must attach getRoot() itself.
   */
  @NonNull
  public static RegisterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the inflated root rather than the
    // parent, which bind needs; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.register_info, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere from register_info, for example one already set as
   * content.
   */
  @NonNull
  public static RegisterInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each break leaves id holding the resource ID that just failed, so the code after the block
    // can name it; reaching the return means all eleven views were found.
    missingId: {
      // Lookups run in this order, so if both cardView and input_name are absent, only cardView is
      // reported.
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

      id = R.id.input_address;
      TextInputEditText inputAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputAddress == null) {
        break missingId;
      }

      id = R.id.input_chang_profile;
      ImageView inputChangProfile = ViewBindings.findChildViewById(rootView, id);
      if (inputChangProfile == null) {
        break missingId;
      }

      id = R.id.input_group1;
      AutoCompleteTextView inputGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (inputGroup1 == null) {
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

      id = R.id.input_number;
      TextInputEditText inputNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputNumber == null) {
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

      // The root is cast only after every child was found, so a missing view is reported before a
      // wrong root type raises ClassCastException.
      return new RegisterInfoBinding((ScrollView) rootView, cardVie, cardView, cardView1,
          inputAddress, inputChangProfile, inputGroup1, inputInfo, inputName, inputNumber,
          inputProfile, registerButton);
    }
    // getResourceName turns the numeric ID into a readable name such as ...:id/cardView for the
    // message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
