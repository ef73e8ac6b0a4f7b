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
 * Holds the required views of the item_local_logger_details layout, whose root must be a
 * ConstraintLayout.
 */
public final class ItemLocalLoggerDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView localLoggerMessage;

  @NonNull
  public final TextView sdkName;

  public ItemLocalLoggerDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView localLoggerMessage, @NonNull TextView sdkName) {
    this.rootView = rootView;
    this.localLoggerMessage = localLoggerMessage;
    this.sdkName = sdkName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocalLoggerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocalLoggerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_local_logger_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocalLoggerDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.local_logger_message;
      TextView localLoggerMessage = ViewBindings.findChildViewById(rootView, id);
      if (localLoggerMessage == null) {
        break missingId;
      }

      id = R.id.sdk_name;
      TextView sdkName = ViewBindings.findChildViewById(rootView, id);
      if (sdkName == null) {
        break missingId;
      }

      return new ItemLocalLoggerDetailsBinding((ConstraintLayout) rootView, localLoggerMessage, sdkName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
