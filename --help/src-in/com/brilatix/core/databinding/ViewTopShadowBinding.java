package com.brilatix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brilatix.core.R;

public final class ViewTopShadowBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public ViewTopShadowBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopShadowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewTopShadowBinding(rootView);
  }

  @NonNull
  public static ViewTopShadowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here by name, before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is inflated directly into parent and the binding wraps parent, so getRoot returns
    // the container.
    inflater.inflate(R.layout.view_top_shadow, parent);
    return ViewTopShadowBinding.bind(parent);
  }
}
