package com.brilatix.databinding;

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

import com.brilatix.R;

/**
 * Binding for the navigation drawer footer with its header texts, selected farm label and share
 * button.
 */
public final class NavFooterMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView drawerMyProfileBottomHeader;

  @NonNull
  public final TextView drawerMyProfileShareInfo;

  @NonNull
  public final TextView drawerSelectedFarm;

  @NonNull
  public final AppCompatButton drawerShareLinkButton;

  public NavFooterMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView drawerMyProfileBottomHeader, @NonNull TextView drawerMyProfileShareInfo,
      @NonNull TextView drawerSelectedFarm, @NonNull AppCompatButton drawerShareLinkButton) {
    this.rootView = rootView;
    this.drawerMyProfileBottomHeader = drawerMyProfileBottomHeader;
    this.drawerMyProfileShareInfo = drawerMyProfileShareInfo;
    this.drawerSelectedFarm = drawerSelectedFarm;
    this.drawerShareLinkButton = drawerShareLinkButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavFooterMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavFooterMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The footer is inflated unattached so bind works on its own root; the parent adds it only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.nav_footer_main, parent, false);
    // With attachToParent true the parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavFooterMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first absent view, which the thrown message
    // names.
    missingId: {
      id = R.id.drawer_my_profile_bottom_header;
      TextView drawerMyProfileBottomHeader = ViewBindings.findChildViewById(rootView, id);
      if (drawerMyProfileBottomHeader == null) {
        break missingId;
      }

      id = R.id.drawer_my_profile_share_info;
      TextView drawerMyProfileShareInfo = ViewBindings.findChildViewById(rootView, id);
      if (drawerMyProfileShareInfo == null) {
        break missingId;
      }

      id = R.id.drawer_selected_farm;
      TextView drawerSelectedFarm = ViewBindings.findChildViewById(rootView, id);
      if (drawerSelectedFarm == null) {
        break missingId;
      }

      id = R.id.drawer_share_link_button;
      // The share button must be an AppCompatButton in the layout for this typed field to hold it.
      AppCompatButton drawerShareLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (drawerShareLinkButton == null) {
        break missingId;
      }

      // Needs the footer root to be a ConstraintLayout; another type fails the cast instead of the
      // missing-view check.
      return new NavFooterMainBinding((ConstraintLayout) rootView, drawerMyProfileBottomHeader,
          drawerMyProfileShareInfo, drawerSelectedFarm, drawerShareLinkButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
