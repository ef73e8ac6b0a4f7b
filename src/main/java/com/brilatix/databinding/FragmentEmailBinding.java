package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Holds the views of the fragment_email layout, whose root must be a ConstraintLayout.
 */
public final class FragmentEmailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView createAccountBtn;

  @NonNull
  public final ConstraintLayout emailFragmentRoot;

  @NonNull
  public final TextView emailHeadline;

  @NonNull
  public final ImageView emailLogo;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final View firstBubble;

  @NonNull
  public final View fourthBubble;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final ImageView landlordBrandingLogo;

  @NonNull
  public final TextView localLogger;

  @NonNull
  public final Button next;

  @NonNull
  public final View secondBubble;

  @NonNull
  public final View signinBottom;

  @NonNull
  public final View signinTop;

  @NonNull
  public final View thirdBubble;

  @NonNull
  public final TextView welcomeTitle;

  private FragmentEmailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView createAccountBtn, @NonNull ConstraintLayout emailFragmentRoot, @NonNull TextView emailHeadline, @NonNull ImageView emailLogo, @NonNull TextView errorText, @NonNull View firstBubble, @NonNull View fourthBubble, @NonNull EditText inputField, @NonNull ImageView landlordBrandingLogo, @NonNull TextView localLogger, @NonNull Button next, @NonNull View secondBubble, @NonNull View signinBottom, @NonNull View signinTop, @NonNull View thirdBubble, @NonNull TextView welcomeTitle) {
    this.rootView = rootView;
    this.createAccountBtn = createAccountBtn;
    this.emailFragmentRoot = emailFragmentRoot;
    this.emailHeadline = emailHeadline;
    this.emailLogo = emailLogo;
    this.errorText = errorText;
    this.firstBubble = firstBubble;
    this.fourthBubble = fourthBubble;
    this.inputField = inputField;
    this.landlordBrandingLogo = landlordBrandingLogo;
    this.localLogger = localLogger;
    this.next = next;
    this.secondBubble = secondBubble;
    this.signinBottom = signinBottom;
    this.signinTop = signinTop;
    this.thirdBubble = thirdBubble;
    this.welcomeTitle = welcomeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_email, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out of this block, and id still holds the id that failed.
    missingId: {
      ConstraintLayout emailFragmentRoot = (ConstraintLayout) rootView;

      id = R.id.create_account_btn;
      TextView createAccountBtn = ViewBindings.findChildViewById(rootView, id);
      if (createAccountBtn == null) {
        break missingId;
      }

      id = R.id.email_headline;
      TextView emailHeadline = ViewBindings.findChildViewById(rootView, id);
      if (emailHeadline == null) {
        break missingId;
      }

      id = R.id.email_logo;
      ImageView emailLogo = ViewBindings.findChildViewById(rootView, id);
      if (emailLogo == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.first_bubble;
      View firstBubble = ViewBindings.findChildViewById(rootView, id);
      if (firstBubble == null) {
        break missingId;
      }

      id = R.id.fourth_bubble;
      View fourthBubble = ViewBindings.findChildViewById(rootView, id);
      if (fourthBubble == null) {
        break missingId;
      }

      id = R.id.input_field;
      EditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.landlord_branding_logo;
      ImageView landlordBrandingLogo = ViewBindings.findChildViewById(rootView, id);
      if (landlordBrandingLogo == null) {
        break missingId;
      }

      id = R.id.local_logger;
      TextView localLogger = ViewBindings.findChildViewById(rootView, id);
      if (localLogger == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.second_bubble;
      View secondBubble = ViewBindings.findChildViewById(rootView, id);
      if (secondBubble == null) {
        break missingId;
      }

      id = R.id.signin_bottom;
      View signinBottom = ViewBindings.findChildViewById(rootView, id);
      if (signinBottom == null) {
        break missingId;
      }

      id = R.id.signin_top;
      View signinTop = ViewBindings.findChildViewById(rootView, id);
      if (signinTop == null) {
        break missingId;
      }

      id = R.id.third_bubble;
      View thirdBubble = ViewBindings.findChildViewById(rootView, id);
      if (thirdBubble == null) {
        break missingId;
      }

      id = R.id.welcome_title;
      TextView welcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentEmailBinding((ConstraintLayout) rootView, createAccountBtn, emailFragmentRoot, emailHeadline, emailLogo, errorText, firstBubble, fourthBubble, inputField, landlordBrandingLogo, localLogger, next, secondBubble, signinBottom, signinTop, thirdBubble, welcomeTitle);
    }
    // The id is resolved to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
