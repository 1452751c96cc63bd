/*
 * Inflates or binds the service layout, a ScrollView root with twelve child views. These are the
 * same IDs RegisterInfoBinding looks up, plus the text field input_id. bind resolves each child by
 * resource ID in field order and builds the binding only when all twelve are present; otherwise it
 * throws naming the first missing ID. Both inflate overloads end in bind, and callers read the
 * public final fields and host getRoot().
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

public final class ServiceBinding implements ViewBinding {
  /**
   * Typed as ScrollView so getRoot returns the concrete root without a cast by the caller.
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
  public final TextInputEditText inputId;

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
   * Parameter order must match the argument order in bind's return; several neighbours share a
   * type, so a swap would still compile and bind the wrong view.
   */
  private ServiceBinding(@NonNull ScrollView rootView, @NonNull CardView cardVie,
      @NonNull CardView cardView, @NonNull CardView cardView1,
      @NonNull TextInputEditText inputAddress, @NonNull ImageView inputChangProfile,
      @NonNull AutoCompleteTextView inputGroup1, @NonNull TextInputEditText inputId,
      @NonNull TextInputEditText inputInfo, @NonNull TextInputEditText inputName,
      @NonNull TextInputEditText inputNumber, @NonNull ImageView inputProfile,
      @NonNull Button registerButton) {
    this.rootView = rootView;
    this.cardVie = cardVie;
    this.cardView = cardView;
    this.cardView1 = cardView1;
    this.inputAddress = inputAddress;
    this.inputChangProfile = inputChangProfile;
    this.inputGroup1 = inputGroup1;
    this.inputId = inputId;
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

  @NonNull
  public static ServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, so the root's layout_ attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false here so the returned view is the inflated root, not the parent;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.service, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from the service layout; both inflate methods also end here.
   */
  @NonNull
  public static ServiceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A break jumps past the return with id set to the ID just tried; the code after the block
    // reads it.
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

      // input_id is the one lookup RegisterInfoBinding lacks; its place between input_group1 and
      // input_info decides which ID is reported when several are missing.
      id = R.id.input_id;
      TextInputEditText inputId = ViewBindings.findChildViewById(rootView, id);
      if (inputId == null) {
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

      // The cast to ScrollView happens only after every lookup succeeds, so a missing child is
      // reported before a wrong root type would raise ClassCastException.
      return new ServiceBinding((ScrollView) rootView, cardVie, cardView, cardView1, inputAddress,
          inputChangProfile, inputGroup1, inputId, inputInfo, inputName, inputNumber, inputProfile,
          registerButton);
    }
    // Turns the int from the failed lookup into its resource name, for example ...:id/input_id,
    // for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
