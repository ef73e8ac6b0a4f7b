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
 * Holds the required views of the item_local_logger layout, whose root must be a
 * ConstraintLayout.
 */
public final class ItemLocalLoggerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView accessSdkName;

  public ItemLocalLoggerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accessSdkName) {
    this.rootView = rootView;
    this.accessSdkName = accessSdkName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocalLoggerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocalLoggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_local_logger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocalLoggerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.access_sdk_name;
      TextView accessSdkName = ViewBindings.findChildViewById(rootView, id);
      if (accessSdkName == null) {
        break missingId;
      }

      return new ItemLocalLoggerBinding((ConstraintLayout) rootView, accessSdkName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
