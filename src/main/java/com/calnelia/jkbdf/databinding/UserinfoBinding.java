/*
 * Wraps the userinfo layout in typed fields: a ScrollView root holding three CardViews, ten
 * TextViews, one ImageView and two LinearLayouts. inflate builds the tree and passes it to bind.
 * bind resolves all fifteen child views by ID in the order the fields are declared and throws at
 * the first one absent. Because of this, a binding that is returned never holds a null view, and
 * getRoot gives back the ScrollView.
 */
package com.calnelia.jkbdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnelia.jkbdf.R;

public final class UserinfoBinding implements ViewBinding {
  /**
   * bind casts the root to ScrollView, so the userinfo layout's top element must be a ScrollView
   * or binding throws ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * cardVie, cardView and cardView1 map to three separate IDs whose names differ only at the end,
   * so match each field to its own layout ID when editing.
   */
  @NonNull
  public final CardView cardVie;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final TextView userAddress;

  @NonNull
  public final TextView userBirth;

  /**
   * userCall and userSms are typed LinearLayout, unlike the TextView fields around them, so text
   * cannot be set on them directly.
   */
  @NonNull
  public final LinearLayout userCall;

  @NonNull
  public final TextView userCount;

  @NonNull
  public final TextView userDecision;

  @NonNull
  public final TextView userGroup;

  /**
   * userId is a TextView, not a numeric identifier; it holds whatever text the caller sets.
   */
  @NonNull
  public final TextView userId;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final TextView userLast;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userNumber;

  @NonNull
  public final LinearLayout userSms;

  /**
   * This is private, so instances come only from bind, after every argument has passed its null
   * check.
   */
  private UserinfoBinding(@NonNull ScrollView rootView, @NonNull CardView cardVie,
      @NonNull CardView cardView, @NonNull CardView cardView1, @NonNull TextView userAddress,
      @NonNull TextView userBirth, @NonNull LinearLayout userCall, @NonNull TextView userCount,
      @NonNull TextView userDecision, @NonNull TextView userGroup, @NonNull TextView userId,
      @NonNull ImageView userImage, @NonNull TextView userLast, @NonNull TextView userName,
      @NonNull TextView userNumber, @NonNull LinearLayout userSms) {
    this.rootView = rootView;
    this.cardVie = cardVie;
    this.cardView = cardView;
    this.cardView1 = cardView1;
    this.userAddress = userAddress;
    this.userBirth = userBirth;
    this.userCall = userCall;
    this.userCount = userCount;
    this.userDecision = userDecision;
    this.userGroup = userGroup;
    this.userId = userId;
    this.userImage = userImage;
    this.userLast = userLast;
    this.userName = userName;
    this.userNumber = userNumber;
    this.userSms = userSms;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a parent, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply, and attaching is done by addView. A
    // true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.userinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserinfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // A labelled block lets every failed lookup leave through one break to the shared error path
    // below, and only the final return escapes it with a finished binding.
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

      id = R.id.user_address;
      TextView userAddress = ViewBindings.findChildViewById(rootView, id);
      if (userAddress == null) {
        break missingId;
      }

      id = R.id.user_birth;
      TextView userBirth = ViewBindings.findChildViewById(rootView, id);
      if (userBirth == null) {
        break missingId;
      }

      id = R.id.user_call;
      LinearLayout userCall = ViewBindings.findChildViewById(rootView, id);
      if (userCall == null) {
        break missingId;
      }

      id = R.id.user_count;
      TextView userCount = ViewBindings.findChildViewById(rootView, id);
      if (userCount == null) {
        break missingId;
      }

      id = R.id.user_decision;
      TextView userDecision = ViewBindings.findChildViewById(rootView, id);
      if (userDecision == null) {
        break missingId;
      }

      id = R.id.user_group;
      TextView userGroup = ViewBindings.findChildViewById(rootView, id);
      if (userGroup == null) {
        break missingId;
      }

      id = R.id.user_id;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.user_image;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_last;
      TextView userLast = ViewBindings.findChildViewById(rootView, id);
      if (userLast == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_number;
      TextView userNumber = ViewBindings.findChildViewById(rootView, id);
      if (userNumber == null) {
        break missingId;
      }

      id = R.id.user_sms;
      LinearLayout userSms = ViewBindings.findChildViewById(rootView, id);
      if (userSms == null) {
        break missingId;
      }

      // This is reached only when all fifteen lookups found a view. The fields keep the same order
      // as the lookups and the constructor parameters, so a new view must be added in all three
      // places.
      return new UserinfoBinding((ScrollView) rootView, cardVie, cardView, cardView1, userAddress,
          userBirth, userCall, userCount, userDecision, userGroup, userId, userImage, userLast,
          userName, userNumber, userSms);
    }
    // Only a break reaches this line, so id is the last ID tried. For example, if the first five
    // lookups succeed and user_call is missing, the message ends with
    // com.calnelia.jkbdf:id/user_call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
