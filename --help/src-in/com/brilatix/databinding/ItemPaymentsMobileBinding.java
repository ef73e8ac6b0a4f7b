package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Holds the views of item_payments_mobile; the checkmark id is shared with the card item, so both
 * layouts bind it under one name.
 */
public final class ItemPaymentsMobileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardSelectedPaymentCheckmark;

  @NonNull
  public final View mobilePaymentBottomLine;

  @NonNull
  public final ImageView mobilePaymentIcon;

  @NonNull
  public final TextView mobilePaymentMethodInfo;

  public ItemPaymentsMobileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cardSelectedPaymentCheckmark, @NonNull View mobilePaymentBottomLine,
      @NonNull ImageView mobilePaymentIcon, @NonNull TextView mobilePaymentMethodInfo) {
    this.rootView = rootView;
    this.cardSelectedPaymentCheckmark = cardSelectedPaymentCheckmark;
    this.mobilePaymentBottomLine = mobilePaymentBottomLine;
    this.mobilePaymentIcon = mobilePaymentIcon;
    this.mobilePaymentMethodInfo = mobilePaymentMethodInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentsMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentsMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachment happens only through the addView below.
    View root = inflater.inflate(R.layout.item_payments_mobile, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentsMobileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Four views are checked in order, each assigning id before its lookup so a break reports that
    // view.
    missingId: {
      id = R.id.card_selected_payment_checkmark;
      ImageView cardSelectedPaymentCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (cardSelectedPaymentCheckmark == null) {
        break missingId;
      }

      id = R.id.mobile_payment_bottom_line;
      View mobilePaymentBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (mobilePaymentBottomLine == null) {
        break missingId;
      }

      id = R.id.mobile_payment_icon;
      ImageView mobilePaymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (mobilePaymentIcon == null) {
        break missingId;
      }

      id = R.id.mobile_payment_method_info;
      TextView mobilePaymentMethodInfo = ViewBindings.findChildViewById(rootView, id);
      if (mobilePaymentMethodInfo == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemPaymentsMobileBinding((ConstraintLayout) rootView,
          cardSelectedPaymentCheckmark, mobilePaymentBottomLine, mobilePaymentIcon,
          mobilePaymentMethodInfo);
    }
    // Converts the missing id to its resource name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
