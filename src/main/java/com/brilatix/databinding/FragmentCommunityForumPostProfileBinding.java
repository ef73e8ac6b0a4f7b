package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import com.brilatix.R;

/**
 * Holds the views of the fragment_community_forum_post_profile layout, whose root must be a ConstraintLayout.
 */
public final class FragmentCommunityForumPostProfileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final TextView communityForumCompanyTitle;

  @NonNull
  public final ImageView communityForumProfileAvatar;

  @NonNull
  public final TextView communityForumProfileTitle;

  @NonNull
  public final Button createPostButton;

  @NonNull
  public final Toolbar toolbar;

  private FragmentCommunityForumPostProfileBinding(@NonNull ConstraintLayout rootView, @NonNull CollapsingToolbarLayout collapsing, @NonNull TextView communityForumCompanyTitle, @NonNull ImageView communityForumProfileAvatar, @NonNull TextView communityForumProfileTitle, @NonNull Button createPostButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.collapsing = collapsing;
    this.communityForumCompanyTitle = communityForumCompanyTitle;
    this.communityForumProfileAvatar = communityForumProfileAvatar;
    this.communityForumProfileTitle = communityForumProfileTitle;
    this.createPostButton = createPostButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityForumPostProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityForumPostProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_community_forum_post_profile, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityForumPostProfileBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out of this block, and id still holds the id that failed.
    missingId: {
      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.community_forum_company_title;
      TextView communityForumCompanyTitle = ViewBindings.findChildViewById(rootView, id);
      if (communityForumCompanyTitle == null) {
        break missingId;
      }

      id = R.id.community_forum_profile_avatar;
      ImageView communityForumProfileAvatar = ViewBindings.findChildViewById(rootView, id);
      if (communityForumProfileAvatar == null) {
        break missingId;
      }

      id = R.id.community_forum_profile_title;
      TextView communityForumProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (communityForumProfileTitle == null) {
        break missingId;
      }

      id = R.id.create_post_button;
      Button createPostButton = ViewBindings.findChildViewById(rootView, id);
      if (createPostButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentCommunityForumPostProfileBinding((ConstraintLayout) rootView, collapsing, communityForumCompanyTitle, communityForumProfileAvatar, communityForumProfileTitle, createPostButton, toolbar);
    }
    // The id is resolved to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
