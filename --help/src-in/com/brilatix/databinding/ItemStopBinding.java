package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Holds the views of the stop row layout, each resolved once in bind so callers read fields
 * instead of repeating id lookups.
 */
public final class ItemStopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView arriveMinutes;

  @NonNull
  public final Guideline blocksSeparator;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView nextTime;

  @NonNull
  public final TextView notActiveToday;

  @NonNull
  public final ImageView routeIcon;

  @NonNull
  public final TextView time;

  @NonNull
  public final Group timeBlock;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topLine;

  public ItemStopBinding(@NonNull ConstraintLayout rootView, @NonNull TextView arriveMinutes,
      @NonNull Guideline blocksSeparator, @NonNull View bottomLine,
      @NonNull TextView description, @NonNull TextView nextTime, @NonNull TextView notActiveToday,
      @NonNull ImageView routeIcon, @NonNull TextView time, @NonNull Group timeBlock,
      @NonNull TextView title, @NonNull View topLine) {
    this.rootView = rootView;
    this.arriveMinutes = arriveMinutes;
    this.blocksSeparator = blocksSeparator;
    this.bottomLine = bottomLine;
    this.description = description;
    this.nextTime = nextTime;
    this.notActiveToday = notActiveToday;
    this.routeIcon = routeIcon;
    this.time = time;
    this.timeBlock = timeBlock;
    this.title = title;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the layout params come from the parent, then adds the view
    // only on request; this way bind always receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.item_stop, parent, false);
    // Passing attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every lookup that fails breaks out to the throw below with id still naming the view that was
    // missing, so the error reports the first absent view in this order.
    missingId: {
      id = R.id.arrive_minutes;
      TextView arriveMinutes = ViewBindings.findChildViewById(rootView, id);
      if (arriveMinutes == null) {
        break missingId;
      }

      id = R.id.blocks_separator;
      Guideline blocksSeparator = ViewBindings.findChildViewById(rootView, id);
      if (blocksSeparator == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.next_time;
      TextView nextTime = ViewBindings.findChildViewById(rootView, id);
      if (nextTime == null) {
        break missingId;
      }

      id = R.id.not_active_today;
      TextView notActiveToday = ViewBindings.findChildViewById(rootView, id);
      if (notActiveToday == null) {
        break missingId;
      }

      id = R.id.route_icon;
      ImageView routeIcon = ViewBindings.findChildViewById(rootView, id);
      if (routeIcon == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_block;
      Group timeBlock = ViewBindings.findChildViewById(rootView, id);
      if (timeBlock == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException rather than the missing-view error.
      return new ItemStopBinding((ConstraintLayout) rootView, arriveMinutes, blocksSeparator,
          bottomLine, description, nextTime, notActiveToday, routeIcon, time, timeBlock, title,
          topLine);
    }
    // getResourceName can itself throw if the id is not a known resource, which would replace the
    // intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
