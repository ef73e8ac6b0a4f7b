package com.brilatix.mobileaccess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.mobileaccess.R;

/**
 * Binding for one permission row; permissionsOff is a nested ConstraintLayout, separate from the
 * root.
 */
public final class ItemPermissionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icPermissionDeclined;

  @NonNull
  public final TextView permissionBgOff;

  @NonNull
  public final TextView permissionsNameOff;

  @NonNull
  public final ConstraintLayout permissionsOff;

  public ItemPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icPermissionDeclined, @NonNull TextView permissionBgOff,
      @NonNull TextView permissionsNameOff, @NonNull ConstraintLayout permissionsOff) {
    this.rootView = rootView;
    this.icPermissionDeclined = icPermissionDeclined;
    this.permissionBgOff = permissionBgOff;
    this.permissionsNameOff = permissionsNameOff;
    this.permissionsOff = permissionsOff;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the attach step below is the only place the view joins parent.
    View root = inflater.inflate(R.layout.item_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPermissionBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out with id still set to the view that was missing.
    missingId: {
      id = R.id.ic_permission_declined;
      ImageView icPermissionDeclined = ViewBindings.findChildViewById(rootView, id);
      if (icPermissionDeclined == null) {
        break missingId;
      }

      id = R.id.permission_bg_off;
      TextView permissionBgOff = ViewBindings.findChildViewById(rootView, id);
      if (permissionBgOff == null) {
        break missingId;
      }

      id = R.id.permissions_name_off;
      TextView permissionsNameOff = ViewBindings.findChildViewById(rootView, id);
      if (permissionsNameOff == null) {
        break missingId;
      }

      id = R.id.permissions_off;
      // This child is itself a ConstraintLayout, distinct from the root cast below.
      ConstraintLayout permissionsOff = ViewBindings.findChildViewById(rootView, id);
      if (permissionsOff == null) {
        break missingId;
      }

      // Assumes the item_permission root is a ConstraintLayout.
      return new ItemPermissionBinding((ConstraintLayout) rootView, icPermissionDeclined,
          permissionBgOff, permissionsNameOff, permissionsOff);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
