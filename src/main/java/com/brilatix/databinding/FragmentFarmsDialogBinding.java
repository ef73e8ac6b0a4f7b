package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Holds the views of the fragment_farms_dialog layout, whose root must be a ConstraintLayout.
 */
public final class FragmentFarmsDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView enableLocalLogger;

  @NonNull
  public final EditText farmUrlInput;

  @NonNull
  public final FrameLayout farmsDialogFullScreenProgress;

  @NonNull
  public final TextView farmsSelector;

  @NonNull
  public final SwitchCompat localLoggerSwitcher;

  @NonNull
  public final TextView removeFarm;

  @NonNull
  public final TextView savedFarm;

  @NonNull
  public final Group savedFarmGroup;

  @NonNull
  public final Button select;

  @NonNull
  public final TextView title;

  private FragmentFarmsDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView close, @NonNull TextView enableLocalLogger, @NonNull EditText farmUrlInput, @NonNull FrameLayout farmsDialogFullScreenProgress, @NonNull TextView farmsSelector, @NonNull SwitchCompat localLoggerSwitcher, @NonNull TextView removeFarm, @NonNull TextView savedFarm, @NonNull Group savedFarmGroup, @NonNull Button select, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.enableLocalLogger = enableLocalLogger;
    this.farmUrlInput = farmUrlInput;
    this.farmsDialogFullScreenProgress = farmsDialogFullScreenProgress;
    this.farmsSelector = farmsSelector;
    this.localLoggerSwitcher = localLoggerSwitcher;
    this.removeFarm = removeFarm;
    this.savedFarm = savedFarm;
    this.savedFarmGroup = savedFarmGroup;
    this.select = select;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFarmsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFarmsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_farms_dialog, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFarmsDialogBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out of this block, and id still holds the id that failed.
    missingId: {
      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.enable_local_logger;
      TextView enableLocalLogger = ViewBindings.findChildViewById(rootView, id);
      if (enableLocalLogger == null) {
        break missingId;
      }

      id = R.id.farm_url_input;
      EditText farmUrlInput = ViewBindings.findChildViewById(rootView, id);
      if (farmUrlInput == null) {
        break missingId;
      }

      id = R.id.farms_dialog_full_screen_progress;
      FrameLayout farmsDialogFullScreenProgress = ViewBindings.findChildViewById(rootView, id);
      if (farmsDialogFullScreenProgress == null) {
        break missingId;
      }

      id = R.id.farms_selector;
      TextView farmsSelector = ViewBindings.findChildViewById(rootView, id);
      if (farmsSelector == null) {
        break missingId;
      }

      id = R.id.local_logger_switcher;
      SwitchCompat localLoggerSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (localLoggerSwitcher == null) {
        break missingId;
      }

      id = R.id.remove_farm;
      TextView removeFarm = ViewBindings.findChildViewById(rootView, id);
      if (removeFarm == null) {
        break missingId;
      }

      id = R.id.saved_farm;
      TextView savedFarm = ViewBindings.findChildViewById(rootView, id);
      if (savedFarm == null) {
        break missingId;
      }

      id = R.id.saved_farm_group;
      Group savedFarmGroup = ViewBindings.findChildViewById(rootView, id);
      if (savedFarmGroup == null) {
        break missingId;
      }

      id = R.id.select;
      Button select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentFarmsDialogBinding((ConstraintLayout) rootView, close, enableLocalLogger, farmUrlInput, farmsDialogFullScreenProgress, farmsSelector, localLoggerSwitcher, removeFarm, savedFarm, savedFarmGroup, select, title);
    }
    // The id is resolved to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
