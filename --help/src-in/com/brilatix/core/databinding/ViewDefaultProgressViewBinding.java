package com.brilatix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brilatix.core.R;

public final class ViewDefaultProgressViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public ViewDefaultProgressViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDefaultProgressViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewDefaultProgressViewBinding(rootView);
  }

  @NonNull
  public static ViewDefaultProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail with a named exception before anything is
    // inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is attached straight into parent, so the binding wraps parent itself, not a new
    // child view.
    inflater.inflate(R.layout.view_default_progress_view, parent);
    return ViewDefaultProgressViewBinding.bind(parent);
  }
}
