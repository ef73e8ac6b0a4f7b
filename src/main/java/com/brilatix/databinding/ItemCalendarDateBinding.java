package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Holds the required views of the item_calendar_date layout, whose root must be a
 * LinearLayout.
 */
public final class ItemCalendarDateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout calendarDayRoot;

  @NonNull
  public final TextView calendarDayNum;

  @NonNull
  public final TextView calendarDayWeekName;

  public ItemCalendarDateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout calendarDayRoot, @NonNull TextView calendarDayNum,
      @NonNull TextView calendarDayWeekName) {
    this.rootView = rootView;
    this.calendarDayRoot = calendarDayRoot;
    this.calendarDayNum = calendarDayNum;
    this.calendarDayWeekName = calendarDayWeekName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_calendar_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarDateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout calendarDayRoot = (LinearLayout) rootView;

      id = R.id.calendar_day_num;
      TextView calendarDayNum = ViewBindings.findChildViewById(rootView, id);
      if (calendarDayNum == null) {
        break missingId;
      }

      id = R.id.calendar_day_week_name;
      TextView calendarDayWeekName = ViewBindings.findChildViewById(rootView, id);
      if (calendarDayWeekName == null) {
        break missingId;
      }

      return new ItemCalendarDateBinding((LinearLayout) rootView, calendarDayRoot, calendarDayNum, calendarDayWeekName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
