package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

import java.util.Objects;

/**
 * Binding for a layout whose views are added straight into a caller-supplied parent, so the root
 * is that parent and not a view of the layout.
 */
public final class NavMenuItemLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View navMenuItemBottomLine;

  @NonNull
  public final ImageView navMenuItemIcon;

  @NonNull
  public final TextView navMenuItemText;

  public NavMenuItemLayoutBinding(@NonNull View rootView, @NonNull View navMenuItemBottomLine,
      @NonNull ImageView navMenuItemIcon, @NonNull TextView navMenuItemText) {
    this.rootView = rootView;
    this.navMenuItemBottomLine = navMenuItemBottomLine;
    this.navMenuItemIcon = navMenuItemIcon;
    this.navMenuItemText = navMenuItemText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NavMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required here, unlike other bindings: the views have nowhere else to go.
    Objects.requireNonNull(parent, "parent");
    // This two-argument inflate attaches to the parent immediately; there is no option to leave it
    // detached.
    inflater.inflate(R.layout.nav_menu_item_layout, parent);
    // bind searches the parent, so a parent that already holds another view with one of these ids
    // may resolve that view instead.
    return bind(parent);
  }

  @NonNull
  public static NavMenuItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first absent view and report it by name.
    missingId: {
      id = R.id.nav_menu_item_bottom_line;
      View navMenuItemBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (navMenuItemBottomLine == null) {
        break missingId;
      }

      id = R.id.nav_menu_item_icon;
      ImageView navMenuItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (navMenuItemIcon == null) {
        break missingId;
      }

      id = R.id.nav_menu_item_text;
      TextView navMenuItemText = ViewBindings.findChildViewById(rootView, id);
      if (navMenuItemText == null) {
        break missingId;
      }

      // No cast is done, so any View type can serve as the root.
      return new NavMenuItemLayoutBinding(rootView, navMenuItemBottomLine, navMenuItemIcon,
          navMenuItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
