/*
 * Inflates or binds the update layout, a ScrollView root with fifteen child views: three
 * CardViews, four text fields, five AutoCompleteTextViews, two ImageViews and a Button. bind looks
 * them up by resource ID in field order. It creates the binding only when every view is present;
 * otherwise it throws naming the first absent ID. Both inflate overloads end in bind; afterwards
 * callers read the public fields and place getRoot() in their container.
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

public final class UpdateBinding implements ViewBinding {
  /**
   * Private root reached through getRoot, which narrows the ViewBinding return type to ScrollView.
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

  /**
   * Declared as AutoCompleteTextView, so the input_brith view in the layout must be one; otherwise
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AutoCompleteTextView inputBrith;

  @NonNull
  public final ImageView inputChangProfile;

  @NonNull
  public final AutoCompleteTextView inputCount;

  @NonNull
  public final AutoCompleteTextView inputDate;

  @NonNull
  public final AutoCompleteTextView inputDecision1;

  @NonNull
  public final AutoCompleteTextView inputGroup1;

  @NonNull
  public final TextInputEditText inputName;

  @NonNull
  public final TextInputEditText inputNumber;

  @NonNull
  public final TextInputEditText inputPass;

  @NonNull
  public final ImageView inputProfile;

  @NonNull
  public final Button registerButton;

  /**
   * Arguments are positional, and many neighbours share a type (five AutoCompleteTextViews, four
   * TextInputEditTexts), so reordering here without matching bind's call would silently swap
   * fields.
   */
  private UpdateBinding(@NonNull ScrollView rootView, @NonNull CardView cardVie,
      @NonNull CardView cardView, @NonNull CardView cardView1,
      @NonNull TextInputEditText inputAddress, @NonNull AutoCompleteTextView inputBrith,
      @NonNull ImageView inputChangProfile, @NonNull AutoCompleteTextView inputCount,
      @NonNull AutoCompleteTextView inputDate, @NonNull AutoCompleteTextView inputDecision1,
      @NonNull AutoCompleteTextView inputGroup1, @NonNull TextInputEditText inputName,
      @NonNull TextInputEditText inputNumber, @NonNull TextInputEditText inputPass,
      @NonNull ImageView inputProfile, @NonNull Button registerButton) {
    this.rootView = rootView;
    this.cardVie = cardVie;
    this.cardView = cardView;
    this.cardView1 = cardView1;
    this.inputAddress = inputAddress;
    this.inputBrith = inputBrith;
    this.inputChangProfile = inputChangProfile;
    this.inputCount = inputCount;
    this.inputDate = inputDate;
    this.inputDecision1 = inputDecision1;
    this.inputGroup1 = inputGroup1;
    this.inputName = inputName;
    this.inputNumber = inputNumber;
    this.inputPass = inputPass;
    this.inputProfile = inputProfile;
    this.registerButton = registerButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the caller must attach getRoot() somewhere before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false so bind gets the inflated root; with a non-null parent the
    // inflater still applies that parent's layout params.
    View root = inflater.inflate(R.layout.update, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from the update layout; the inflate methods also end here.
   */
  @NonNull
  public static UpdateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each null check breaks out with id set to the ID just tried; the return inside the block is
    // reached only when all fifteen checks pass.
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

      id = R.id.input_brith;
      AutoCompleteTextView inputBrith = ViewBindings.findChildViewById(rootView, id);
      if (inputBrith == null) {
        break missingId;
      }

      id = R.id.input_chang_profile;
      ImageView inputChangProfile = ViewBindings.findChildViewById(rootView, id);
      if (inputChangProfile == null) {
        break missingId;
      }

      id = R.id.input_count;
      AutoCompleteTextView inputCount = ViewBindings.findChildViewById(rootView, id);
      if (inputCount == null) {
        break missingId;
      }

      id = R.id.input_date;
      AutoCompleteTextView inputDate = ViewBindings.findChildViewById(rootView, id);
      if (inputDate == null) {
        break missingId;
      }

      id = R.id.input_decision1;
      AutoCompleteTextView inputDecision1 = ViewBindings.findChildViewById(rootView, id);
      if (inputDecision1 == null) {
        break missingId;
      }

      id = R.id.input_group1;
      AutoCompleteTextView inputGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (inputGroup1 == null) {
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

      // If input_pass is the only missing view, the first twelve lookups succeed and the break
      // leaves id equal to R.id.input_pass, which the message then names.
      id = R.id.input_pass;
      TextInputEditText inputPass = ViewBindings.findChildViewById(rootView, id);
      if (inputPass == null) {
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

      // The ScrollView cast comes last, so layout IDs are checked before the root type.
      return new UpdateBinding((ScrollView) rootView, cardVie, cardView, cardView1, inputAddress,
          inputBrith, inputChangProfile, inputCount, inputDate, inputDecision1, inputGroup1,
          inputName, inputNumber, inputPass, inputProfile, registerButton);
    }
    // getResourceName maps the int to a readable name such as ...:id/input_pass.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException because a required non-null field could not be filled; no
    // binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
