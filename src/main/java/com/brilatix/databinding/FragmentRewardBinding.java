package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Holds the required views of the fragment_reward layout, whose root must be a
 * ConstraintLayout.
 */
public final class FragmentRewardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rewardRoot;

  @NonNull
  public final Group amountGroup;

  @NonNull
  public final TextView cents;

  @NonNull
  public final TextView currencySymbol;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView dollars;

  @NonNull
  public final TextView stayTuned;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  public FragmentRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rewardRoot, @NonNull Group amountGroup, @NonNull TextView cents,
      @NonNull TextView currencySymbol, @NonNull TextView description, @NonNull TextView dollars,
      @NonNull TextView stayTuned, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rewardRoot = rewardRoot;
    this.amountGroup = amountGroup;
    this.cents = cents;
    this.currencySymbol = currencySymbol;
    this.description = description;
    this.dollars = dollars;
    this.stayTuned = stayTuned;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout rewardRoot = (ConstraintLayout) rootView;

      id = R.id.amount_group;
      Group amountGroup = ViewBindings.findChildViewById(rootView, id);
      if (amountGroup == null) {
        break missingId;
      }

      id = R.id.cents;
      TextView cents = ViewBindings.findChildViewById(rootView, id);
      if (cents == null) {
        break missingId;
      }

      id = R.id.currency_symbol;
      TextView currencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (currencySymbol == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.dollars;
      TextView dollars = ViewBindings.findChildViewById(rootView, id);
      if (dollars == null) {
        break missingId;
      }

      id = R.id.stay_tuned;
      TextView stayTuned = ViewBindings.findChildViewById(rootView, id);
      if (stayTuned == null) {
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

      return new FragmentRewardBinding((ConstraintLayout) rootView, rewardRoot, amountGroup, cents, currencySymbol, description, dollars, stayTuned, title, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
