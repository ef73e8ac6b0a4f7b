package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.brilatix.R;

/**
 * Holds the views of item_payments_card, whose root is a SwipeRevealLayout; rootView and
 * swipeLayout are the same object.
 */
public final class ItemPaymentsCardBinding implements ViewBinding {
  @NonNull
  public final SwipeRevealLayout rootView;

  @NonNull
  public final View cardPaymentBottomLine;

  @NonNull
  public final ImageView cardPaymentIcon;

  @NonNull
  public final TextView cardPaymentMethodInfo;

  @NonNull
  public final ImageView cardSelectedPaymentCheckmark;

  @NonNull
  public final TextView delete;

  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final ConstraintLayout paymentCardRoot;

  @NonNull
  public final SwipeRevealLayout swipeLayout;

  public ItemPaymentsCardBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull View cardPaymentBottomLine, @NonNull ImageView cardPaymentIcon,
      @NonNull TextView cardPaymentMethodInfo, @NonNull ImageView cardSelectedPaymentCheckmark,
      @NonNull TextView delete, @NonNull LinearLayout deleteLayout,
      @NonNull ConstraintLayout paymentCardRoot, @NonNull SwipeRevealLayout swipeLayout) {
    this.rootView = rootView;
    this.cardPaymentBottomLine = cardPaymentBottomLine;
    this.cardPaymentIcon = cardPaymentIcon;
    this.cardPaymentMethodInfo = cardPaymentMethodInfo;
    this.cardSelectedPaymentCheckmark = cardSelectedPaymentCheckmark;
    this.delete = delete;
    this.deleteLayout = deleteLayout;
    this.paymentCardRoot = paymentCardRoot;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the addView below attaches it at most once.
    View root = inflater.inflate(R.layout.item_payments_card, parent, false);
    if (attachToParent) {
      // Throws on a null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentsCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Seven children are looked up in this order and the first one absent ends the block with its
    // id in id.
    missingId: {
      id = R.id.card_payment_bottom_line;
      View cardPaymentBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (cardPaymentBottomLine == null) {
        break missingId;
      }

      id = R.id.card_payment_icon;
      ImageView cardPaymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardPaymentIcon == null) {
        break missingId;
      }

      id = R.id.card_payment_method_info;
      TextView cardPaymentMethodInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardPaymentMethodInfo == null) {
        break missingId;
      }

      id = R.id.card_selected_payment_checkmark;
      ImageView cardSelectedPaymentCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (cardSelectedPaymentCheckmark == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.delete_layout;
      LinearLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      // paymentCardRoot is a child ConstraintLayout found by id, distinct from the
      // SwipeRevealLayout root.
      id = R.id.payment_card_root;
      ConstraintLayout paymentCardRoot = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardRoot == null) {
        break missingId;
      }

      // swipeLayout is not looked up by id: it is the root itself, so no missing-view check
      // applies and a root of another type throws ClassCastException here.
      SwipeRevealLayout swipeLayout = (SwipeRevealLayout) rootView;

      return new ItemPaymentsCardBinding((SwipeRevealLayout) rootView, cardPaymentBottomLine,
          cardPaymentIcon, cardPaymentMethodInfo, cardSelectedPaymentCheckmark, delete, deleteLayout,
          paymentCardRoot, swipeLayout);
    }
    // Only the seven looked-up ids can reach here; the name says which one the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
