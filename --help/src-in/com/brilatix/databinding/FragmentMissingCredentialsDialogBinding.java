package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Holds the views of fragment_missing_credentials_dialog; every field is set once in the
 * constructor and is non-null after a successful bind.
 */
public final class FragmentMissingCredentialsDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final AppCompatButton goHomeActionButton;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final AppCompatImageView lockIcon;

  @NonNull
  public final TextView missingCredDescription;

  @NonNull
  public final AppCompatTextView missingCredTitle;

  public FragmentMissingCredentialsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeButton, @NonNull AppCompatButton goHomeActionButton,
      @NonNull Guideline guidelineCenter, @NonNull AppCompatImageView lockIcon,
      @NonNull TextView missingCredDescription, @NonNull AppCompatTextView missingCredTitle) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.goHomeActionButton = goHomeActionButton;
    this.guidelineCenter = guidelineCenter;
    this.lockIcon = lockIcon;
    this.missingCredDescription = missingCredDescription;
    this.missingCredTitle = missingCredTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMissingCredentialsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMissingCredentialsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the inflater only uses parent for layout params;
    // attaching is done by hand below so bind always receives the layout root itself.
    View root = inflater.inflate(R.layout.fragment_missing_credentials_dialog, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child by id and throws if any is absent, so a binding never holds a
   * null view.
   */
  @NonNull
  public static FragmentMissingCredentialsDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so a break from this block leaves id pointing
    // at the first view not found.
    missingId: {
      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.go_home_action_button;
      AppCompatButton goHomeActionButton = ViewBindings.findChildViewById(rootView, id);
      if (goHomeActionButton == null) {
        break missingId;
      }

      id = R.id.guideline_center;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.lock_icon;
      AppCompatImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.missing_cred_description;
      TextView missingCredDescription = ViewBindings.findChildViewById(rootView, id);
      if (missingCredDescription == null) {
        break missingId;
      }

      id = R.id.missing_cred_title;
      AppCompatTextView missingCredTitle = ViewBindings.findChildViewById(rootView, id);
      if (missingCredTitle == null) {
        break missingId;
      }

      // The root is cast unchecked; a layout whose root is not a ConstraintLayout fails here with
      // ClassCastException.
      return new FragmentMissingCredentialsDialogBinding((ConstraintLayout) rootView, closeButton,
          goHomeActionButton, guidelineCenter, lockIcon, missingCredDescription, missingCredTitle);
    }
    // Resolves the id to its resource name, such as package:id/close_button, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
