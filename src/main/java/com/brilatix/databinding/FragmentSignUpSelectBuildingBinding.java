package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Holds the required views of the fragment_sign_up_select_building layout, whose root must be a
 * ConstraintLayout.
 */
public final class FragmentSignUpSelectBuildingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Spinner buildingsSpinner;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView dontSeeBuilding;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView myBuilding;

  @NonNull
  public final TextView next;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView stepInfo;

  @NonNull
  public final TextView title;

  public FragmentSignUpSelectBuildingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Spinner buildingsSpinner, @NonNull TextView cancel,
      @NonNull TextView dontSeeBuilding, @NonNull TextView errorText, @NonNull TextView myBuilding,
      @NonNull TextView next, @NonNull ProgressBar progressBar, @NonNull TextView stepInfo,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.buildingsSpinner = buildingsSpinner;
    this.cancel = cancel;
    this.dontSeeBuilding = dontSeeBuilding;
    this.errorText = errorText;
    this.myBuilding = myBuilding;
    this.next = next;
    this.progressBar = progressBar;
    this.stepInfo = stepInfo;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpSelectBuildingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpSelectBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sign_up_select_building, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpSelectBuildingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buildings_spinner;
      Spinner buildingsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (buildingsSpinner == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.dont_see_building;
      TextView dontSeeBuilding = ViewBindings.findChildViewById(rootView, id);
      if (dontSeeBuilding == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.my_building;
      TextView myBuilding = ViewBindings.findChildViewById(rootView, id);
      if (myBuilding == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.step_info;
      TextView stepInfo = ViewBindings.findChildViewById(rootView, id);
      if (stepInfo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentSignUpSelectBuildingBinding((ConstraintLayout) rootView, buildingsSpinner, cancel, dontSeeBuilding, errorText, myBuilding, next, progressBar, stepInfo, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
