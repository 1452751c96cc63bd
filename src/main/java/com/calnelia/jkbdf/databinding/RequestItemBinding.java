/*
 * Inflates or binds the request_item layout, whose root is a CardView, and exposes its two
 * TextViews as public final fields. inflate delegates to bind, which finds id and request_text
 * under the root and throws naming the first one that is absent.
 */
package com.calnelia.jkbdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnelia.jkbdf.R;

public final class RequestItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView id;

  @NonNull
  public final TextView requestText;

  /**
   * Only bind calls this, after both lookups succeed.
   */
  private RequestItemBinding(@NonNull CardView rootView, @NonNull TextView id,
      @NonNull TextView requestText) {
    this.rootView = rootView;
    this.id = id;
    this.requestText = requestText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated CardView, not the parent; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.request_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // The local is named id_ because the int id already holds the resource ID being looked up;
      // the field it fills is still called id.
      id = R.id.id;
      TextView id_ = ViewBindings.findChildViewById(rootView, id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.request_text;
      TextView requestText = ViewBindings.findChildViewById(rootView, id);
      if (requestText == null) {
        break missingId;
      }

      // Casting to CardView throws ClassCastException if the bound root is some other view type.
      return new RequestItemBinding((CardView) rootView, id_, requestText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
