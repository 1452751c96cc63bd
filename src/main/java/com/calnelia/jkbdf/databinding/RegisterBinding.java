/*
 * Gives typed access to the views of the register layout, held under a ScrollView root. inflate
 * turns R.layout.register into a view tree and passes its root to bind. bind looks up sixteen
 * child views by id in a fixed order and passes them to the private constructor, so an instance
 * exists only when every view was found. Code that already holds an inflated tree can call bind
 * directly, and if any id is missing, bind throws instead. Callers then read the public fields to
 * reach individual views.
 */
package com.calnelia.jkbdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.calnelia.jkbdf.R;

public final class RegisterBinding implements ViewBinding {
  /**
   * Returned by getRoot; it comes from the cast of the given view in bind, so a root other than a
   * ScrollView fails with a ClassCastException.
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

  @NonNull
  public final TextView signIn;

  /**
   * Private, so bind is the only way to create an instance; bind passes views only after every
   * lookup returned non-null, which is what backs the NonNull marks on the fields.
   */
  private RegisterBinding(@NonNull ScrollView rootView, @NonNull CardView cardVie,
      @NonNull CardView cardView, @NonNull CardView cardView1,
      @NonNull TextInputEditText inputAddress, @NonNull AutoCompleteTextView inputBrith,
      @NonNull ImageView inputChangProfile, @NonNull AutoCompleteTextView inputCount,
      @NonNull AutoCompleteTextView inputDate, @NonNull AutoCompleteTextView inputDecision1,
      @NonNull AutoCompleteTextView inputGroup1, @NonNull TextInputEditText inputName,
      @NonNull TextInputEditText inputNumber, @NonNull TextInputEditText inputPass,
      @NonNull ImageView inputProfile, @NonNull Button registerButton, @NonNull TextView signIn) {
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
    this.signIn = signIn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets inflate derive layout params while attachToRoot false keeps the
    // ScrollView as the return value; bind needs that root, not the parent, so attaching is done
    // separately.
    View root = inflater.inflate(R.layout.register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id is written before its lookup, so when the block breaks the exception reports the
    // first missing view in this order; without input_date, for example, id stays R.id.input_date
    // and the seven views found before it are dropped.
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

      id = R.id.sign_in;
      TextView signIn = ViewBindings.findChildViewById(rootView, id);
      if (signIn == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; arguments follow the constructor's order,
      // which matches the lookup order above.
      return new RegisterBinding((ScrollView) rootView, cardVie, cardView, cardView1, inputAddress,
          inputBrith, inputChangProfile, inputCount, inputDate, inputDecision1, inputGroup1,
          inputName, inputNumber, inputPass, inputProfile, registerButton, signIn);
    }
    // The int id is mapped to its resource name so the message identifies the view; the block
    // above exits here only after a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
