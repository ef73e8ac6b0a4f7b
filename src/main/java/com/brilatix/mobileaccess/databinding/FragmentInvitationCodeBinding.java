package com.brilatix.mobileaccess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.mobileaccess.views.InvitationCodeView;
import com.google.android.material.button.MaterialButton;

import com.brilatix.mobileaccess.R;

/**
 * Binding for the fragment_invitation_code layout: the code input, its texts, the submit button and the progress overlay.
 */
public final class FragmentInvitationCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView dialogDescription;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final InvitationCodeView invitationCodeView;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final MaterialButton submitActionButton;

  public FragmentInvitationCodeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIcon, @NonNull TextView dialogDescription, @NonNull TextView dialogTitle, @NonNull InvitationCodeView invitationCodeView, @NonNull FrameLayout progressLayout, @NonNull MaterialButton submitActionButton) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.dialogDescription = dialogDescription;
    this.dialogTitle = dialogTitle;
    this.invitationCodeView = invitationCodeView;
    this.progressLayout = progressLayout;
    this.submitActionButton = submitActionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_invitation_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvitationCodeBinding bind(@NonNull View rootView) {
    // The first missing child stops the lookup and is named in the thrown error.
    int id;
    missingId: {
      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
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

      id = R.id.invitation_code_view;
      InvitationCodeView invitationCodeView = ViewBindings.findChildViewById(rootView, id);
      if (invitationCodeView == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      FrameLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.submit_action_button;
      MaterialButton submitActionButton = ViewBindings.findChildViewById(rootView, id);
      if (submitActionButton == null) {
        break missingId;
      }

      return new FragmentInvitationCodeBinding((ConstraintLayout) rootView, closeIcon, dialogDescription, dialogTitle, invitationCodeView, progressLayout, submitActionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
