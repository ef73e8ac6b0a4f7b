package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Holds the required views of the fragment_local_logger_info layout, whose root must be a
 * ConstraintLayout.
 */
public final class FragmentLocalLoggerInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView closeActionButton;

  @NonNull
  public final TextView dialogDescription;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView exportActionButton;

  public FragmentLocalLoggerInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView closeActionButton, @NonNull TextView dialogDescription,
      @NonNull TextView dialogTitle, @NonNull TextView exportActionButton) {
    this.rootView = rootView;
    this.closeActionButton = closeActionButton;
    this.dialogDescription = dialogDescription;
    this.dialogTitle = dialogTitle;
    this.exportActionButton = exportActionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocalLoggerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocalLoggerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_local_logger_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocalLoggerInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_action_button;
      TextView closeActionButton = ViewBindings.findChildViewById(rootView, id);
      if (closeActionButton == null) {
        break missingId;
      }

      id = R.id.dialog_description;
      TextView dialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (dialogDescription == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.export_action_button;
      TextView exportActionButton = ViewBindings.findChildViewById(rootView, id);
      if (exportActionButton == null) {
        break missingId;
      }

      return new FragmentLocalLoggerInfoBinding((ConstraintLayout) rootView, closeActionButton, dialogDescription, dialogTitle, exportActionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
