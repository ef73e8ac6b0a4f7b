package com.brilatix.livesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.livesafe.R;

/**
 * Binds the views of R.layout.fragment_take_action. The same all-or-nothing lookup as the other
 * bindings gives non-null fields or an exception.
 */
public final class FragmentTakeActionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView contactUs;

  @NonNull
  public final ImageView emergencyOptionsBackground;

  @NonNull
  public final TextView emergencyOptionsDescription;

  /**
   * This is typed as plain View, so any view type under this ID binds, and no divider-specific API
   * is available through it.
   */
  @NonNull
  public final View emergencyOptionsDivider;

  /**
   * A ConstraintLayout Group controls the visibility of the views it references. It is bound here
   * as a view like any other, so its ID must also be present in the layout.
   */
  @NonNull
  public final Group emergencyOptionsGroup;

  @NonNull
  public final ImageView emergencyOptionsImage;

  @NonNull
  public final TextView emergencyOptionsTitle;

  @NonNull
  public final TextView otherQuestionsTitle;

  @NonNull
  public final ImageView reportIncidentBackground;

  @NonNull
  public final TextView reportIncidentDescription;

  @NonNull
  public final View reportIncidentDivider;

  @NonNull
  public final Group reportIncidentGroup;

  @NonNull
  public final ImageView reportIncidentImage;

  @NonNull
  public final TextView reportIncidentTitle;

  public FragmentTakeActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contactUs, @NonNull ImageView emergencyOptionsBackground,
      @NonNull TextView emergencyOptionsDescription, @NonNull View emergencyOptionsDivider,
      @NonNull Group emergencyOptionsGroup, @NonNull ImageView emergencyOptionsImage,
      @NonNull TextView emergencyOptionsTitle, @NonNull TextView otherQuestionsTitle,
      @NonNull ImageView reportIncidentBackground, @NonNull TextView reportIncidentDescription,
      @NonNull View reportIncidentDivider, @NonNull Group reportIncidentGroup,
      @NonNull ImageView reportIncidentImage, @NonNull TextView reportIncidentTitle) {
    this.rootView = rootView;
    this.contactUs = contactUs;
    this.emergencyOptionsBackground = emergencyOptionsBackground;
    this.emergencyOptionsDescription = emergencyOptionsDescription;
    this.emergencyOptionsDivider = emergencyOptionsDivider;
    this.emergencyOptionsGroup = emergencyOptionsGroup;
    this.emergencyOptionsImage = emergencyOptionsImage;
    this.emergencyOptionsTitle = emergencyOptionsTitle;
    this.otherQuestionsTitle = otherQuestionsTitle;
    this.reportIncidentBackground = reportIncidentBackground;
    this.reportIncidentDescription = reportIncidentDescription;
    this.reportIncidentDivider = reportIncidentDivider;
    this.reportIncidentGroup = reportIncidentGroup;
    this.reportIncidentImage = reportIncidentImage;
    this.reportIncidentTitle = reportIncidentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTakeActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTakeActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates without attaching and adds the view by hand below. The parent supplies layout
    // params, and the method always returns bindings over the inflated root.
    View root = inflater.inflate(R.layout.fragment_take_action, parent, false);
    if (attachToParent) {
      // The parent may be null only when attachToParent is false. Otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTakeActionBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, and the first one missing ends the block. Only that one ID
    // is reported, even if several are absent.
    missingId: {
      id = R.id.contact_us;
      TextView contactUs = ViewBindings.findChildViewById(rootView, id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.emergency_options_background;
      ImageView emergencyOptionsBackground = ViewBindings.findChildViewById(rootView, id);
      if (emergencyOptionsBackground == null) {
        break missingId;
      }

      id = R.id.emergency_options_description;
      TextView emergencyOptionsDescription = ViewBindings.findChildViewById(rootView, id);
      if (emergencyOptionsDescription == null) {
        break missingId;
      }

      id = R.id.emergency_options_divider;
      View emergencyOptionsDivider = ViewBindings.findChildViewById(rootView, id);
      if (emergencyOptionsDivider == null) {
        break missingId;
      }

      id = R.id.emergency_options_group;
      Group emergencyOptionsGroup = ViewBindings.findChildViewById(rootView, id);
      if (emergencyOptionsGroup == null) {
        break missingId;
      }

      id = R.id.emergency_options_image;
      ImageView emergencyOptionsImage = ViewBindings.findChildViewById(rootView, id);
      if (emergencyOptionsImage == null) {
        break missingId;
      }

      id = R.id.emergency_options_title;
      TextView emergencyOptionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (emergencyOptionsTitle == null) {
        break missingId;
      }

      id = R.id.other_questions_title;
      TextView otherQuestionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (otherQuestionsTitle == null) {
        break missingId;
      }

      id = R.id.report_incident_background;
      ImageView reportIncidentBackground = ViewBindings.findChildViewById(rootView, id);
      if (reportIncidentBackground == null) {
        break missingId;
      }

      id = R.id.report_incident_description;
      TextView reportIncidentDescription = ViewBindings.findChildViewById(rootView, id);
      if (reportIncidentDescription == null) {
        break missingId;
      }

      id = R.id.report_incident_divider;
      // Like emergencyOptionsDivider, this is matched only as a View, so its concrete class in the
      // layout is not checked.
      View reportIncidentDivider = ViewBindings.findChildViewById(rootView, id);
      if (reportIncidentDivider == null) {
        break missingId;
      }

      id = R.id.report_incident_group;
      Group reportIncidentGroup = ViewBindings.findChildViewById(rootView, id);
      if (reportIncidentGroup == null) {
        break missingId;
      }

      id = R.id.report_incident_image;
      ImageView reportIncidentImage = ViewBindings.findChildViewById(rootView, id);
      if (reportIncidentImage == null) {
        break missingId;
      }

      id = R.id.report_incident_title;
      TextView reportIncidentTitle = ViewBindings.findChildViewById(rootView, id);
      if (reportIncidentTitle == null) {
        break missingId;
      }

      // This cast requires the layout root to be a ConstraintLayout. If the root type changes, the
      // cast throws ClassCastException rather than the missing-view error.
      return new FragmentTakeActionBinding((ConstraintLayout) rootView, contactUs,
          emergencyOptionsBackground, emergencyOptionsDescription, emergencyOptionsDivider,
          emergencyOptionsGroup, emergencyOptionsImage, emergencyOptionsTitle, otherQuestionsTitle,
          reportIncidentBackground, reportIncidentDescription, reportIncidentDivider,
          reportIncidentGroup, reportIncidentImage, reportIncidentTitle);
    }
    // The ID here is the one from the failed lookup. getResourceName resolves it to
    // package:type/name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
