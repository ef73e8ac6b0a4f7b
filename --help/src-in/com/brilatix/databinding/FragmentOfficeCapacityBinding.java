package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.brilatix.R;

/**
 * Holds the views of fragment_office_capacity, whose root is a CoordinatorLayout; all eighteen
 * fields are non-null after bind.
 */
public final class FragmentOfficeCapacityBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout bottomMetadata;

  @NonNull
  public final ConstraintLayout calendarLayout;

  @NonNull
  public final RecyclerView calendarRecycler;

  @NonNull
  public final NestedScrollView contentList;

  @NonNull
  public final TextView currentlyRequests;

  @NonNull
  public final TextView homeDescription;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final TextView homeTitle;

  @NonNull
  public final TextView maxCapacity;

  @NonNull
  public final TextView monthName;

  @NonNull
  public final ConstraintLayout newRequest;

  @NonNull
  public final TextView newRequestButton;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ImageView previous;

  @NonNull
  public final RecyclerView requestsList;

  @NonNull
  public final Toolbar toolbar;

  public FragmentOfficeCapacityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull LinearLayout bottomMetadata,
      @NonNull ConstraintLayout calendarLayout, @NonNull RecyclerView calendarRecycler,
      @NonNull NestedScrollView contentList, @NonNull TextView currentlyRequests,
      @NonNull TextView homeDescription, @NonNull ImageView homeIcon, @NonNull TextView homeTitle,
      @NonNull TextView maxCapacity, @NonNull TextView monthName,
      @NonNull ConstraintLayout newRequest, @NonNull TextView newRequestButton,
      @NonNull ImageView next, @NonNull ImageView previous, @NonNull RecyclerView requestsList,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bottomMetadata = bottomMetadata;
    this.calendarLayout = calendarLayout;
    this.calendarRecycler = calendarRecycler;
    this.contentList = contentList;
    this.currentlyRequests = currentlyRequests;
    this.homeDescription = homeDescription;
    this.homeIcon = homeIcon;
    this.homeTitle = homeTitle;
    this.maxCapacity = maxCapacity;
    this.monthName = monthName;
    this.newRequest = newRequest;
    this.newRequestButton = newRequestButton;
    this.next = next;
    this.previous = previous;
    this.requestsList = requestsList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfficeCapacityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root layout params from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfficeCapacityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false on purpose; attaching is handled separately below so the
    // returned view is always the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_office_capacity, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfficeCapacityBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and breaks out, id holds
    // exactly that view's identifier.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottom_metadata;
      LinearLayout bottomMetadata = ViewBindings.findChildViewById(rootView, id);
      if (bottomMetadata == null) {
        break missingId;
      }

      id = R.id.calendar_layout;
      ConstraintLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendar_recycler;
      RecyclerView calendarRecycler = ViewBindings.findChildViewById(rootView, id);
      if (calendarRecycler == null) {
        break missingId;
      }

      id = R.id.content_list;
      NestedScrollView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.currently_requests;
      TextView currentlyRequests = ViewBindings.findChildViewById(rootView, id);
      if (currentlyRequests == null) {
        break missingId;
      }

      id = R.id.home_description;
      TextView homeDescription = ViewBindings.findChildViewById(rootView, id);
      if (homeDescription == null) {
        break missingId;
      }

      id = R.id.home_icon;
      ImageView homeIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeIcon == null) {
        break missingId;
      }

      id = R.id.home_title;
      TextView homeTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeTitle == null) {
        break missingId;
      }

      id = R.id.max_capacity;
      TextView maxCapacity = ViewBindings.findChildViewById(rootView, id);
      if (maxCapacity == null) {
        break missingId;
      }

      id = R.id.month_name;
      TextView monthName = ViewBindings.findChildViewById(rootView, id);
      if (monthName == null) {
        break missingId;
      }

      id = R.id.new_request;
      // Same class as calendarLayout but a separate id; both must exist independently.
      ConstraintLayout newRequest = ViewBindings.findChildViewById(rootView, id);
      if (newRequest == null) {
        break missingId;
      }

      id = R.id.new_request_button;
      // Bound as TextView, so a subclass such as a Button also satisfies this lookup.
      TextView newRequestButton = ViewBindings.findChildViewById(rootView, id);
      if (newRequestButton == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.previous;
      ImageView previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.requests_list;
      RecyclerView requestsList = ViewBindings.findChildViewById(rootView, id);
      if (requestsList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The lookup searches the whole tree below rootView, so the toolbar may be nested inside
      // appbar rather than a direct child.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Unchecked cast; if the root of fragment_office_capacity stops being a CoordinatorLayout
      // this throws ClassCastException rather than the missing-view error.
      return new FragmentOfficeCapacityBinding((CoordinatorLayout) rootView, appbar, bottomMetadata,
          calendarLayout, calendarRecycler, contentList, currentlyRequests, homeDescription,
          homeIcon, homeTitle, maxCapacity, monthName, newRequest, newRequestButton, next, previous,
          requestsList, toolbar);
    }
    // Reached only by a break; getResourceName gives the full package:type/name form of the
    // missing id for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
