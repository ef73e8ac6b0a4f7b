package com.brilatix.orderahead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aigestudio.wheelpicker.WheelPicker;
import com.brilatix.core.modules.components.DefaultProgressView;
import com.brilatix.orderahead.R;

/**
 * View binding for bottom_sheet_country; every child field is non-null once bind() returns.
 */
public final class BottomSheetCountryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final WheelPicker countryPicker;

  @NonNull
  public final DefaultProgressView progress;

  public BottomSheetCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull WheelPicker countryPicker, @NonNull DefaultProgressView progress) {
    this.rootView = rootView;
    this.countryPicker = countryPicker;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params of the root are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand; with attachToParent true a null
    // parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCountryBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so after a break it names the child that was missing.
    int id;
    // The labelled block runs each lookup in turn and breaks out at the first missing child,
    // skipping the rest.
    missingId: {
      id = R.id.country_picker;
      WheelPicker countryPicker = ViewBindings.findChildViewById(rootView, id);
      if (countryPicker == null) {
        break missingId;
      }

      id = R.id.progress;
      DefaultProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new BottomSheetCountryBinding((ConstraintLayout) rootView, countryPicker, progress);
    }
    // Turns the numeric id into its resource name so the error message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
