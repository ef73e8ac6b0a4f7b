package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Holds the views of the article screen layout, found once by bind so callers do not repeat
 * lookups; every field is required and non-null.
 */
public final class FragmentArticleViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final ConstraintLayout actionLayout;

  @NonNull
  public final TextView attendAttending;

  @NonNull
  public final TextView attendCancel;

  /**
   * Nested binding for an included layout, built by ContentArticleViewBinding.bind from the view
   * found under content_article_view.
   */
  @NonNull
  public final ContentArticleViewBinding contentArticleView;

  public FragmentArticleViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton actionButton, @NonNull ConstraintLayout actionLayout,
      @NonNull TextView attendAttending, @NonNull TextView attendCancel,
      @NonNull ContentArticleViewBinding contentArticleView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.actionLayout = actionLayout;
    this.attendAttending = attendAttending;
    this.attendCancel = attendCancel;
    this.contentArticleView = contentArticleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that parent still supplies layout params, and the view
    // is added explicitly below only when asked.
    View root = inflater.inflate(R.layout.fragment_article_view, parent, false);
    // parent is @Nullable, but passing true with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.action_button;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.action_layout;
      ConstraintLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.attend_attending;
      TextView attendAttending = ViewBindings.findChildViewById(rootView, id);
      if (attendAttending == null) {
        break missingId;
      }

      id = R.id.attend_cancel;
      TextView attendCancel = ViewBindings.findChildViewById(rootView, id);
      if (attendCancel == null) {
        break missingId;
      }

      // The included view is only checked for presence here; binding its own children happens next
      // and can throw with an id from that layout.
      id = R.id.content_article_view;
      View contentArticleView = ViewBindings.findChildViewById(rootView, id);
      if (contentArticleView == null) {
        break missingId;
      }
      ContentArticleViewBinding binding_contentArticleView = ContentArticleViewBinding.bind(contentArticleView);

      // The cast assumes the layout root is a ConstraintLayout; a different root type fails with
      // ClassCastException, not the missing-view error.
      return new FragmentArticleViewBinding((ConstraintLayout) rootView, actionButton, actionLayout,
          attendAttending, attendCancel, binding_contentArticleView);
    }
    // id still holds the last id tried, which is the one that was not found, so the message names
    // the actual missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
