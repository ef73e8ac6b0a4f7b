package com.brilatix.livesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.livesafe.R;

/**
 * View binding for fragment_livesafe_emergency_options; every field is required and bind() fails
 * if any view is absent.
 */
public final class FragmentLivesafeEmergencyOptionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton emergencyOptionsAction;

  @NonNull
  public final TextView emergencyOptionsSubtitle;

  @NonNull
  public final TextView emergencyOptionsTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  public FragmentLivesafeEmergencyOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton emergencyOptionsAction,
      @NonNull TextView emergencyOptionsSubtitle, @NonNull TextView emergencyOptionsTitle,
      @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.emergencyOptionsAction = emergencyOptionsAction;
    this.emergencyOptionsSubtitle = emergencyOptionsSubtitle;
    this.emergencyOptionsTitle = emergencyOptionsTitle;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLivesafeEmergencyOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root layout params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLivesafeEmergencyOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view by hand, so bind() receives the
    // inflated root, not the parent.
    View root = inflater.inflate(R.layout.fragment_livesafe_emergency_options, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLivesafeEmergencyOptionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.emergency_options_action;
      AppCompatButton emergencyOptionsAction = ViewBindings.findChildViewById(rootView, id);
      if (emergencyOptionsAction == null) {
        break missingId;
      }

      id = R.id.emergency_options_subtitle;
      TextView emergencyOptionsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (emergencyOptionsSubtitle == null) {
        break missingId;
      }

      id = R.id.emergency_options_title;
      TextView emergencyOptionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (emergencyOptionsTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; another root type throws
      // ClassCastException.
      return new FragmentLivesafeEmergencyOptionsBinding((ConstraintLayout) rootView,
          emergencyOptionsAction, emergencyOptionsSubtitle, emergencyOptionsTitle, title, toolbar);
    }
    // id still holds the view that failed lookup, so the message names that view, for example
    // "…:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
