package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Binding for the add-payment form; every view below must exist in the layout or bind throws, none
 * is optional.
 */
public final class FragmentAddPaymentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText cardNum;

  @NonNull
  public final TextView cardNumTitle;

  @NonNull
  public final LinearLayout cardNumWarn;

  @NonNull
  public final TextView cardNumWarnMessage;

  @NonNull
  public final ScrollView container;

  @NonNull
  public final TextView countryTitle;

  @NonNull
  public final TextView countryWarnText;

  @NonNull
  public final EditText csv;

  @NonNull
  public final TextView csvTitle;

  @NonNull
  public final LinearLayout csvWarn;

  @NonNull
  public final TextView csvWarnText;

  @NonNull
  public final TextView error;

  @NonNull
  public final EditText exp;

  @NonNull
  public final TextView expDateTitle;

  @NonNull
  public final LinearLayout expWarn;

  @NonNull
  public final TextView expWarnText;

  @NonNull
  public final EditText nameCard;

  @NonNull
  public final TextView nameCardTitle;

  @NonNull
  public final TextView previousScreenName;

  @NonNull
  public final ConstraintLayout save;

  @NonNull
  public final TextView saveCard;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText zip;

  @NonNull
  public final TextView zipTitle;

  @NonNull
  public final LinearLayout zipWarn;

  @NonNull
  public final TextView zipWarnText;

  public FragmentAddPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull EditText cardNum,
      @NonNull TextView cardNumTitle, @NonNull LinearLayout cardNumWarn,
      @NonNull TextView cardNumWarnMessage, @NonNull ScrollView container,
      @NonNull TextView countryTitle, @NonNull TextView countryWarnText, @NonNull EditText csv,
      @NonNull TextView csvTitle, @NonNull LinearLayout csvWarn, @NonNull TextView csvWarnText,
      @NonNull TextView error, @NonNull EditText exp, @NonNull TextView expDateTitle,
      @NonNull LinearLayout expWarn, @NonNull TextView expWarnText, @NonNull EditText nameCard,
      @NonNull TextView nameCardTitle, @NonNull TextView previousScreenName,
      @NonNull ConstraintLayout save, @NonNull TextView saveCard, @NonNull Spinner spinner,
      @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull EditText zip,
      @NonNull TextView zipTitle, @NonNull LinearLayout zipWarn, @NonNull TextView zipWarnText) {
    this.rootView = rootView;
    this.cardNum = cardNum;
    this.cardNumTitle = cardNumTitle;
    this.cardNumWarn = cardNumWarn;
    this.cardNumWarnMessage = cardNumWarnMessage;
    this.container = container;
    this.countryTitle = countryTitle;
    this.countryWarnText = countryWarnText;
    this.csv = csv;
    this.csvTitle = csvTitle;
    this.csvWarn = csvWarn;
    this.csvWarnText = csvWarnText;
    this.error = error;
    this.exp = exp;
    this.expDateTitle = expDateTitle;
    this.expWarn = expWarn;
    this.expWarnText = expWarnText;
    this.nameCard = nameCard;
    this.nameCardTitle = nameCardTitle;
    this.previousScreenName = previousScreenName;
    this.save = save;
    this.saveCard = saveCard;
    this.spinner = spinner;
    this.title = title;
    this.toolbar = toolbar;
    this.zip = zip;
    this.zipTitle = zipTitle;
    this.zipWarn = zipWarn;
    this.zipWarnText = zipWarnText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params while false defers attaching, so attach happens once,
    // below, and only when asked.
    View root = inflater.inflate(R.layout.fragment_add_payment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by id in a fixed order and stops at the first one missing, so only that one
   * id is reported even if several are absent.
   */
  @NonNull
  public static FragmentAddPaymentBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error message.
    int id;
    // Labeled block used as a forward jump: any break skips the return and falls through to the
    // error path with id still holding the failing lookup.
    missingId: {
      id = R.id.card_num;
      // findChildViewById searches only descendants of rootView; the result is assigned to the
      // declared type, so a view of another class under this id fails with ClassCastException
      // rather than the missing-view error.
      EditText cardNum = ViewBindings.findChildViewById(rootView, id);
      if (cardNum == null) {
        break missingId;
      }

      id = R.id.card_num_title;
      TextView cardNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardNumTitle == null) {
        break missingId;
      }

      id = R.id.card_num_warn;
      LinearLayout cardNumWarn = ViewBindings.findChildViewById(rootView, id);
      if (cardNumWarn == null) {
        break missingId;
      }

      id = R.id.card_num_warn_message;
      TextView cardNumWarnMessage = ViewBindings.findChildViewById(rootView, id);
      if (cardNumWarnMessage == null) {
        break missingId;
      }

      id = R.id.container;
      ScrollView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.country_title;
      TextView countryTitle = ViewBindings.findChildViewById(rootView, id);
      if (countryTitle == null) {
        break missingId;
      }

      id = R.id.country_warn_text;
      TextView countryWarnText = ViewBindings.findChildViewById(rootView, id);
      if (countryWarnText == null) {
        break missingId;
      }

      id = R.id.csv;
      EditText csv = ViewBindings.findChildViewById(rootView, id);
      if (csv == null) {
        break missingId;
      }

      id = R.id.csv_title;
      TextView csvTitle = ViewBindings.findChildViewById(rootView, id);
      if (csvTitle == null) {
        break missingId;
      }

      id = R.id.csv_warn;
      LinearLayout csvWarn = ViewBindings.findChildViewById(rootView, id);
      if (csvWarn == null) {
        break missingId;
      }

      id = R.id.csv_warn_text;
      TextView csvWarnText = ViewBindings.findChildViewById(rootView, id);
      if (csvWarnText == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.exp;
      EditText exp = ViewBindings.findChildViewById(rootView, id);
      if (exp == null) {
        break missingId;
      }

      id = R.id.exp_date_title;
      TextView expDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (expDateTitle == null) {
        break missingId;
      }

      id = R.id.exp_warn;
      LinearLayout expWarn = ViewBindings.findChildViewById(rootView, id);
      if (expWarn == null) {
        break missingId;
      }

      id = R.id.exp_warn_text;
      TextView expWarnText = ViewBindings.findChildViewById(rootView, id);
      if (expWarnText == null) {
        break missingId;
      }

      id = R.id.name_card;
      EditText nameCard = ViewBindings.findChildViewById(rootView, id);
      if (nameCard == null) {
        break missingId;
      }

      id = R.id.name_card_title;
      TextView nameCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (nameCardTitle == null) {
        break missingId;
      }

      id = R.id.previous_screen_name;
      TextView previousScreenName = ViewBindings.findChildViewById(rootView, id);
      if (previousScreenName == null) {
        break missingId;
      }

      id = R.id.save;
      ConstraintLayout save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.save_card;
      TextView saveCard = ViewBindings.findChildViewById(rootView, id);
      if (saveCard == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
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

      id = R.id.zip;
      EditText zip = ViewBindings.findChildViewById(rootView, id);
      if (zip == null) {
        break missingId;
      }

      id = R.id.zip_title;
      TextView zipTitle = ViewBindings.findChildViewById(rootView, id);
      if (zipTitle == null) {
        break missingId;
      }

      id = R.id.zip_warn;
      LinearLayout zipWarn = ViewBindings.findChildViewById(rootView, id);
      if (zipWarn == null) {
        break missingId;
      }

      id = R.id.zip_warn_text;
      TextView zipWarnText = ViewBindings.findChildViewById(rootView, id);
      if (zipWarnText == null) {
        break missingId;
      }

      // Reached only once all 28 lookups succeeded; the root cast assumes the layout root is a
      // ConstraintLayout.
      return new FragmentAddPaymentBinding((ConstraintLayout) rootView, cardNum, cardNumTitle,
          cardNumWarn, cardNumWarnMessage, container, countryTitle, countryWarnText, csv, csvTitle,
          csvWarn, csvWarnText, error, exp, expDateTitle, expWarn, expWarnText, nameCard,
          nameCardTitle, previousScreenName, save, saveCard, spinner, title, toolbar, zip, zipTitle,
          zipWarn, zipWarnText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, the same type as a null argument, so callers cannot tell the
    // two cases apart by type alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
