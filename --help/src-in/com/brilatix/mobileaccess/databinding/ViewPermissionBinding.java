package com.brilatix.mobileaccess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.mobileaccess.R;

/**
 * Holds direct references to the views of view_permission. The fields are final and set only
 * through bind.
 */
public final class ViewPermissionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconAttention;

  @NonNull
  public final RecyclerView permissionsList;

  @NonNull
  public final TextView permissionsScreenDescription;

  public ViewPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconAttention, @NonNull RecyclerView permissionsList,
      @NonNull TextView permissionsScreenDescription) {
    this.rootView = rootView;
    this.iconAttention = iconAttention;
    this.permissionsList = permissionsList;
    this.permissionsScreenDescription = permissionsScreenDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params declared on the root are not applied until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root. With attachToParent true, parent
    // must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.view_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first null one stops the chain and leaves its id in id for
    // the error.
    missingId: {
      id = R.id.icon_attention;
      ImageView iconAttention = ViewBindings.findChildViewById(rootView, id);
      if (iconAttention == null) {
        break missingId;
      }

      id = R.id.permissions_list;
      RecyclerView permissionsList = ViewBindings.findChildViewById(rootView, id);
      if (permissionsList == null) {
        break missingId;
      }

      id = R.id.permissions_screen_description;
      TextView permissionsScreenDescription = ViewBindings.findChildViewById(rootView, id);
      if (permissionsScreenDescription == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new ViewPermissionBinding((ConstraintLayout) rootView, iconAttention, permissionsList,
          permissionsScreenDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
