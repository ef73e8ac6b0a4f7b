package com.brilatix.orderahead.databinding;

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

import com.brilatix.orderahead.R;

/**
 * Binding for content_address; addressBlockRoot is the same object as rootView, not a separate
 * child.
 */
public final class ContentAddressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ConstraintLayout addressBlockRoot;

  @NonNull
  public final TextView directions;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final TextView openInMaps;

  public ContentAddressBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull ConstraintLayout addressBlockRoot, @NonNull TextView directions,
      @NonNull ImageView locationIcon, @NonNull TextView openInMaps) {
    this.rootView = rootView;
    this.address = address;
    this.addressBlockRoot = addressBlockRoot;
    this.directions = directions;
    this.locationIcon = locationIcon;
    this.openInMaps = openInMaps;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.content_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAddressBinding bind(@NonNull View rootView) {
    // Left set to the id of whichever lookup failed, so the exception reports that view.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      // The root is the address_block_root view, so it is reused rather than searched for among
      // the children.
      ConstraintLayout addressBlockRoot = (ConstraintLayout) rootView;

      id = R.id.directions;
      TextView directions = ViewBindings.findChildViewById(rootView, id);
      if (directions == null) {
        break missingId;
      }

      id = R.id.location_icon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.open_in_maps;
      TextView openInMaps = ViewBindings.findChildViewById(rootView, id);
      if (openInMaps == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as addressBlockRoot, once the cast confirms it
      // is a ConstraintLayout.
      return new ContentAddressBinding((ConstraintLayout) rootView, address, addressBlockRoot,
          directions, locationIcon, openInMaps);
    }
    // Reached only through a break, that is, only when a required child is absent from the
    // inflated tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
