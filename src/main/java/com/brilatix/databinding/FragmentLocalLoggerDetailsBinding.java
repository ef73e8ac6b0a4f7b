package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Holds the required views of the fragment_local_logger_details layout, whose root must be a
 * ConstraintLayout.
 */
public final class FragmentLocalLoggerDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView exportLogs;

  @NonNull
  public final RecyclerView localLoggerDetails;

  @NonNull
  public final TextView title;

  public FragmentLocalLoggerDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView exportLogs, @NonNull RecyclerView localLoggerDetails,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.exportLogs = exportLogs;
    this.localLoggerDetails = localLoggerDetails;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocalLoggerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocalLoggerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_local_logger_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocalLoggerDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.export_logs;
      TextView exportLogs = ViewBindings.findChildViewById(rootView, id);
      if (exportLogs == null) {
        break missingId;
      }

      id = R.id.local_logger_details;
      RecyclerView localLoggerDetails = ViewBindings.findChildViewById(rootView, id);
      if (localLoggerDetails == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentLocalLoggerDetailsBinding((ConstraintLayout) rootView, exportLogs, localLoggerDetails, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
