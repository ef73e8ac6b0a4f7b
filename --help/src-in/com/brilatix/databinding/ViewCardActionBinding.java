package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Binding for the view_card_action layout; parent is the root ConstraintLayout itself, not a
 * separate child view.
 */
public final class ViewCardActionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView circle;

  @NonNull
  public final ImageView circleForeground;

  @NonNull
  public final ImageView doneMark;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ImageView phone;

  public ViewCardActionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView circle,
      @NonNull ImageView circleForeground, @NonNull ImageView doneMark,
      @NonNull ConstraintLayout parent, @NonNull ImageView phone) {
    this.rootView = rootView;
    this.circle = circle;
    this.circleForeground = circleForeground;
    this.doneMark = doneMark;
    this.parent = parent;
    this.phone = phone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root can be bound before it joins the parent; params still
    // come from the parent when one is given.
    View root = inflater.inflate(R.layout.view_card_action, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardActionBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Children are checked in a fixed order and the first missing one ends the lookup, so the
    // error names only that id even if several are absent.
    missingId: {
      id = R.id.circle;
      ImageView circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.circle_foreground;
      ImageView circleForeground = ViewBindings.findChildViewById(rootView, id);
      if (circleForeground == null) {
        break missingId;
      }

      id = R.id.done_mark;
      ImageView doneMark = ViewBindings.findChildViewById(rootView, id);
      if (doneMark == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by id, so no missing-view check applies; this must
      // match the root type in the layout.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.phone;
      ImageView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      return new ViewCardActionBinding((ConstraintLayout) rootView, circle, circleForeground,
          doneMark, parent, phone);
    }
    // Resolves the numeric id to its resource name so the exception reads as the layout id rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
