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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.livesafe.R;

/**
 * Binds the views of R.layout.fragment_reports by ID. Every field is non-null once built, because
 * bind() fails on the first view it cannot find.
 */
public final class FragmentReportsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView noActivityFoundDescriptionLine1;

  @NonNull
  public final TextView noActivityFoundDescriptionLine2;

  @NonNull
  public final Group noActivityFoundGroup;

  @NonNull
  public final ImageView noActivityFoundIcon;

  @NonNull
  public final TextView noActivityFoundTitle;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentReportsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView noActivityFoundDescriptionLine1,
      @NonNull TextView noActivityFoundDescriptionLine2, @NonNull Group noActivityFoundGroup,
      @NonNull ImageView noActivityFoundIcon, @NonNull TextView noActivityFoundTitle,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.noActivityFoundDescriptionLine1 = noActivityFoundDescriptionLine1;
    this.noActivityFoundDescriptionLine2 = noActivityFoundDescriptionLine2;
    this.noActivityFoundGroup = noActivityFoundGroup;
    this.noActivityFoundIcon = noActivityFoundIcon;
    this.noActivityFoundTitle = noActivityFoundTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToParent false, even when a parent is given. Passing
    // the parent still lets its layout params be applied, and bind() then gets the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_reports, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before it checks. On the first null it breaks here with id
    // still naming the view that was missing.
    missingId: {
      id = R.id.no_activity_found_description_line1;
      TextView noActivityFoundDescriptionLine1 = ViewBindings.findChildViewById(rootView, id);
      if (noActivityFoundDescriptionLine1 == null) {
        break missingId;
      }

      id = R.id.no_activity_found_description_line2;
      TextView noActivityFoundDescriptionLine2 = ViewBindings.findChildViewById(rootView, id);
      if (noActivityFoundDescriptionLine2 == null) {
        break missingId;
      }

      id = R.id.no_activity_found_group;
      Group noActivityFoundGroup = ViewBindings.findChildViewById(rootView, id);
      if (noActivityFoundGroup == null) {
        break missingId;
      }

      id = R.id.no_activity_found_icon;
      ImageView noActivityFoundIcon = ViewBindings.findChildViewById(rootView, id);
      if (noActivityFoundIcon == null) {
        break missingId;
      }

      id = R.id.no_activity_found_title;
      TextView noActivityFoundTitle = ViewBindings.findChildViewById(rootView, id);
      if (noActivityFoundTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the root of the layout is a ConstraintLayout. Any other root type throws
      // ClassCastException here, not the missing-view error below.
      return new FragmentReportsBinding((ConstraintLayout) rootView,
          noActivityFoundDescriptionLine1, noActivityFoundDescriptionLine2, noActivityFoundGroup,
          noActivityFoundIcon, noActivityFoundTitle, recyclerView);
    }
    // This is reached only after a break. getResourceName turns the failing ID into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
