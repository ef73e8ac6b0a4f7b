package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import com.brilatix.R;

/**
 * Holds the views of the fragment_community_forum_post_comments layout, whose root must be a CoordinatorLayout.
 */
public final class FragmentCommunityForumPostCommentsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final ImageView communityForumCreateReplyAvatar;

  @NonNull
  public final RecyclerView communityForumRepliesList;

  @NonNull
  public final TextView createReplyAction;

  @NonNull
  public final EditText createReplyInput;

  @NonNull
  public final LinearLayout noContentLayout;

  @NonNull
  public final TextView noReplies;

  @NonNull
  public final TextView tapBelow;

  @NonNull
  public final Toolbar toolbar;

  private FragmentCommunityForumPostCommentsBinding(@NonNull CoordinatorLayout rootView, @NonNull CollapsingToolbarLayout collapsing, @NonNull ImageView communityForumCreateReplyAvatar, @NonNull RecyclerView communityForumRepliesList, @NonNull TextView createReplyAction, @NonNull EditText createReplyInput, @NonNull LinearLayout noContentLayout, @NonNull TextView noReplies, @NonNull TextView tapBelow, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.collapsing = collapsing;
    this.communityForumCreateReplyAvatar = communityForumCreateReplyAvatar;
    this.communityForumRepliesList = communityForumRepliesList;
    this.createReplyAction = createReplyAction;
    this.createReplyInput = createReplyInput;
    this.noContentLayout = noContentLayout;
    this.noReplies = noReplies;
    this.tapBelow = tapBelow;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityForumPostCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityForumPostCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_community_forum_post_comments, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityForumPostCommentsBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out of this block, and id still holds the id that failed.
    missingId: {
      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.community_forum_create_reply_avatar;
      ImageView communityForumCreateReplyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (communityForumCreateReplyAvatar == null) {
        break missingId;
      }

      id = R.id.community_forum_replies_list;
      RecyclerView communityForumRepliesList = ViewBindings.findChildViewById(rootView, id);
      if (communityForumRepliesList == null) {
        break missingId;
      }

      id = R.id.create_reply_action;
      TextView createReplyAction = ViewBindings.findChildViewById(rootView, id);
      if (createReplyAction == null) {
        break missingId;
      }

      id = R.id.create_reply_input;
      EditText createReplyInput = ViewBindings.findChildViewById(rootView, id);
      if (createReplyInput == null) {
        break missingId;
      }

      id = R.id.no_content_layout;
      LinearLayout noContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (noContentLayout == null) {
        break missingId;
      }

      id = R.id.no_replies;
      TextView noReplies = ViewBindings.findChildViewById(rootView, id);
      if (noReplies == null) {
        break missingId;
      }

      id = R.id.tap_below;
      TextView tapBelow = ViewBindings.findChildViewById(rootView, id);
      if (tapBelow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout.
      return new FragmentCommunityForumPostCommentsBinding((CoordinatorLayout) rootView, collapsing, communityForumCreateReplyAvatar, communityForumRepliesList, createReplyAction, createReplyInput, noContentLayout, noReplies, tapBelow, toolbar);
    }
    // The id is resolved to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
