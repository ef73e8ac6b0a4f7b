package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Holds the required views of the fragment_path layout, whose root must be a
 * ConstraintLayout.
 */
public final class FragmentPathBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group emptyViewGroup;

  @NonNull
  public final TextView notInService;

  @NonNull
  public final TextView notInServiceDescription;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentPathBinding(@NonNull ConstraintLayout rootView, @NonNull Group emptyViewGroup,
      @NonNull TextView notInService, @NonNull TextView notInServiceDescription,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyViewGroup = emptyViewGroup;
    this.notInService = notInService;
    this.notInServiceDescription = notInServiceDescription;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_path, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPathBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_view_group;
      Group emptyViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewGroup == null) {
        break missingId;
      }

      id = R.id.not_in_service;
      TextView notInService = ViewBindings.findChildViewById(rootView, id);
      if (notInService == null) {
        break missingId;
      }

      id = R.id.not_in_service_description;
      TextView notInServiceDescription = ViewBindings.findChildViewById(rootView, id);
      if (notInServiceDescription == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentPathBinding((ConstraintLayout) rootView, emptyViewGroup, notInService, notInServiceDescription, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
