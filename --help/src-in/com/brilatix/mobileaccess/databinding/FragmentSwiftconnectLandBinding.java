package com.brilatix.mobileaccess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.core.views.TopShadowView;
import com.brilatix.mobileaccess.R;

/**
 * Holds the toolbar, error text, icon and shadow views of the fragment_swiftconnect_land layout.
 */
public final class FragmentSwiftconnectLandBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView errDescr;

  @NonNull
  public final TextView errTitle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Toolbar scToolbar;

  @NonNull
  public final TextView scToolbarTitle;

  @NonNull
  public final TopShadowView topShadowView;

  public FragmentSwiftconnectLandBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errDescr, @NonNull TextView errTitle, @NonNull ImageView icon,
      @NonNull Toolbar scToolbar, @NonNull TextView scToolbarTitle,
      @NonNull TopShadowView topShadowView) {
    this.rootView = rootView;
    this.errDescr = errDescr;
    this.errTitle = errTitle;
    this.icon = icon;
    this.scToolbar = scToolbar;
    this.scToolbarTitle = scToolbarTitle;
    this.topShadowView = topShadowView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwiftconnectLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwiftconnectLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps parent-based layout params without attaching yet.
    View root = inflater.inflate(R.layout.fragment_swiftconnect_land, parent, false);
    // A null parent with attachToParent true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwiftconnectLandBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in field order, so only the first missing id is reported even if several are
    // absent.
    missingId: {
      id = R.id.errDescr;
      TextView errDescr = ViewBindings.findChildViewById(rootView, id);
      if (errDescr == null) {
        break missingId;
      }

      id = R.id.errTitle;
      TextView errTitle = ViewBindings.findChildViewById(rootView, id);
      if (errTitle == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.sc_toolbar;
      Toolbar scToolbar = ViewBindings.findChildViewById(rootView, id);
      if (scToolbar == null) {
        break missingId;
      }

      id = R.id.sc_toolbar_title;
      TextView scToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (scToolbarTitle == null) {
        break missingId;
      }

      id = R.id.topShadowView;
      // TopShadowView is a custom view; the lookup only succeeds if the layout declares that exact
      // type under this id.
      TopShadowView topShadowView = ViewBindings.findChildViewById(rootView, id);
      if (topShadowView == null) {
        break missingId;
      }

      // Root must be a ConstraintLayout or this cast throws.
      return new FragmentSwiftconnectLandBinding((ConstraintLayout) rootView, errDescr, errTitle,
          icon, scToolbar, scToolbarTitle, topShadowView);
    }
    // The thrown message carries the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
