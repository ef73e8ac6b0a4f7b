package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.brilatix.R;

/**
 * Binding for fragment_password with a ConstraintLayout root and twelve required child views. bind
 * guarantees each field is non-null; the public constructor alone does not.
 */
public final class FragmentPasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextView forgotPasswordBtn;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final TextView next;

  @NonNull
  public final RelativeLayout nextLayout;

  @NonNull
  public final TextView passwordHeadline;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final TextView passwordTitle;

  @NonNull
  public final TextView passwordToggleButton;

  @NonNull
  public final ImageView progressPassword;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameter order must match the order bind passes the looked-up views. Several share the type
   * TextView, so a swap would still compile.
   */
  public FragmentPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull TextView error, @NonNull TextView forgotPasswordBtn, @NonNull EditText inputField,
      @NonNull TextView next, @NonNull RelativeLayout nextLayout,
      @NonNull TextView passwordHeadline, @NonNull TextInputLayout passwordInputLayout,
      @NonNull TextView passwordTitle, @NonNull TextView passwordToggleButton,
      @NonNull ImageView progressPassword, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.error = error;
    this.forgotPasswordBtn = forgotPasswordBtn;
    this.inputField = inputField;
    this.next = next;
    this.nextLayout = nextLayout;
    this.passwordHeadline = passwordHeadline;
    this.passwordInputLayout = passwordInputLayout;
    this.passwordTitle = passwordTitle;
    this.passwordToggleButton = passwordToggleButton;
    this.progressPassword = progressPassword;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used by the inflater only for the root's layout params. The root is added to parent
   * afterwards only when asked, which throws NullPointerException if parent is null.
   */
  @NonNull
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks cancel through toolbar in a fixed order and stops at the first view not found. Because
   * id is set before each lookup, the thrown message names exactly that view, and none of the
   * later ones are checked.
   */
  @NonNull
  public static FragmentPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.forgot_password_btn;
      TextView forgotPasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordBtn == null) {
        break missingId;
      }

      id = R.id.input_field;
      EditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.next_layout;
      RelativeLayout nextLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextLayout == null) {
        break missingId;
      }

      id = R.id.password_headline;
      TextView passwordHeadline = ViewBindings.findChildViewById(rootView, id);
      if (passwordHeadline == null) {
        break missingId;
      }

      id = R.id.password_input_layout;
      TextInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = R.id.password_title;
      TextView passwordTitle = ViewBindings.findChildViewById(rootView, id);
      if (passwordTitle == null) {
        break missingId;
      }

      id = R.id.password_toggle_button;
      TextView passwordToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (passwordToggleButton == null) {
        break missingId;
      }

      id = R.id.progress_password;
      ImageView progressPassword = ViewBindings.findChildViewById(rootView, id);
      if (progressPassword == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast happens only after all twelve children were found. A root that is not a
      // ConstraintLayout fails here with ClassCastException instead.
      return new FragmentPasswordBinding((ConstraintLayout) rootView, cancel, error,
          forgotPasswordBtn, inputField, next, nextLayout, passwordHeadline, passwordInputLayout,
          passwordTitle, passwordToggleButton, progressPassword, toolbar);
    }
    // getResourceName turns the failing id into its "package:type/name" text. It throws
    // Resources.NotFoundException if that id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
