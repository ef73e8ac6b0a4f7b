package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Typed references for the 23 required views of fragment_update_password. All are non-null once
 * built through bind().
 */
public final class FragmentUpdatePasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckedTextView charactersCountVerify;

  @NonNull
  public final TextView confirmNewPasswordError;

  @NonNull
  public final TextInputLayout confirmNewPasswordInputLayout;

  @NonNull
  public final TextView confirmNewPasswordTitle;

  @NonNull
  public final TextView confirmNewPasswordToggleButton;

  @NonNull
  public final TextInputLayout currentPasswordInputLayout;

  @NonNull
  public final TextView currentPasswordTitle;

  @NonNull
  public final TextView currentPasswordToggleButton;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final EditText inputFieldNew;

  @NonNull
  public final EditText inputFieldRepeat;

  @NonNull
  public final LinearLayout inputWarnRepeat;

  @NonNull
  public final CheckedTextView lettersCaseVerify;

  @NonNull
  public final TextInputLayout newPasswordInputLayout;

  @NonNull
  public final TextView newPasswordTitle;

  @NonNull
  public final TextView newPasswordToggleButton;

  @NonNull
  public final TextView next;

  @NonNull
  public final CheckedTextView oneNumberVerify;

  @NonNull
  public final CheckedTextView oneSpecialSymbolVerify;

  @NonNull
  public final ImageView progressPassword;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments are stored as given. Callers other than bind() must supply views from the same
   * inflated tree themselves.
   */
  public FragmentUpdatePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckedTextView charactersCountVerify, @NonNull TextView confirmNewPasswordError,
      @NonNull TextInputLayout confirmNewPasswordInputLayout,
      @NonNull TextView confirmNewPasswordTitle,
      @NonNull TextView confirmNewPasswordToggleButton,
      @NonNull TextInputLayout currentPasswordInputLayout,
      @NonNull TextView currentPasswordTitle, @NonNull TextView currentPasswordToggleButton,
      @NonNull TextView errorText, @NonNull EditText inputField, @NonNull EditText inputFieldNew,
      @NonNull EditText inputFieldRepeat, @NonNull LinearLayout inputWarnRepeat,
      @NonNull CheckedTextView lettersCaseVerify,
      @NonNull TextInputLayout newPasswordInputLayout, @NonNull TextView newPasswordTitle,
      @NonNull TextView newPasswordToggleButton, @NonNull TextView next,
      @NonNull CheckedTextView oneNumberVerify, @NonNull CheckedTextView oneSpecialSymbolVerify,
      @NonNull ImageView progressPassword, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.charactersCountVerify = charactersCountVerify;
    this.confirmNewPasswordError = confirmNewPasswordError;
    this.confirmNewPasswordInputLayout = confirmNewPasswordInputLayout;
    this.confirmNewPasswordTitle = confirmNewPasswordTitle;
    this.confirmNewPasswordToggleButton = confirmNewPasswordToggleButton;
    this.currentPasswordInputLayout = currentPasswordInputLayout;
    this.currentPasswordTitle = currentPasswordTitle;
    this.currentPasswordToggleButton = currentPasswordToggleButton;
    this.errorText = errorText;
    this.inputField = inputField;
    this.inputFieldNew = inputFieldNew;
    this.inputFieldRepeat = inputFieldRepeat;
    this.inputWarnRepeat = inputWarnRepeat;
    this.lettersCaseVerify = lettersCaseVerify;
    this.newPasswordInputLayout = newPasswordInputLayout;
    this.newPasswordTitle = newPasswordTitle;
    this.newPasswordToggleButton = newPasswordToggleButton;
    this.next = next;
    this.oneNumberVerify = oneNumberVerify;
    this.oneSpecialSymbolVerify = oneSpecialSymbolVerify;
    this.progressPassword = progressPassword;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached and then added to parent, so the binding's root is the
   * inflated ConstraintLayout and not the parent. When attachToParent is true, parent must be
   * non-null.
   */
  @NonNull
  public static FragmentUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_update_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves all 23 children in a fixed order. The first one that is absent aborts the whole bind,
   * so a single missing id in the layout makes this screen unusable. rootView must be a
   * ConstraintLayout for the final cast.
   */
  @NonNull
  public static FragmentUpdatePasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On break, id is left at the failing lookup, which lets the error message name exactly that
    // view.
    missingId: {
      id = R.id.characters_count_verify;
      CheckedTextView charactersCountVerify = ViewBindings.findChildViewById(rootView, id);
      if (charactersCountVerify == null) {
        break missingId;
      }

      id = R.id.confirm_new_password_error;
      TextView confirmNewPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (confirmNewPasswordError == null) {
        break missingId;
      }

      // The three TextInputLayout lookups depend on the Material components library being on the
      // classpath for these declared types.
      id = R.id.confirm_new_password_input_layout;
      TextInputLayout confirmNewPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmNewPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.confirm_new_password_title;
      TextView confirmNewPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmNewPasswordTitle == null) {
        break missingId;
      }

      id = R.id.confirm_new_password_toggle_button;
      TextView confirmNewPasswordToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmNewPasswordToggleButton == null) {
        break missingId;
      }

      id = R.id.current_password_input_layout;
      TextInputLayout currentPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.current_password_title;
      TextView currentPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordTitle == null) {
        break missingId;
      }

      id = R.id.current_password_toggle_button;
      TextView currentPasswordToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordToggleButton == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // The three EditText lookups are separate ids. Renaming any of them in the layout changes
      // which id is reported here first.
      id = R.id.input_field;
      EditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.input_field_new;
      EditText inputFieldNew = ViewBindings.findChildViewById(rootView, id);
      if (inputFieldNew == null) {
        break missingId;
      }

      id = R.id.input_field_repeat;
      EditText inputFieldRepeat = ViewBindings.findChildViewById(rootView, id);
      if (inputFieldRepeat == null) {
        break missingId;
      }

      id = R.id.input_warn_repeat;
      LinearLayout inputWarnRepeat = ViewBindings.findChildViewById(rootView, id);
      if (inputWarnRepeat == null) {
        break missingId;
      }

      id = R.id.letters_case_verify;
      CheckedTextView lettersCaseVerify = ViewBindings.findChildViewById(rootView, id);
      if (lettersCaseVerify == null) {
        break missingId;
      }

      id = R.id.new_password_input_layout;
      TextInputLayout newPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.new_password_title;
      TextView newPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordTitle == null) {
        break missingId;
      }

      id = R.id.new_password_toggle_button;
      TextView newPasswordToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordToggleButton == null) {
        break missingId;
      }

      // next and title are common id names. findChildViewById searches only below rootView, so
      // views with the same id elsewhere in the activity are not picked up.
      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.one_number_verify;
      CheckedTextView oneNumberVerify = ViewBindings.findChildViewById(rootView, id);
      if (oneNumberVerify == null) {
        break missingId;
      }

      id = R.id.one_special_symbol_verify;
      CheckedTextView oneSpecialSymbolVerify = ViewBindings.findChildViewById(rootView, id);
      if (oneSpecialSymbolVerify == null) {
        break missingId;
      }

      id = R.id.progress_password;
      ImageView progressPassword = ViewBindings.findChildViewById(rootView, id);
      if (progressPassword == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This is the last lookup. If every earlier view exists but toolbar is missing, the message
      // names toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only with all 23 views present. The argument order must match the constructor's
      // parameter order exactly, because many parameters share the type TextView.
      return new FragmentUpdatePasswordBinding((ConstraintLayout) rootView, charactersCountVerify,
          confirmNewPasswordError, confirmNewPasswordInputLayout, confirmNewPasswordTitle,
          confirmNewPasswordToggleButton, currentPasswordInputLayout, currentPasswordTitle,
          currentPasswordToggleButton, errorText, inputField, inputFieldNew, inputFieldRepeat,
          inputWarnRepeat, lettersCaseVerify, newPasswordInputLayout, newPasswordTitle,
          newPasswordToggleButton, next, oneNumberVerify, oneSpecialSymbolVerify, progressPassword,
          title, toolbar);
    }
    // Converts the failed numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
