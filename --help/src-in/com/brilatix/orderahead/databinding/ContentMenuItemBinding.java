package com.brilatix.orderahead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.brilatix.orderahead.R;

/**
 * Binding for content_menu_item: 22 required children under a CoordinatorLayout root; if any one
 * is missing, bind() throws instead of returning a partial binding.
 */
public final class ContentMenuItemBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView backdrop;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView description;

  @NonNull
  public final View dividerDescription;

  @NonNull
  public final View dividerOptionalAddons;

  @NonNull
  public final View dividerQuantity;

  @NonNull
  public final View dividerRequiredAddons;

  @NonNull
  public final TextView minusButton;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final Group optionalAddonsGroup;

  @NonNull
  public final RecyclerView optionalAddonsList;

  @NonNull
  public final TextView optionalAddonsTitle;

  @NonNull
  public final TextView plusButton;

  @NonNull
  public final TextView quantityTitle;

  @NonNull
  public final TextView quantityValue;

  @NonNull
  public final Group requiredAddonsGroup;

  @NonNull
  public final RecyclerView requiredAddonsList;

  @NonNull
  public final TextView requiredAddonsTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  public ContentMenuItemBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView backdrop, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull ConstraintLayout container, @NonNull TextView description,
      @NonNull View dividerDescription, @NonNull View dividerOptionalAddons,
      @NonNull View dividerQuantity, @NonNull View dividerRequiredAddons,
      @NonNull TextView minusButton, @NonNull NestedScrollView nestedScrollView,
      @NonNull Group optionalAddonsGroup, @NonNull RecyclerView optionalAddonsList,
      @NonNull TextView optionalAddonsTitle, @NonNull TextView plusButton,
      @NonNull TextView quantityTitle, @NonNull TextView quantityValue,
      @NonNull Group requiredAddonsGroup, @NonNull RecyclerView requiredAddonsList,
      @NonNull TextView requiredAddonsTitle, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backdrop = backdrop;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.container = container;
    this.description = description;
    this.dividerDescription = dividerDescription;
    this.dividerOptionalAddons = dividerOptionalAddons;
    this.dividerQuantity = dividerQuantity;
    this.dividerRequiredAddons = dividerRequiredAddons;
    this.minusButton = minusButton;
    this.nestedScrollView = nestedScrollView;
    this.optionalAddonsGroup = optionalAddonsGroup;
    this.optionalAddonsList = optionalAddonsList;
    this.optionalAddonsTitle = optionalAddonsTitle;
    this.plusButton = plusButton;
    this.quantityTitle = quantityTitle;
    this.quantityValue = quantityValue;
    this.requiredAddonsGroup = requiredAddonsGroup;
    this.requiredAddonsList = requiredAddonsList;
    this.requiredAddonsTitle = requiredAddonsTitle;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view only when asked; passing true with a null
    // parent fails.
    View root = inflater.inflate(R.layout.content_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMenuItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; when a break happens it names the first missing view, checked
    // in the order below.
    int id;
    // Lookups run top to bottom and the first null ends the block, so when several views are
    // missing the error reports only the earliest in this sequence.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.backdrop;
      ImageView backdrop = ViewBindings.findChildViewById(rootView, id);
      if (backdrop == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider_description;
      View dividerDescription = ViewBindings.findChildViewById(rootView, id);
      if (dividerDescription == null) {
        break missingId;
      }

      id = R.id.divider_optional_addons;
      View dividerOptionalAddons = ViewBindings.findChildViewById(rootView, id);
      if (dividerOptionalAddons == null) {
        break missingId;
      }

      id = R.id.divider_quantity;
      View dividerQuantity = ViewBindings.findChildViewById(rootView, id);
      if (dividerQuantity == null) {
        break missingId;
      }

      id = R.id.divider_required_addons;
      View dividerRequiredAddons = ViewBindings.findChildViewById(rootView, id);
      if (dividerRequiredAddons == null) {
        break missingId;
      }

      id = R.id.minus_button;
      TextView minusButton = ViewBindings.findChildViewById(rootView, id);
      if (minusButton == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.optional_addons_group;
      // Group is a ConstraintLayout helper that sets visibility for its referenced views; it is
      // looked up like any other child and must also be present.
      Group optionalAddonsGroup = ViewBindings.findChildViewById(rootView, id);
      if (optionalAddonsGroup == null) {
        break missingId;
      }

      id = R.id.optional_addons_list;
      RecyclerView optionalAddonsList = ViewBindings.findChildViewById(rootView, id);
      if (optionalAddonsList == null) {
        break missingId;
      }

      id = R.id.optional_addons_title;
      TextView optionalAddonsTitle = ViewBindings.findChildViewById(rootView, id);
      if (optionalAddonsTitle == null) {
        break missingId;
      }

      id = R.id.plus_button;
      TextView plusButton = ViewBindings.findChildViewById(rootView, id);
      if (plusButton == null) {
        break missingId;
      }

      id = R.id.quantity_title;
      TextView quantityTitle = ViewBindings.findChildViewById(rootView, id);
      if (quantityTitle == null) {
        break missingId;
      }

      id = R.id.quantity_value;
      TextView quantityValue = ViewBindings.findChildViewById(rootView, id);
      if (quantityValue == null) {
        break missingId;
      }

      id = R.id.required_addons_group;
      Group requiredAddonsGroup = ViewBindings.findChildViewById(rootView, id);
      if (requiredAddonsGroup == null) {
        break missingId;
      }

      id = R.id.required_addons_list;
      RecyclerView requiredAddonsList = ViewBindings.findChildViewById(rootView, id);
      if (requiredAddonsList == null) {
        break missingId;
      }

      id = R.id.required_addons_title;
      TextView requiredAddonsTitle = ViewBindings.findChildViewById(rootView, id);
      if (requiredAddonsTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a CoordinatorLayout; arguments must follow the
      // constructor's parameter order, since many share a type and a swap would still compile.
      return new ContentMenuItemBinding((CoordinatorLayout) rootView, appbar, backdrop,
          collapsingToolbarLayout, container, description, dividerDescription,
          dividerOptionalAddons, dividerQuantity, dividerRequiredAddons, minusButton,
          nestedScrollView, optionalAddonsGroup, optionalAddonsList, optionalAddonsTitle, plusButton,
          quantityTitle, quantityValue, requiredAddonsGroup, requiredAddonsList, requiredAddonsTitle,
          title, toolbar);
    }
    // Resolving the name needs the view's Resources; the result is thrown as a
    // NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
