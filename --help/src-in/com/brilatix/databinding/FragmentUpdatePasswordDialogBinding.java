package com.brilatix.databinding;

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

import com.brilatix.R;

/**
 * Typed references for fragment_update_password_dialog. Unlike the other bindings here, the root
 * is a FrameLayout that wraps a separate ConstraintLayout container.
 */
public final class FragmentUpdatePasswordDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView updatePasswordDialogButton;

  /**
   * This container is a child view looked up by id; it is not the binding's root.
   */
  @NonNull
  public final ConstraintLayout updatePasswordDialogContainer;

  @NonNull
  public final ImageView updatePasswordDialogImage;

  @NonNull
  public final TextView updatePasswordDialogMessage;

  @NonNull
  public final TextView updatePasswordDialogTitle;

  public FragmentUpdatePasswordDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView updatePasswordDialogButton,
      @NonNull ConstraintLayout updatePasswordDialogContainer,
      @NonNull ImageView updatePasswordDialogImage, @NonNull TextView updatePasswordDialogMessage,
      @NonNull TextView updatePasswordDialogTitle) {
    this.rootView = rootView;
    this.updatePasswordDialogButton = updatePasswordDialogButton;
    this.updatePasswordDialogContainer = updatePasswordDialogContainer;
    this.updatePasswordDialogImage = updatePasswordDialogImage;
    this.updatePasswordDialogMessage = updatePasswordDialogMessage;
    this.updatePasswordDialogTitle = updatePasswordDialogTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdatePasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is attached to parent by hand after inflation, so bind() always gets the inflated
   * FrameLayout. attachToParent true needs a non-null parent.
   */
  @NonNull
  public static FragmentUpdatePasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_update_password_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, or the cast below throws ClassCastException. Any missing child
   * throws NullPointerException naming the first absent id.
   */
  @NonNull
  public static FragmentUpdatePasswordDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this block leaves id at the lookup that failed.
    missingId: {
      id = R.id.update_password_dialog_button;
      TextView updatePasswordDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (updatePasswordDialogButton == null) {
        break missingId;
      }

      // The container is required just like the leaf views. Removing or renaming it in the layout
      // makes every bind of this dialog fail.
      id = R.id.update_password_dialog_container;
      ConstraintLayout updatePasswordDialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (updatePasswordDialogContainer == null) {
        break missingId;
      }

      id = R.id.update_password_dialog_image;
      ImageView updatePasswordDialogImage = ViewBindings.findChildViewById(rootView, id);
      if (updatePasswordDialogImage == null) {
        break missingId;
      }

      id = R.id.update_password_dialog_message;
      TextView updatePasswordDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (updatePasswordDialogMessage == null) {
        break missingId;
      }

      id = R.id.update_password_dialog_title;
      TextView updatePasswordDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (updatePasswordDialogTitle == null) {
        break missingId;
      }

      // Reached only when all five children were found.
      return new FragmentUpdatePasswordDialogBinding((FrameLayout) rootView,
          updatePasswordDialogButton, updatePasswordDialogContainer, updatePasswordDialogImage,
          updatePasswordDialogMessage, updatePasswordDialogTitle);
    }
    // The id is resolved to its resource name so the failure message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
