/*
 * Binds the home layout, a FrameLayout root holding thirteen required views: ten LinearLayouts, a
 * GridLayout, a FloatingActionButton and a ScrollView. The inflate overloads create the view tree
 * and pass its root to bind. bind resolves the ids in the same order as the fields and calls the
 * private constructor only after all thirteen are found, so every field of an instance is set. If
 * one id cannot be resolved, bind stops at it and throws a NullPointerException whose message
 * carries that id's resource name.
 */
package com.calnelia.jkbdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calnelia.jkbdf.R;

public final class HomeBinding implements ViewBinding {
  /**
   * The layout root. bind casts the incoming view to FrameLayout before storing it here, and
   * getRoot returns it unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout ambulance;

  @NonNull
  public final LinearLayout buss;

  @NonNull
  public final LinearLayout doctor;

  @NonNull
  public final LinearLayout electricity;

  @NonNull
  public final LinearLayout fire;

  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final LinearLayout hospital;

  @NonNull
  public final FloatingActionButton personAdd2;

  @NonNull
  public final LinearLayout place;

  @NonNull
  public final LinearLayout police;

  @NonNull
  public final LinearLayout press;

  @NonNull
  public final LinearLayout school;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Private so that instances come only from bind, which has already checked each argument against
   * null.
   */
  private HomeBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout ambulance,
      @NonNull LinearLayout buss, @NonNull LinearLayout doctor, @NonNull LinearLayout electricity,
      @NonNull LinearLayout fire, @NonNull GridLayout gridLayout, @NonNull LinearLayout hospital,
      @NonNull FloatingActionButton personAdd2, @NonNull LinearLayout place,
      @NonNull LinearLayout police, @NonNull LinearLayout press, @NonNull LinearLayout school,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.ambulance = ambulance;
    this.buss = buss;
    this.doctor = doctor;
    this.electricity = electricity;
    this.fire = fire;
    this.gridLayout = gridLayout;
    this.hospital = hospital;
    this.personAdd2 = personAdd2;
    this.place = place;
    this.police = police;
    this.press = press;
    this.school = school;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false here makes inflate return the layout root itself; with true it would return parent,
    // and bind would receive parent instead of the layout root.
    View root = inflater.inflate(R.layout.home, parent, false);
    // Attaching is done by hand after inflation, and it requires parent to be non-null when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBinding bind(@NonNull View rootView) {
    int id;
    // The block exits either through the return at its end or through a break. Only the break path
    // reaches the exception below, with id set to the last id assigned, which is the one that
    // failed.
    missingId: {
      id = R.id.ambulance;
      LinearLayout ambulance = ViewBindings.findChildViewById(rootView, id);
      if (ambulance == null) {
        break missingId;
      }

      id = R.id.buss;
      LinearLayout buss = ViewBindings.findChildViewById(rootView, id);
      if (buss == null) {
        break missingId;
      }

      id = R.id.doctor;
      LinearLayout doctor = ViewBindings.findChildViewById(rootView, id);
      if (doctor == null) {
        break missingId;
      }

      id = R.id.electricity;
      LinearLayout electricity = ViewBindings.findChildViewById(rootView, id);
      if (electricity == null) {
        break missingId;
      }

      id = R.id.fire;
      LinearLayout fire = ViewBindings.findChildViewById(rootView, id);
      if (fire == null) {
        break missingId;
      }

      id = R.id.grid_layout;
      GridLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      id = R.id.hospital;
      LinearLayout hospital = ViewBindings.findChildViewById(rootView, id);
      if (hospital == null) {
        break missingId;
      }

      // For example, if person_add2 is missing, the seven earlier lookups have succeeded, place
      // through scroll_view are skipped, and the message names person_add2.
      id = R.id.person_add2;
      FloatingActionButton personAdd2 = ViewBindings.findChildViewById(rootView, id);
      if (personAdd2 == null) {
        break missingId;
      }

      id = R.id.place;
      LinearLayout place = ViewBindings.findChildViewById(rootView, id);
      if (place == null) {
        break missingId;
      }

      id = R.id.police;
      LinearLayout police = ViewBindings.findChildViewById(rootView, id);
      if (police == null) {
        break missingId;
      }

      id = R.id.press;
      LinearLayout press = ViewBindings.findChildViewById(rootView, id);
      if (press == null) {
        break missingId;
      }

      id = R.id.school;
      LinearLayout school = ViewBindings.findChildViewById(rootView, id);
      if (school == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the home layout root is not a FrameLayout.
      return new HomeBinding((FrameLayout) rootView, ambulance, buss, doctor, electricity, fire,
          gridLayout, hospital, personAdd2, place, police, press, school, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
