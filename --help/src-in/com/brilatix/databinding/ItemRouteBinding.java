package com.brilatix.databinding;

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

import com.brilatix.R;

/**
 * Holds the views of item_route; all five children must exist or bind throws.
 */
public final class ItemRouteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView routeIcon;

  @NonNull
  public final ImageView routeIconBackground;

  @NonNull
  public final TextView serviceInfo;

  @NonNull
  public final TextView title;

  public ItemRouteBinding(@NonNull ConstraintLayout rootView, @NonNull TextView description,
      @NonNull ImageView routeIcon, @NonNull ImageView routeIconBackground,
      @NonNull TextView serviceInfo, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.routeIcon = routeIcon;
    this.routeIconBackground = routeIconBackground;
    this.serviceInfo = serviceInfo;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root is added to parent at most once, below.
    View root = inflater.inflate(R.layout.item_route, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRouteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Five lookups in order; a miss breaks out with that view's id still in id.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.route_icon;
      ImageView routeIcon = ViewBindings.findChildViewById(rootView, id);
      if (routeIcon == null) {
        break missingId;
      }

      // routeIconBackground and routeIcon are separate ImageViews with separate ids; both are
      // required.
      id = R.id.route_icon_background;
      ImageView routeIconBackground = ViewBindings.findChildViewById(rootView, id);
      if (routeIconBackground == null) {
        break missingId;
      }

      id = R.id.service_info;
      TextView serviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (serviceInfo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a ConstraintLayout.
      return new ItemRouteBinding((ConstraintLayout) rootView, description, routeIcon,
          routeIconBackground, serviceInfo, title);
    }
    // Reports which view the layout lacks by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
