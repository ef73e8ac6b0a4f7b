package com.brilatix.mobileaccess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.mobileaccess.R;

/**
 * Holds typed references to the child views of the fragment_quick_access layout, whose root must
 * be a ConstraintLayout.
 */
public final class FragmentQuickAccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView actions;

  @NonNull
  public final ImageView background;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imageGecinaQuickAccess;

  @NonNull
  public final Group imageQuickAccess;

  @NonNull
  public final TextView title;

  public FragmentQuickAccessBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView actions,
      @NonNull ImageView background, @NonNull Barrier barrier, @NonNull TextView description,
      @NonNull ImageView icon, @NonNull ImageView imageGecinaQuickAccess,
      @NonNull Group imageQuickAccess, @NonNull TextView title) {
    this.rootView = rootView;
    this.actions = actions;
    this.background = background;
    this.barrier = barrier;
    this.description = description;
    this.icon = icon;
    this.imageGecinaQuickAccess = imageGecinaQuickAccess;
    this.imageQuickAccess = imageQuickAccess;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuickAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuickAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below, so that bind always gets the inflated root, not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_quick_access, parent, false);
    // A null parent with attachToParent true throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuickAccessBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // Stops at the first id not found; id then holds it for the message below.
    missingId: {
      id = R.id.actions;
      ImageView actions = ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }

      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.image_gecina_quick_access;
      ImageView imageGecinaQuickAccess = ViewBindings.findChildViewById(rootView, id);
      if (imageGecinaQuickAccess == null) {
        break missingId;
      }

      id = R.id.image_quick_access;
      Group imageQuickAccess = ViewBindings.findChildViewById(rootView, id);
      if (imageQuickAccess == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentQuickAccessBinding((ConstraintLayout) rootView, actions, background,
          barrier, description, icon, imageGecinaQuickAccess, imageQuickAccess, title);
    }
    // The resource name lookup runs only on failure, to name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
