package com.brilatix.mobileaccess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.mobileaccess.R;

/**
 * View binding for the credential_added_dialog layout. Every field is a view that must be present
 * in that layout.
 */
public final class CredentialAddedDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView confirmBg;

  @NonNull
  public final ImageView confirmIcon;

  @NonNull
  public final Group confirmIconGroup;

  @NonNull
  public final TextView dialogDescription;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final AppCompatButton okayActionButton;

  public CredentialAddedDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIcon, @NonNull ImageView confirmBg, @NonNull ImageView confirmIcon,
      @NonNull Group confirmIconGroup, @NonNull TextView dialogDescription,
      @NonNull TextView dialogTitle, @NonNull AppCompatButton okayActionButton) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.confirmBg = confirmBg;
    this.confirmIcon = confirmIcon;
    this.confirmIconGroup = confirmIconGroup;
    this.dialogDescription = dialogDescription;
    this.dialogTitle = dialogTitle;
    this.okayActionButton = okayActionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CredentialAddedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CredentialAddedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate without attaching, so that the root is returned as the layout root itself rather
    // than as the parent. The root is added to the parent by hand if asked.
    View root = inflater.inflate(R.layout.credential_added_dialog, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null; otherwise this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CredentialAddedDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.confirm_bg;
      ImageView confirmBg = ViewBindings.findChildViewById(rootView, id);
      if (confirmBg == null) {
        break missingId;
      }

      id = R.id.confirm_icon;
      ImageView confirmIcon = ViewBindings.findChildViewById(rootView, id);
      if (confirmIcon == null) {
        break missingId;
      }

      id = R.id.confirm_icon_group;
      // The Group is a ConstraintLayout helper, but it is looked up by id like any other view.
      Group confirmIconGroup = ViewBindings.findChildViewById(rootView, id);
      if (confirmIconGroup == null) {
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

      id = R.id.okay_action_button;
      AppCompatButton okayActionButton = ViewBindings.findChildViewById(rootView, id);
      if (okayActionButton == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new CredentialAddedDialogBinding((ConstraintLayout) rootView, closeIcon, confirmBg,
          confirmIcon, confirmIconGroup, dialogDescription, dialogTitle, okayActionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
