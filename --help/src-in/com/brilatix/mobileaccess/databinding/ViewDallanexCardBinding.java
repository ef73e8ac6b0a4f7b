package com.brilatix.mobileaccess.databinding;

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

import com.brilatix.mobileaccess.R;

/**
 * Holds direct references to the views of view_dallanex_card. bind resolves every field once, so
 * none of them is ever null afterwards.
 */
public final class ViewDallanexCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardBackground;

  @NonNull
  public final TextView deviceType;

  @NonNull
  public final ImageView hole;

  @NonNull
  public final TextView poweredBy;

  @NonNull
  public final TextView readerId;

  @NonNull
  public final LinearLayout readerInfo;

  @NonNull
  public final TextView readerType;

  @NonNull
  public final TextView rssi;

  public ViewDallanexCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cardBackground, @NonNull TextView deviceType, @NonNull ImageView hole,
      @NonNull TextView poweredBy, @NonNull TextView readerId, @NonNull LinearLayout readerInfo,
      @NonNull TextView readerType, @NonNull TextView rssi) {
    this.rootView = rootView;
    this.cardBackground = cardBackground;
    this.deviceType = deviceType;
    this.hole = hole;
    this.poweredBy = poweredBy;
    this.readerId = readerId;
    this.readerInfo = readerInfo;
    this.readerType = readerType;
    this.rssi = rssi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDallanexCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout params declared on the layout's root are not applied; use the
    // three-argument form when a parent exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDallanexCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root, not the parent. If
    // attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.view_dallanex_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDallanexCardBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding that view's id, so the error names the
    // first missing view in this order.
    missingId: {
      id = R.id.card_background;
      ImageView cardBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardBackground == null) {
        break missingId;
      }

      id = R.id.device_type;
      TextView deviceType = ViewBindings.findChildViewById(rootView, id);
      if (deviceType == null) {
        break missingId;
      }

      id = R.id.hole;
      ImageView hole = ViewBindings.findChildViewById(rootView, id);
      if (hole == null) {
        break missingId;
      }

      id = R.id.powered_by;
      TextView poweredBy = ViewBindings.findChildViewById(rootView, id);
      if (poweredBy == null) {
        break missingId;
      }

      id = R.id.reader_id;
      TextView readerId = ViewBindings.findChildViewById(rootView, id);
      if (readerId == null) {
        break missingId;
      }

      id = R.id.reader_info;
      LinearLayout readerInfo = ViewBindings.findChildViewById(rootView, id);
      if (readerInfo == null) {
        break missingId;
      }

      id = R.id.reader_type;
      TextView readerType = ViewBindings.findChildViewById(rootView, id);
      if (readerType == null) {
        break missingId;
      }

      id = R.id.rssi;
      TextView rssi = ViewBindings.findChildViewById(rootView, id);
      if (rssi == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout; binding any other view throws
      // ClassCastException.
      return new ViewDallanexCardBinding((ConstraintLayout) rootView, cardBackground, deviceType,
          hole, poweredBy, readerId, readerInfo, readerType, rssi);
    }
    // getResourceName turns the numeric id into its resource name for a readable failure message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
