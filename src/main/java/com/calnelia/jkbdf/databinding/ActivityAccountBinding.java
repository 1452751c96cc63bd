/*
 * Holds typed references to the views of the activity_account layout, so callers reach them
 * through fields instead of repeated id lookups. Callers get an instance from either inflate
 * overload, which inflates the layout and hands its root to bind, or they call bind directly on a
 * view tree they already hold. bind looks up eighteen child views by id in a fixed order and
 * builds the object through the private constructor only when all are found. Otherwise it throws,
 * so no partly filled binding is ever returned. Every field is final, so an instance keeps
 * pointing at the same view tree.
 */
package com.calnelia.jkbdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnelia.jkbdf.R;

public final class ActivityAccountBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts the view it receives to RelativeLayout,
   * so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView acAddress;

  @NonNull
  public final ImageView acBack;

  @NonNull
  public final TextView acBirth;

  @NonNull
  public final TextView acCount;

  @NonNull
  public final TextView acDecision;

  @NonNull
  public final LinearLayout acEdit;

  @NonNull
  public final TextView acGroup;

  @NonNull
  public final TextView acId;

  @NonNull
  public final ImageView acImage;

  @NonNull
  public final TextView acLast;

  @NonNull
  public final TextView acName;

  @NonNull
  public final TextView acNumber;

  @NonNull
  public final TextView acPass;

  @NonNull
  public final CardView cardVie;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final LinearLayout layoutTop;

  /**
   * Holds the ScrollView found under id recycler_info; the ambulance and bus layouts use the same
   * id for a RecyclerView, and each binding class types its field to match its own layout.
   */
  @NonNull
  public final ScrollView recyclerInfo;

  /**
   * Private, so every instance comes from bind, which has already checked each argument against
   * null; the constructor only stores them.
   */
  private ActivityAccountBinding(@NonNull RelativeLayout rootView, @NonNull TextView acAddress,
      @NonNull ImageView acBack, @NonNull TextView acBirth, @NonNull TextView acCount,
      @NonNull TextView acDecision, @NonNull LinearLayout acEdit, @NonNull TextView acGroup,
      @NonNull TextView acId, @NonNull ImageView acImage, @NonNull TextView acLast,
      @NonNull TextView acName, @NonNull TextView acNumber, @NonNull TextView acPass,
      @NonNull CardView cardVie, @NonNull CardView cardView, @NonNull CardView cardView1,
      @NonNull LinearLayout layoutTop, @NonNull ScrollView recyclerInfo) {
    this.rootView = rootView;
    this.acAddress = acAddress;
    this.acBack = acBack;
    this.acBirth = acBirth;
    this.acCount = acCount;
    this.acDecision = acDecision;
    this.acEdit = acEdit;
    this.acGroup = acGroup;
    this.acId = acId;
    this.acImage = acImage;
    this.acLast = acLast;
    this.acName = acName;
    this.acNumber = acNumber;
    this.acPass = acPass;
    this.cardVie = cardVie;
    this.cardView = cardView;
    this.cardView1 = cardView1;
    this.layoutTop = layoutTop;
    this.recyclerInfo = recyclerInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters from the XML are not resolved against any
    // parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when asked to attach, so the inflater returns the
    // layout's own root rather than parent, and parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    // parent must be non-null when attachToParent is true; a null parent here makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ac_address;
      // findChildViewById is generic and the result is cast to TextView on assignment, so a view
      // with this id but another type throws ClassCastException instead of taking the missing-view
      // path.
      TextView acAddress = ViewBindings.findChildViewById(rootView, id);
      if (acAddress == null) {
        break missingId;
      }

      id = R.id.ac_back;
      ImageView acBack = ViewBindings.findChildViewById(rootView, id);
      if (acBack == null) {
        break missingId;
      }

      id = R.id.ac_birth;
      TextView acBirth = ViewBindings.findChildViewById(rootView, id);
      if (acBirth == null) {
        break missingId;
      }

      id = R.id.ac_count;
      TextView acCount = ViewBindings.findChildViewById(rootView, id);
      if (acCount == null) {
        break missingId;
      }

      id = R.id.ac_decision;
      TextView acDecision = ViewBindings.findChildViewById(rootView, id);
      if (acDecision == null) {
        break missingId;
      }

      id = R.id.ac_edit;
      LinearLayout acEdit = ViewBindings.findChildViewById(rootView, id);
      if (acEdit == null) {
        break missingId;
      }

      id = R.id.ac_group;
      TextView acGroup = ViewBindings.findChildViewById(rootView, id);
      if (acGroup == null) {
        break missingId;
      }

      id = R.id.ac_id;
      TextView acId = ViewBindings.findChildViewById(rootView, id);
      if (acId == null) {
        break missingId;
      }

      id = R.id.ac_image;
      ImageView acImage = ViewBindings.findChildViewById(rootView, id);
      if (acImage == null) {
        break missingId;
      }

      id = R.id.ac_last;
      TextView acLast = ViewBindings.findChildViewById(rootView, id);
      if (acLast == null) {
        break missingId;
      }

      id = R.id.ac_name;
      TextView acName = ViewBindings.findChildViewById(rootView, id);
      if (acName == null) {
        break missingId;
      }

      id = R.id.ac_number;
      TextView acNumber = ViewBindings.findChildViewById(rootView, id);
      if (acNumber == null) {
        break missingId;
      }

      id = R.id.ac_pass;
      TextView acPass = ViewBindings.findChildViewById(rootView, id);
      if (acPass == null) {
        break missingId;
      }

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

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.recycler_info;
      ScrollView recyclerInfo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerInfo == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all eighteen lookups succeed; a root of another
      // type throws ClassCastException, not the missing-view NullPointerException.
      return new ActivityAccountBinding((RelativeLayout) rootView, acAddress, acBack, acBirth,
          acCount, acDecision, acEdit, acGroup, acId, acImage, acLast, acName, acNumber, acPass,
          cardVie, cardView, cardView1, layoutTop, recyclerInfo);
    }
    // Turns the numeric id into its full resource name for the message, such as
    // com.calnelia.jkbdf:id/ac_address.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, in a layout without ac_pass, the first twelve lookups succeed and this throws
    // with the name of ac_pass.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
