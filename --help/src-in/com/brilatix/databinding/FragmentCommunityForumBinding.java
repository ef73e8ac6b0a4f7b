package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.brilatix.R;

/**
 * Holds the community forum layout views, rooted in a CoordinatorLayout, with app bar, two lists,
 * post creation texts and an empty-state block; all thirteen fields are required.
 */
public final class FragmentCommunityForumBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final RecyclerView communityForumCategoriesList;

  @NonNull
  public final RecyclerView communityForumPostsList;

  @NonNull
  public final TextView createPost;

  @NonNull
  public final TextView createPostButton;

  @NonNull
  public final TextView createPostDescription;

  @NonNull
  public final NestedScrollView homeScreenContentList;

  @NonNull
  public final LinearLayout noContentLayout;

  @NonNull
  public final AppCompatTextView noContentTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout topLayout;

  public FragmentCommunityForumBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsing,
      @NonNull RecyclerView communityForumCategoriesList,
      @NonNull RecyclerView communityForumPostsList, @NonNull TextView createPost,
      @NonNull TextView createPostButton, @NonNull TextView createPostDescription,
      @NonNull NestedScrollView homeScreenContentList, @NonNull LinearLayout noContentLayout,
      @NonNull AppCompatTextView noContentTitle, @NonNull Toolbar toolbar,
      @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsing = collapsing;
    this.communityForumCategoriesList = communityForumCategoriesList;
    this.communityForumPostsList = communityForumPostsList;
    this.createPost = createPost;
    this.createPostButton = createPostButton;
    this.createPostDescription = createPostDescription;
    this.homeScreenContentList = homeScreenContentList;
    this.noContentLayout = noContentLayout;
    this.noContentTitle = noContentTitle;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityForumBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds an unattached root without a parent; use the three-argument form when layout params
    // from a container matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be generated, and attaching is deferred to
    // the explicit addView.
    View root = inflater.inflate(R.layout.fragment_community_forum, parent, false);
    // Requires a non-null parent when true, despite the @Nullable annotation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityForumBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one jumps to the error below.
    int id;
    // The labeled block lets every failed lookup share one throw path; reaching the code after the
    // block means a view was absent.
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

      id = R.id.community_forum_categories_list;
      RecyclerView communityForumCategoriesList = ViewBindings.findChildViewById(rootView, id);
      if (communityForumCategoriesList == null) {
        break missingId;
      }

      id = R.id.community_forum_posts_list;
      RecyclerView communityForumPostsList = ViewBindings.findChildViewById(rootView, id);
      if (communityForumPostsList == null) {
        break missingId;
      }

      id = R.id.create_post;
      TextView createPost = ViewBindings.findChildViewById(rootView, id);
      if (createPost == null) {
        break missingId;
      }

      id = R.id.create_post_button;
      TextView createPostButton = ViewBindings.findChildViewById(rootView, id);
      if (createPostButton == null) {
        break missingId;
      }

      id = R.id.create_post_description;
      TextView createPostDescription = ViewBindings.findChildViewById(rootView, id);
      if (createPostDescription == null) {
        break missingId;
      }

      id = R.id.home_screen_content_list;
      NestedScrollView homeScreenContentList = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenContentList == null) {
        break missingId;
      }

      id = R.id.no_content_layout;
      LinearLayout noContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (noContentLayout == null) {
        break missingId;
      }

      id = R.id.no_content_title;
      AppCompatTextView noContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (noContentTitle == null) {
        break missingId;
      }

      // toolbar and appbar are looked up under the whole root, so a matching id anywhere in the
      // hierarchy is accepted.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; any other root type makes this cast throw
      // ClassCastException.
      return new FragmentCommunityForumBinding((CoordinatorLayout) rootView, appbar, collapsing,
          communityForumCategoriesList, communityForumPostsList, createPost, createPostButton,
          createPostDescription, homeScreenContentList, noContentLayout, noContentTitle, toolbar,
          topLayout);
    }
    // id keeps the value of the failed lookup, because every lookup assigns id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the resource name is thrown instead of returning a binding with
    // a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
