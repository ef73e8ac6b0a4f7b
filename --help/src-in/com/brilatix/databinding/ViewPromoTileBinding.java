package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

import java.util.Objects;

/**
 * Binding for the view_promo_tile layout, merged into a caller-supplied parent that becomes
 * rootView; all seven children are required.
 */
public final class ViewPromoTileBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout promoTileCalendar;

  @NonNull
  public final TextView promoTileCalendarDate;

  @NonNull
  public final TextView promoTileCalendarMonth;

  @NonNull
  public final ConstraintLayout promoTileContainer;

  @NonNull
  public final TextView promoTileDescription;

  @NonNull
  public final ImageView promoTileImage;

  @NonNull
  public final TextView promoTileTitle;

  public ViewPromoTileBinding(@NonNull View rootView, @NonNull LinearLayout promoTileCalendar,
      @NonNull TextView promoTileCalendarDate, @NonNull TextView promoTileCalendarMonth,
      @NonNull ConstraintLayout promoTileContainer, @NonNull TextView promoTileDescription,
      @NonNull ImageView promoTileImage, @NonNull TextView promoTileTitle) {
    this.rootView = rootView;
    this.promoTileCalendar = promoTileCalendar;
    this.promoTileCalendarDate = promoTileCalendarDate;
    this.promoTileCalendarMonth = promoTileCalendarMonth;
    this.promoTileContainer = promoTileContainer;
    this.promoTileDescription = promoTileDescription;
    this.promoTileImage = promoTileImage;
    this.promoTileTitle = promoTileTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Takes a required parent and always attaches, since the layout's views cannot stand without
   * one.
   */
  @NonNull
  public static ViewPromoTileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, before the inflater is given it.
    Objects.requireNonNull(parent, "parent");
    // Supplying parent as root adds the inflated views to it directly, so nothing is returned to
    // attach.
    inflater.inflate(R.layout.view_promo_tile, parent);
    // The children are found under parent, so parent is what gets bound and returned as the root.
    return bind(parent);
  }

  @NonNull
  public static ViewPromoTileBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // The first child not found ends the lookup; later ids are not checked, so only one missing id
    // is reported even when several are absent.
    missingId: {
      id = R.id.promo_tile_calendar;
      LinearLayout promoTileCalendar = ViewBindings.findChildViewById(rootView, id);
      if (promoTileCalendar == null) {
        break missingId;
      }

      id = R.id.promo_tile_calendar_date;
      TextView promoTileCalendarDate = ViewBindings.findChildViewById(rootView, id);
      if (promoTileCalendarDate == null) {
        break missingId;
      }

      id = R.id.promo_tile_calendar_month;
      TextView promoTileCalendarMonth = ViewBindings.findChildViewById(rootView, id);
      if (promoTileCalendarMonth == null) {
        break missingId;
      }

      id = R.id.promo_tile_container;
      ConstraintLayout promoTileContainer = ViewBindings.findChildViewById(rootView, id);
      if (promoTileContainer == null) {
        break missingId;
      }

      id = R.id.promo_tile_description;
      TextView promoTileDescription = ViewBindings.findChildViewById(rootView, id);
      if (promoTileDescription == null) {
        break missingId;
      }

      id = R.id.promo_tile_image;
      ImageView promoTileImage = ViewBindings.findChildViewById(rootView, id);
      if (promoTileImage == null) {
        break missingId;
      }

      id = R.id.promo_tile_title;
      TextView promoTileTitle = ViewBindings.findChildViewById(rootView, id);
      if (promoTileTitle == null) {
        break missingId;
      }

      // rootView is passed through uncast, as the root can be any view holding these children.
      return new ViewPromoTileBinding(rootView, promoTileCalendar, promoTileCalendarDate,
          promoTileCalendarMonth, promoTileContainer, promoTileDescription, promoTileImage,
          promoTileTitle);
    }
    // Converts the stored id to its resource name so the message shows the layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
