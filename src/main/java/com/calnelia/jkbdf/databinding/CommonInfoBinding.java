/*
 * Holds typed references to the views of the common_info layout, a RelativeLayout root with ten
 * required children. Callers obtain it from either inflate overload, which inflates the layout and
 * passes the root to bind, or by calling bind on a tree they already hold. bind resolves each
 * child by id in a fixed order and returns the object only when all ten are present. Otherwise it
 * throws with the name of the first absent id. Fields are final, so the references never change
 * after construction.
 */
package com.calnelia.jkbdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnelia.jkbdf.R;

public final class CommonInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView comAddress;

  @NonNull
  public final TextView comHistory;

  @NonNull
  public final TextView comName;

  @NonNull
  public final TextView comNumber;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TextView title;

  /**
   * This class sets no listeners on userCall or userSms; any click handling is attached by callers
   * to these LinearLayouts.
   */
  @NonNull
  public final LinearLayout userCall;

  @NonNull
  public final LinearLayout userSms;

  /**
   * Private, so bind is the only way to build an instance, and it passes each argument only after
   * its null check.
   */
  private CommonInfoBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull TextView comAddress, @NonNull TextView comHistory, @NonNull TextView comName,
      @NonNull TextView comNumber, @NonNull ImageView image, @NonNull LinearLayout layoutTop,
      @NonNull TextView title, @NonNull LinearLayout userCall, @NonNull LinearLayout userSms) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.comAddress = comAddress;
    this.comHistory = comHistory;
    this.comName = comName;
    this.comNumber = comNumber;
    this.image = image;
    this.layoutTop = layoutTop;
    this.title = title;
    this.userCall = userCall;
    this.userSms = userSms;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the root's XML layout parameters are not resolved
    // against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind casts, not
    // parent.
    View root = inflater.inflate(R.layout.common_info, parent, false);
    // parent must be non-null here; addView on null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // cardView is looked up first, so a layout lacking several views reports cardView ahead of
      // the rest.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.com_address;
      TextView comAddress = ViewBindings.findChildViewById(rootView, id);
      if (comAddress == null) {
        break missingId;
      }

      id = R.id.com_history;
      TextView comHistory = ViewBindings.findChildViewById(rootView, id);
      if (comHistory == null) {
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
      // The search covers only descendants of rootView, so a view with id image elsewhere in the
      // window does not satisfy this check.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_call;
      LinearLayout userCall = ViewBindings.findChildViewById(rootView, id);
      if (userCall == null) {
        break missingId;
      }

      id = R.id.user_sms;
      LinearLayout userSms = ViewBindings.findChildViewById(rootView, id);
      if (userSms == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes after all ten lookups; a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new CommonInfoBinding((RelativeLayout) rootView, cardView, comAddress, comHistory,
          comName, comNumber, image, layoutTop, title, userCall, userSms);
    }
    // Gives the full resource name, such as com.calnelia.jkbdf:id/user_sms, so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    // For a layout without the user_call row, the first eight lookups succeed and this throws with
    // the name of user_call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
