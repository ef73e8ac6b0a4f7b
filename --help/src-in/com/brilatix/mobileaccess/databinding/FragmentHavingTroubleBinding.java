package com.brilatix.mobileaccess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.mobileaccess.R;

/**
 * View binding for the fragment_having_trouble layout. Every field is a view that must be present
 * in that layout.
 */
public final class FragmentHavingTroubleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView allowLocationActions;

  @NonNull
  public final ImageView background;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView description;

  @NonNull
  public final Group havingTrouble;

  @NonNull
  public final ImageView imageGecinaHavingTrouble;

  @NonNull
  public final ImageView locationToggle;

  @NonNull
  public final TextView title;

  public FragmentHavingTroubleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView allowLocationActions, @NonNull ImageView background,
      @NonNull Barrier barrier, @NonNull TextView description, @NonNull Group havingTrouble,
      @NonNull ImageView imageGecinaHavingTrouble, @NonNull ImageView locationToggle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.allowLocationActions = allowLocationActions;
    this.background = background;
    this.barrier = barrier;
    this.description = description;
    this.havingTrouble = havingTrouble;
    this.imageGecinaHavingTrouble = imageGecinaHavingTrouble;
    this.locationToggle = locationToggle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHavingTroubleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHavingTroubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate without attaching, so that the root is returned as the layout root itself rather
    // than as the parent. The root is added to the parent by hand if asked.
    View root = inflater.inflate(R.layout.fragment_having_trouble, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null; otherwise this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHavingTroubleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.allow_location_actions;
      ImageView allowLocationActions = ViewBindings.findChildViewById(rootView, id);
      if (allowLocationActions == null) {
        break missingId;
      }

      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.having_trouble;
      Group havingTrouble = ViewBindings.findChildViewById(rootView, id);
      if (havingTrouble == null) {
        break missingId;
      }

      id = R.id.image_gecina_having_trouble;
      ImageView imageGecinaHavingTrouble = ViewBindings.findChildViewById(rootView, id);
      if (imageGecinaHavingTrouble == null) {
        break missingId;
      }

      id = R.id.location_toggle;
      ImageView locationToggle = ViewBindings.findChildViewById(rootView, id);
      if (locationToggle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new FragmentHavingTroubleBinding((ConstraintLayout) rootView, allowLocationActions,
          background, barrier, description, havingTrouble, imageGecinaHavingTrouble, locationToggle,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
