package com.brilatix.mobileaccess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.mobileaccess.views.code.CodeView;

import com.brilatix.mobileaccess.R;

/**
 * Binding for the fragment_dallanex_pin layout: the PIN code cells, its texts and timer, the error row and the next button.
 */
public final class FragmentDallanexPinBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CodeView codeView;

  @NonNull
  public final TextView description;

  @NonNull
  public final Group errorPin;

  @NonNull
  public final TextView errorPinText;

  @NonNull
  public final AppCompatButton next;

  @NonNull
  public final TextView pinExpiresIn;

  @NonNull
  public final TextView pinTitle;

  @NonNull
  public final TextView timer;

  public FragmentDallanexPinBinding(@NonNull ConstraintLayout rootView, @NonNull CodeView codeView, @NonNull TextView description, @NonNull Group errorPin, @NonNull TextView errorPinText, @NonNull AppCompatButton next, @NonNull TextView pinExpiresIn, @NonNull TextView pinTitle, @NonNull TextView timer) {
    this.rootView = rootView;
    this.codeView = codeView;
    this.description = description;
    this.errorPin = errorPin;
    this.errorPinText = errorPinText;
    this.next = next;
    this.pinExpiresIn = pinExpiresIn;
    this.pinTitle = pinTitle;
    this.timer = timer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDallanexPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDallanexPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dallanex_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDallanexPinBinding bind(@NonNull View rootView) {
    // The first missing child stops the lookup and is named in the thrown error.
    int id;
    missingId: {
      id = R.id.code_view;
      CodeView codeView = ViewBindings.findChildViewById(rootView, id);
      if (codeView == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.error_pin;
      Group errorPin = ViewBindings.findChildViewById(rootView, id);
      if (errorPin == null) {
        break missingId;
      }

      id = R.id.error_pin_text;
      TextView errorPinText = ViewBindings.findChildViewById(rootView, id);
      if (errorPinText == null) {
        break missingId;
      }

      id = R.id.next;
      AppCompatButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.pin_expires_in;
      TextView pinExpiresIn = ViewBindings.findChildViewById(rootView, id);
      if (pinExpiresIn == null) {
        break missingId;
      }

      id = R.id.pin_title;
      TextView pinTitle = ViewBindings.findChildViewById(rootView, id);
      if (pinTitle == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      return new FragmentDallanexPinBinding((ConstraintLayout) rootView, codeView, description, errorPin, errorPinText, next, pinExpiresIn, pinTitle, timer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
