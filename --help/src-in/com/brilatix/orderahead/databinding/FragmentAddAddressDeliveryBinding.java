package com.brilatix.orderahead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.brilatix.orderahead.R;

/**
 * Holds every view of the add-address delivery layout, looked up once in bind() so callers never
 * search the tree again. Each address field comes as a set of four views: a label, an input field,
 * its TextInputLayout and a warning text.
 */
public final class FragmentAddAddressDeliveryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView apartment;

  @NonNull
  public final EditText apartmentInputField;

  @NonNull
  public final TextInputLayout apartmentInputLayout;

  @NonNull
  public final AppCompatTextView apartmentInputWarn;

  @NonNull
  public final TextView apply;

  @NonNull
  public final TextView city;

  @NonNull
  public final EditText cityInputField;

  @NonNull
  public final TextInputLayout cityInputLayout;

  @NonNull
  public final AppCompatTextView cityInputWarn;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView country;

  @NonNull
  public final EditText countryInputField;

  @NonNull
  public final TextInputLayout countryInputLayout;

  @NonNull
  public final AppCompatTextView countryInputWarn;

  @NonNull
  public final TextView deliveryNotes;

  @NonNull
  public final EditText deliveryNotesInputField;

  @NonNull
  public final TextInputLayout deliveryNotesInputLayout;

  @NonNull
  public final AppCompatTextView deliveryNotesInputWarn;

  @NonNull
  public final TextView floor;

  @NonNull
  public final EditText floorInputField;

  @NonNull
  public final TextInputLayout floorInputLayout;

  @NonNull
  public final AppCompatTextView floorInputWarn;

  @NonNull
  public final TextView state;

  @NonNull
  public final EditText stateInputField;

  @NonNull
  public final TextInputLayout stateInputLayout;

  @NonNull
  public final AppCompatTextView stateInputWarn;

  @NonNull
  public final TextView streetAddress;

  @NonNull
  public final EditText streetAddressInputField;

  @NonNull
  public final TextInputLayout streetAddressInputLayout;

  @NonNull
  public final AppCompatTextView streetAddressInputWarn;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView zipCode;

  @NonNull
  public final EditText zipCodeInputField;

  @NonNull
  public final TextInputLayout zipCodeInputLayout;

  @NonNull
  public final AppCompatTextView zipCodeInputWarn;

  /**
   * Assigns only and checks nothing. Pass views that came from the same inflated layout, or the
   * fields will point into different trees.
   */
  public FragmentAddAddressDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView apartment, @NonNull EditText apartmentInputField,
      @NonNull TextInputLayout apartmentInputLayout, @NonNull AppCompatTextView apartmentInputWarn,
      @NonNull TextView apply, @NonNull TextView city, @NonNull EditText cityInputField,
      @NonNull TextInputLayout cityInputLayout, @NonNull AppCompatTextView cityInputWarn,
      @NonNull ImageView close, @NonNull TextView country, @NonNull EditText countryInputField,
      @NonNull TextInputLayout countryInputLayout, @NonNull AppCompatTextView countryInputWarn,
      @NonNull TextView deliveryNotes, @NonNull EditText deliveryNotesInputField,
      @NonNull TextInputLayout deliveryNotesInputLayout,
      @NonNull AppCompatTextView deliveryNotesInputWarn, @NonNull TextView floor,
      @NonNull EditText floorInputField, @NonNull TextInputLayout floorInputLayout,
      @NonNull AppCompatTextView floorInputWarn, @NonNull TextView state,
      @NonNull EditText stateInputField, @NonNull TextInputLayout stateInputLayout,
      @NonNull AppCompatTextView stateInputWarn, @NonNull TextView streetAddress,
      @NonNull EditText streetAddressInputField,
      @NonNull TextInputLayout streetAddressInputLayout,
      @NonNull AppCompatTextView streetAddressInputWarn, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull TextView zipCode, @NonNull EditText zipCodeInputField,
      @NonNull TextInputLayout zipCodeInputLayout, @NonNull AppCompatTextView zipCodeInputWarn) {
    this.rootView = rootView;
    this.apartment = apartment;
    this.apartmentInputField = apartmentInputField;
    this.apartmentInputLayout = apartmentInputLayout;
    this.apartmentInputWarn = apartmentInputWarn;
    this.apply = apply;
    this.city = city;
    this.cityInputField = cityInputField;
    this.cityInputLayout = cityInputLayout;
    this.cityInputWarn = cityInputWarn;
    this.close = close;
    this.country = country;
    this.countryInputField = countryInputField;
    this.countryInputLayout = countryInputLayout;
    this.countryInputWarn = countryInputWarn;
    this.deliveryNotes = deliveryNotes;
    this.deliveryNotesInputField = deliveryNotesInputField;
    this.deliveryNotesInputLayout = deliveryNotesInputLayout;
    this.deliveryNotesInputWarn = deliveryNotesInputWarn;
    this.floor = floor;
    this.floorInputField = floorInputField;
    this.floorInputLayout = floorInputLayout;
    this.floorInputWarn = floorInputWarn;
    this.state = state;
    this.stateInputField = stateInputField;
    this.stateInputLayout = stateInputLayout;
    this.stateInputWarn = stateInputWarn;
    this.streetAddress = streetAddress;
    this.streetAddressInputField = streetAddressInputField;
    this.streetAddressInputLayout = streetAddressInputLayout;
    this.streetAddressInputWarn = streetAddressInputWarn;
    this.title = title;
    this.toolbar = toolbar;
    this.zipCode = zipCode;
    this.zipCodeInputField = zipCodeInputField;
    this.zipCodeInputLayout = zipCodeInputLayout;
    this.zipCodeInputWarn = zipCodeInputWarn;
  }

  /**
   * Returns the ConstraintLayout that bind() was given, cast to that type, so the layout's root
   * must stay a ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so layout params from a parent are not
   * applied. The caller adds the returned root itself.
   */
  @NonNull
  public static FragmentAddAddressDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddAddressDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, then adds the view by hand below. That way
    // inflate() returns the layout's own root rather than the parent, and bind() gets the view it
    // expects.
    View root = inflater.inflate(R.layout.fragment_add_address_delivery, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up all 37 child views by id and fails on the first one that is missing. Views are
   * checked in the order listed, so the error names only the first gap, even when several ids are
   * missing.
   */
  @NonNull
  public static FragmentAddAddressDeliveryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Every successful lookup falls through to the return. Any null breaks out of the block with
    // id still holding the failed lookup, which the code after the block turns into the error.
    missingId: {
      // Views are found anywhere below rootView, not only among its direct children.
      id = R.id.apartment;
      TextView apartment = ViewBindings.findChildViewById(rootView, id);
      if (apartment == null) {
        break missingId;
      }

      id = R.id.apartment_input_field;
      EditText apartmentInputField = ViewBindings.findChildViewById(rootView, id);
      if (apartmentInputField == null) {
        break missingId;
      }

      id = R.id.apartment_input_layout;
      TextInputLayout apartmentInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (apartmentInputLayout == null) {
        break missingId;
      }

      id = R.id.apartment_input_warn;
      AppCompatTextView apartmentInputWarn = ViewBindings.findChildViewById(rootView, id);
      if (apartmentInputWarn == null) {
        break missingId;
      }

      id = R.id.apply;
      TextView apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.city_input_field;
      EditText cityInputField = ViewBindings.findChildViewById(rootView, id);
      if (cityInputField == null) {
        break missingId;
      }

      id = R.id.city_input_layout;
      TextInputLayout cityInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityInputLayout == null) {
        break missingId;
      }

      id = R.id.city_input_warn;
      AppCompatTextView cityInputWarn = ViewBindings.findChildViewById(rootView, id);
      if (cityInputWarn == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.country_input_field;
      EditText countryInputField = ViewBindings.findChildViewById(rootView, id);
      if (countryInputField == null) {
        break missingId;
      }

      id = R.id.country_input_layout;
      TextInputLayout countryInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryInputLayout == null) {
        break missingId;
      }

      id = R.id.country_input_warn;
      AppCompatTextView countryInputWarn = ViewBindings.findChildViewById(rootView, id);
      if (countryInputWarn == null) {
        break missingId;
      }

      id = R.id.delivery_notes;
      TextView deliveryNotes = ViewBindings.findChildViewById(rootView, id);
      if (deliveryNotes == null) {
        break missingId;
      }

      id = R.id.delivery_notes_input_field;
      EditText deliveryNotesInputField = ViewBindings.findChildViewById(rootView, id);
      if (deliveryNotesInputField == null) {
        break missingId;
      }

      id = R.id.delivery_notes_input_layout;
      TextInputLayout deliveryNotesInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryNotesInputLayout == null) {
        break missingId;
      }

      id = R.id.delivery_notes_input_warn;
      AppCompatTextView deliveryNotesInputWarn = ViewBindings.findChildViewById(rootView, id);
      if (deliveryNotesInputWarn == null) {
        break missingId;
      }

      id = R.id.floor;
      TextView floor = ViewBindings.findChildViewById(rootView, id);
      if (floor == null) {
        break missingId;
      }

      id = R.id.floor_input_field;
      EditText floorInputField = ViewBindings.findChildViewById(rootView, id);
      if (floorInputField == null) {
        break missingId;
      }

      id = R.id.floor_input_layout;
      TextInputLayout floorInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (floorInputLayout == null) {
        break missingId;
      }

      id = R.id.floor_input_warn;
      AppCompatTextView floorInputWarn = ViewBindings.findChildViewById(rootView, id);
      if (floorInputWarn == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.state_input_field;
      EditText stateInputField = ViewBindings.findChildViewById(rootView, id);
      if (stateInputField == null) {
        break missingId;
      }

      id = R.id.state_input_layout;
      TextInputLayout stateInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateInputLayout == null) {
        break missingId;
      }

      id = R.id.state_input_warn;
      AppCompatTextView stateInputWarn = ViewBindings.findChildViewById(rootView, id);
      if (stateInputWarn == null) {
        break missingId;
      }

      id = R.id.street_address;
      TextView streetAddress = ViewBindings.findChildViewById(rootView, id);
      if (streetAddress == null) {
        break missingId;
      }

      id = R.id.street_address_input_field;
      EditText streetAddressInputField = ViewBindings.findChildViewById(rootView, id);
      if (streetAddressInputField == null) {
        break missingId;
      }

      id = R.id.street_address_input_layout;
      TextInputLayout streetAddressInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (streetAddressInputLayout == null) {
        break missingId;
      }

      id = R.id.street_address_input_warn;
      AppCompatTextView streetAddressInputWarn = ViewBindings.findChildViewById(rootView, id);
      if (streetAddressInputWarn == null) {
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

      id = R.id.zip_code;
      TextView zipCode = ViewBindings.findChildViewById(rootView, id);
      if (zipCode == null) {
        break missingId;
      }

      id = R.id.zip_code_input_field;
      EditText zipCodeInputField = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeInputField == null) {
        break missingId;
      }

      id = R.id.zip_code_input_layout;
      TextInputLayout zipCodeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeInputLayout == null) {
        break missingId;
      }

      id = R.id.zip_code_input_warn;
      AppCompatTextView zipCodeInputWarn = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeInputWarn == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the view passed in is not a ConstraintLayout, even
      // when every child was found.
      return new FragmentAddAddressDeliveryBinding((ConstraintLayout) rootView, apartment,
          apartmentInputField, apartmentInputLayout, apartmentInputWarn, apply, city,
          cityInputField, cityInputLayout, cityInputWarn, close, country, countryInputField,
          countryInputLayout, countryInputWarn, deliveryNotes, deliveryNotesInputField,
          deliveryNotesInputLayout, deliveryNotesInputWarn, floor, floorInputField, floorInputLayout,
          floorInputWarn, state, stateInputField, stateInputLayout, stateInputWarn, streetAddress,
          streetAddressInputField, streetAddressInputLayout, streetAddressInputWarn, title, toolbar,
          zipCode, zipCodeInputField, zipCodeInputLayout, zipCodeInputWarn);
    }
    // id here always belongs to the lookup that returned null, so the resource name names the
    // exact view that is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with a message, not as a null return.
    // Callers never get a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
