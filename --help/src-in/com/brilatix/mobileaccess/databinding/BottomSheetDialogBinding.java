package com.brilatix.mobileaccess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.core.modules.components.DefaultProgressView;
import com.brilatix.mobileaccess.R;

/**
 * View binding for the bottom_sheet_dialog layout. Every field is a view that must be present in
 * that layout.
 */
public final class BottomSheetDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton confirmActionButton;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogDescription;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final DefaultProgressView fullScreenProgress;

  @NonNull
  public final ConstraintLayout progressLayout;

  public BottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton confirmActionButton, @NonNull TextView dialogCancel,
      @NonNull TextView dialogDescription, @NonNull TextView dialogTitle,
      @NonNull DefaultProgressView fullScreenProgress,
      @NonNull ConstraintLayout progressLayout) {
    this.rootView = rootView;
    this.confirmActionButton = confirmActionButton;
    this.dialogCancel = dialogCancel;
    this.dialogDescription = dialogDescription;
    this.dialogTitle = dialogTitle;
    this.fullScreenProgress = fullScreenProgress;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate without attaching, so that the root is returned as the layout root itself rather
    // than as the parent. The root is then added to the parent by hand if asked.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null; otherwise this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an inflated bottom_sheet_dialog view. All six child ids are required.
   */
  @NonNull
  public static BottomSheetDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Each break leaves the block with id still pointing at the view that was not found. The code
    // below the block runs only when a view is missing.
    missingId: {
      id = R.id.confirm_action_button;
      AppCompatButton confirmActionButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmActionButton == null) {
        break missingId;
      }

      id = R.id.dialog_cancel;
      TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_description;
      TextView dialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (dialogDescription == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.full_screen_progress;
      DefaultProgressView fullScreenProgress = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenProgress == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      ConstraintLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new BottomSheetDialogBinding((ConstraintLayout) rootView, confirmActionButton,
          dialogCancel, dialogDescription, dialogTitle, fullScreenProgress, progressLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
