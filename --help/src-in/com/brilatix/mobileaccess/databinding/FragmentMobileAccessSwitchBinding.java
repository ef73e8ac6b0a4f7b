package com.brilatix.mobileaccess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.brilatix.mobileaccess.R;

/**
 * Holds typed references to the child views of the fragment_mobile_access_switch layout, whose
 * root must be a ConstraintLayout.
 */
public final class FragmentMobileAccessSwitchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView activateCard;

  @NonNull
  public final Barrier buttonsBarrier;

  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final TextView next;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentMobileAccessSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activateCard, @NonNull Barrier buttonsBarrier,
      @NonNull TabLayout indicator, @NonNull TextView next, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.activateCard = activateCard;
    this.buttonsBarrier = buttonsBarrier;
    this.indicator = indicator;
    this.next = next;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMobileAccessSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMobileAccessSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed here only supplies layout params; attaching is done separately below so
    // bind gets the layout root.
    View root = inflater.inflate(R.layout.fragment_mobile_access_switch, parent, false);
    // A null parent with attachToParent true throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMobileAccessSwitchBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // Each lookup records its id before searching, so after a break, id holds the view that was
    // not found.
    missingId: {
      id = R.id.activate_card;
      TextView activateCard = ViewBindings.findChildViewById(rootView, id);
      if (activateCard == null) {
        break missingId;
      }

      id = R.id.buttons_barrier;
      Barrier buttonsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (buttonsBarrier == null) {
        break missingId;
      }

      id = R.id.indicator;
      TabLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentMobileAccessSwitchBinding((ConstraintLayout) rootView, activateCard,
          buttonsBarrier, indicator, next, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
