package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.brilatix.R;

/**
 * Holds one reference per required view of fragment_office_capacity_create, plus the
 * CoordinatorLayout root. Every field is non-null when the object comes from bind, which refuses
 * to build it if any lookup fails. The public constructor itself checks nothing.
 */
public final class FragmentOfficeCapacityCreateBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView arrivalTimeError;

  @NonNull
  public final TextView arrivalTimeTitle;

  @NonNull
  public final TextInputLayout arrivalTimeValue;

  @NonNull
  public final EditText arrivalTimeValueEdit;

  @NonNull
  public final NestedScrollView contentList;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final TextView dateValue;

  @NonNull
  public final EditText departmentInputField;

  @NonNull
  public final TextInputLayout departmentInputLayout;

  @NonNull
  public final TextView departmentTitle;

  @NonNull
  public final TextView priorityError;

  @NonNull
  public final RecyclerView priorityList;

  @NonNull
  public final TextView priorityTitle;

  @NonNull
  public final EditText reasonInputField;

  @NonNull
  public final TextInputLayout reasonInputLayout;

  @NonNull
  public final TextView reasonTitle;

  @NonNull
  public final TextView submitRequestButton;

  @NonNull
  public final RecyclerView termsList;

  @NonNull
  public final TextView termsTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments are stored exactly as given. Only callers going through bind get the presence
   * checks.
   */
  public FragmentOfficeCapacityCreateBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull TextView arrivalTimeError,
      @NonNull TextView arrivalTimeTitle, @NonNull TextInputLayout arrivalTimeValue,
      @NonNull EditText arrivalTimeValueEdit, @NonNull NestedScrollView contentList,
      @NonNull TextView dateTitle, @NonNull TextView dateValue,
      @NonNull EditText departmentInputField, @NonNull TextInputLayout departmentInputLayout,
      @NonNull TextView departmentTitle, @NonNull TextView priorityError,
      @NonNull RecyclerView priorityList, @NonNull TextView priorityTitle,
      @NonNull EditText reasonInputField, @NonNull TextInputLayout reasonInputLayout,
      @NonNull TextView reasonTitle, @NonNull TextView submitRequestButton,
      @NonNull RecyclerView termsList, @NonNull TextView termsTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.arrivalTimeError = arrivalTimeError;
    this.arrivalTimeTitle = arrivalTimeTitle;
    this.arrivalTimeValue = arrivalTimeValue;
    this.arrivalTimeValueEdit = arrivalTimeValueEdit;
    this.contentList = contentList;
    this.dateTitle = dateTitle;
    this.dateValue = dateValue;
    this.departmentInputField = departmentInputField;
    this.departmentInputLayout = departmentInputLayout;
    this.departmentTitle = departmentTitle;
    this.priorityError = priorityError;
    this.priorityList = priorityList;
    this.priorityTitle = priorityTitle;
    this.reasonInputField = reasonInputField;
    this.reasonInputLayout = reasonInputLayout;
    this.reasonTitle = reasonTitle;
    this.submitRequestButton = submitRequestButton;
    this.termsList = termsList;
    this.termsTitle = termsTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfficeCapacityCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so the root gets layout params suited to that parent.
   * Attaching happens separately so that the inflated root, not the parent, reaches bind. If
   * attachToParent is true and parent is null, addView throws NullPointerException.
   */
  @NonNull
  public static FragmentOfficeCapacityCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_office_capacity_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required view below rootView in a fixed order and builds the binding only when
   * all twenty-one are present. On the first miss the labelled block is left, so later views are
   * not checked and only one missing id is reported per call.
   */
  @NonNull
  public static FragmentOfficeCapacityCreateBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so after a break id still holds the view that
    // failed. Moving an assignment below its lookup would make the message name the wrong view.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.arrivalTimeError;
      TextView arrivalTimeError = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTimeError == null) {
        break missingId;
      }

      id = R.id.arrival_time_title;
      TextView arrivalTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTimeTitle == null) {
        break missingId;
      }

      id = R.id.arrival_time_value;
      TextInputLayout arrivalTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTimeValue == null) {
        break missingId;
      }

      id = R.id.arrival_time_value_edit;
      EditText arrivalTimeValueEdit = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTimeValueEdit == null) {
        break missingId;
      }

      id = R.id.content_list;
      NestedScrollView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.date_title;
      TextView dateTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateTitle == null) {
        break missingId;
      }

      id = R.id.date_value;
      TextView dateValue = ViewBindings.findChildViewById(rootView, id);
      if (dateValue == null) {
        break missingId;
      }

      id = R.id.department_input_field;
      EditText departmentInputField = ViewBindings.findChildViewById(rootView, id);
      if (departmentInputField == null) {
        break missingId;
      }

      id = R.id.department_input_layout;
      TextInputLayout departmentInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (departmentInputLayout == null) {
        break missingId;
      }

      id = R.id.department_title;
      TextView departmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (departmentTitle == null) {
        break missingId;
      }

      id = R.id.priorityError;
      TextView priorityError = ViewBindings.findChildViewById(rootView, id);
      if (priorityError == null) {
        break missingId;
      }

      id = R.id.priority_list;
      RecyclerView priorityList = ViewBindings.findChildViewById(rootView, id);
      if (priorityList == null) {
        break missingId;
      }

      id = R.id.priority_title;
      TextView priorityTitle = ViewBindings.findChildViewById(rootView, id);
      if (priorityTitle == null) {
        break missingId;
      }

      id = R.id.reason_input_field;
      EditText reasonInputField = ViewBindings.findChildViewById(rootView, id);
      if (reasonInputField == null) {
        break missingId;
      }

      id = R.id.reason_input_layout;
      TextInputLayout reasonInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (reasonInputLayout == null) {
        break missingId;
      }

      id = R.id.reason_title;
      TextView reasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (reasonTitle == null) {
        break missingId;
      }

      id = R.id.submit_request_button;
      TextView submitRequestButton = ViewBindings.findChildViewById(rootView, id);
      if (submitRequestButton == null) {
        break missingId;
      }

      id = R.id.terms_list;
      RecyclerView termsList = ViewBindings.findChildViewById(rootView, id);
      if (termsList == null) {
        break missingId;
      }

      id = R.id.terms_title;
      TextView termsTitle = ViewBindings.findChildViewById(rootView, id);
      if (termsTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast runs only after all children were found. A root of another type fails here with
      // ClassCastException instead of the missing-view exception.
      return new FragmentOfficeCapacityCreateBinding((CoordinatorLayout) rootView, appbar,
          arrivalTimeError, arrivalTimeTitle, arrivalTimeValue, arrivalTimeValueEdit, contentList,
          dateTitle, dateValue, departmentInputField, departmentInputLayout, departmentTitle,
          priorityError, priorityList, priorityTitle, reasonInputField, reasonInputLayout,
          reasonTitle, submitRequestButton, termsList, termsTitle, toolbar);
    }
    // getResourceName gives the id's "package:type/name" form for the message. It throws
    // Resources.NotFoundException if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
