package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.brilatix.R;

/**
 * Binding for the navigation drawer header, where the header layout is the root view.
 */
public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton drawerCloseButton;

  @NonNull
  public final ConstraintLayout drawerHeader;

  @NonNull
  public final TextView drawerHeaderDescription;

  @NonNull
  public final ShapeableImageView drawerHeaderIcon;

  @NonNull
  public final TextView drawerHeaderTitle;

  public NavHeaderMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton drawerCloseButton, @NonNull ConstraintLayout drawerHeader,
      @NonNull TextView drawerHeaderDescription, @NonNull ShapeableImageView drawerHeaderIcon,
      @NonNull TextView drawerHeaderTitle) {
    this.rootView = rootView;
    this.drawerCloseButton = drawerCloseButton;
    this.drawerHeader = drawerHeader;
    this.drawerHeaderDescription = drawerHeaderDescription;
    this.drawerHeaderIcon = drawerHeaderIcon;
    this.drawerHeaderTitle = drawerHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the header root itself and the drawerHeader cast
    // holds.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup exits with id naming that view for the error below.
    missingId: {
      id = R.id.drawer_close_button;
      ImageButton drawerCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (drawerCloseButton == null) {
        break missingId;
      }

      // drawerHeader is the root cast rather than a found child, so it is the same object as
      // rootView and is never missing.
      ConstraintLayout drawerHeader = (ConstraintLayout) rootView;

      id = R.id.drawer_header_description;
      TextView drawerHeaderDescription = ViewBindings.findChildViewById(rootView, id);
      if (drawerHeaderDescription == null) {
        break missingId;
      }

      id = R.id.drawer_header_icon;
      // The icon must be a ShapeableImageView in the layout to match this field type.
      ShapeableImageView drawerHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (drawerHeaderIcon == null) {
        break missingId;
      }

      id = R.id.drawer_header_title;
      TextView drawerHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (drawerHeaderTitle == null) {
        break missingId;
      }

      return new NavHeaderMainBinding((ConstraintLayout) rootView, drawerCloseButton, drawerHeader,
          drawerHeaderDescription, drawerHeaderIcon, drawerHeaderTitle);
    }
    // getResourceName resolves the name of the first missing view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
