package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.brilatix.R;

/**
 * Holds the create-post layout views: subject and topic inputs, category list, disclaimer, and
 * bottom button bar; all thirteen child views must exist for bind to succeed.
 */
public final class FragmentCommunityForumCreatePostBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final LinearLayout createPostBottom;

  @NonNull
  public final TextView createPostButton;

  @NonNull
  public final RecyclerView createPostCategoryList;

  @NonNull
  public final TextView createPostCategoryTitle;

  @NonNull
  public final TextView createPostDisclaimer;

  @NonNull
  public final EditText createPostSubjectInput;

  @NonNull
  public final TextView createPostSubjectTitle;

  @NonNull
  public final EditText createPostTopicInput;

  @NonNull
  public final TextView createPostTopicTitle;

  @NonNull
  public final NestedScrollView postContent;

  @NonNull
  public final Toolbar toolbar;

  public FragmentCommunityForumCreatePostBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsing,
      @NonNull LinearLayout createPostBottom, @NonNull TextView createPostButton,
      @NonNull RecyclerView createPostCategoryList, @NonNull TextView createPostCategoryTitle,
      @NonNull TextView createPostDisclaimer, @NonNull EditText createPostSubjectInput,
      @NonNull TextView createPostSubjectTitle, @NonNull EditText createPostTopicInput,
      @NonNull TextView createPostTopicTitle, @NonNull NestedScrollView postContent,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsing = collapsing;
    this.createPostBottom = createPostBottom;
    this.createPostButton = createPostButton;
    this.createPostCategoryList = createPostCategoryList;
    this.createPostCategoryTitle = createPostCategoryTitle;
    this.createPostDisclaimer = createPostDisclaimer;
    this.createPostSubjectInput = createPostSubjectInput;
    this.createPostSubjectTitle = createPostSubjectTitle;
    this.createPostTopicInput = createPostTopicInput;
    this.createPostTopicTitle = createPostTopicTitle;
    this.postContent = postContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityForumCreatePostBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root's XML layout params are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityForumCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so the inflated root, not the parent, is what bind
    // receives.
    View root = inflater.inflate(R.layout.fragment_community_forum_create_post, parent, false);
    // addView here needs a non-null parent; true with null throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityForumCreatePostBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one jumps to the error below.
    int id;
    // Each step assigns id before looking it up, so on failure the break leaves id naming the view
    // that was not found.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.create_post_bottom;
      LinearLayout createPostBottom = ViewBindings.findChildViewById(rootView, id);
      if (createPostBottom == null) {
        break missingId;
      }

      id = R.id.create_post_button;
      TextView createPostButton = ViewBindings.findChildViewById(rootView, id);
      if (createPostButton == null) {
        break missingId;
      }

      id = R.id.create_post_category_list;
      RecyclerView createPostCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (createPostCategoryList == null) {
        break missingId;
      }

      id = R.id.create_post_category_title;
      TextView createPostCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (createPostCategoryTitle == null) {
        break missingId;
      }

      id = R.id.create_post_disclaimer;
      TextView createPostDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (createPostDisclaimer == null) {
        break missingId;
      }

      id = R.id.create_post_subject_input;
      // EditText type is assumed from the layout; a view of another type under this id makes the
      // generic lookup fail with ClassCastException.
      EditText createPostSubjectInput = ViewBindings.findChildViewById(rootView, id);
      if (createPostSubjectInput == null) {
        break missingId;
      }

      id = R.id.create_post_subject_title;
      TextView createPostSubjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (createPostSubjectTitle == null) {
        break missingId;
      }

      id = R.id.create_post_topic_input;
      EditText createPostTopicInput = ViewBindings.findChildViewById(rootView, id);
      if (createPostTopicInput == null) {
        break missingId;
      }

      id = R.id.create_post_topic_title;
      TextView createPostTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (createPostTopicTitle == null) {
        break missingId;
      }

      id = R.id.post_content;
      NestedScrollView postContent = ViewBindings.findChildViewById(rootView, id);
      if (postContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which holds only while the layout's top element
      // keeps that type.
      return new FragmentCommunityForumCreatePostBinding((ConstraintLayout) rootView, appbar,
          collapsing, createPostBottom, createPostButton, createPostCategoryList,
          createPostCategoryTitle, createPostDisclaimer, createPostSubjectInput,
          createPostSubjectTitle, createPostTopicInput, createPostTopicTitle, postContent, toolbar);
    }
    // Resolves the numeric id to its resource name so the error points to the layout entry instead
    // of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
