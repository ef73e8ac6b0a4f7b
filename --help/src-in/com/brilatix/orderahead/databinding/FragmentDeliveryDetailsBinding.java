package com.brilatix.orderahead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.orderahead.R;

/**
 * Binding for the delivery details screen. divider is kept as a plain View, so only the base View
 * API is available on it.
 */
public final class FragmentDeliveryDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView apply;

  @NonNull
  public final ImageView close;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView tapToEnterNewAddress;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView whereTitle;

  public FragmentDeliveryDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView apply, @NonNull ImageView close, @NonNull View divider,
      @NonNull RecyclerView recyclerList, @NonNull TextView tapToEnterNewAddress,
      @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull TextView whereTitle) {
    this.rootView = rootView;
    this.apply = apply;
    this.close = close;
    this.divider = divider;
    this.recyclerList = recyclerList;
    this.tapToEnterNewAddress = tapToEnterNewAddress;
    this.title = title;
    this.toolbar = toolbar;
    this.whereTitle = whereTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned root is the layout itself and not the parent. Attaching
    // then happens below only when asked.
    View root = inflater.inflate(R.layout.fragment_delivery_details, parent, false);
    // parent must not be null here, or addView throws before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the eight child ids in order and throws a NullPointerException naming the first
   * missing one. The cast at the end needs the root to be a ConstraintLayout.
   */
  @NonNull
  public static FragmentDeliveryDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Each null lookup breaks out of this block with id still set to the view that failed, so the
    // error below can name it.
    missingId: {
      id = R.id.apply;
      TextView apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.recycler_list;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.tap_to_enter_new_address;
      TextView tapToEnterNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (tapToEnterNewAddress == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.where_title;
      TextView whereTitle = ViewBindings.findChildViewById(rootView, id);
      if (whereTitle == null) {
        break missingId;
      }

      return new FragmentDeliveryDetailsBinding((ConstraintLayout) rootView, apply, close, divider,
          recyclerList, tapToEnterNewAddress, title, toolbar, whereTitle);
    }
    // getResourceName gives the full resource name of the missing id, which makes the layout
    // mismatch easy to find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
