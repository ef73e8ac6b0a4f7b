package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Typed view references for fragment_update_blocker. Every field is guaranteed non-null by bind().
 */
public final class FragmentUpdateBlockerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView marketButton;

  @NonNull
  public final LinearLayout textButton;

  @NonNull
  public final TextView updateDescription;

  public FragmentUpdateBlockerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView background, @NonNull ImageView logo, @NonNull ImageView marketButton,
      @NonNull LinearLayout textButton, @NonNull TextView updateDescription) {
    this.rootView = rootView;
    this.background = background;
    this.logo = logo;
    this.marketButton = marketButton;
    this.textButton = textButton;
    this.updateDescription = updateDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateBlockerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is added to parent manually so that bind() always receives the inflated root rather
   * than the parent. attachToParent true requires a non-null parent.
   */
  @NonNull
  public static FragmentUpdateBlockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_update_blocker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException naming the first missing view. Fails with ClassCastException
   * if rootView is not a ConstraintLayout.
   */
  @NonNull
  public static FragmentUpdateBlockerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the current lookup, so a break leaves the missing view's id here
    // for the message.
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.market_button;
      ImageView marketButton = ViewBindings.findChildViewById(rootView, id);
      if (marketButton == null) {
        break missingId;
      }

      // text_button must be a LinearLayout in the layout. A different view type there would fail
      // at this assignment rather than with the missing-view error.
      id = R.id.text_button;
      LinearLayout textButton = ViewBindings.findChildViewById(rootView, id);
      if (textButton == null) {
        break missingId;
      }

      id = R.id.update_description;
      TextView updateDescription = ViewBindings.findChildViewById(rootView, id);
      if (updateDescription == null) {
        break missingId;
      }

      // Reached only when all five views were found.
      return new FragmentUpdateBlockerBinding((ConstraintLayout) rootView, background, logo,
          marketButton, textButton, updateDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
