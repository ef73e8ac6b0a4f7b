package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.views.ProfileMenuItemView;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import com.brilatix.R;

/**
 * Holds the required views of the fragment_profile layout, whose root must be a
 * CoordinatorLayout.
 */
public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView changePicture;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final ProfileMenuItemView communityForum;

  @NonNull
  public final TextView company;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView featurePreferencesTitle;

  @NonNull
  public final ProfileMenuItemView logout;

  @NonNull
  public final ProfileMenuItemView myBuildings;

  @NonNull
  public final TextView name;

  @NonNull
  public final ProfileMenuItemView payment;

  @NonNull
  public final TextView personalInfoTitle;

  @NonNull
  public final ProfileMenuItemView phone;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView primaryBuildingTitle;

  @NonNull
  public final ProfileMenuItemView updatePassword;

  @NonNull
  public final LinearLayout userInfoTextContainer;

  public FragmentProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView changePicture, @NonNull CollapsingToolbarLayout collapsing,
      @NonNull ProfileMenuItemView communityForum, @NonNull TextView company,
      @NonNull TextView email, @NonNull TextView featurePreferencesTitle,
      @NonNull ProfileMenuItemView logout, @NonNull ProfileMenuItemView myBuildings,
      @NonNull TextView name, @NonNull ProfileMenuItemView payment,
      @NonNull TextView personalInfoTitle, @NonNull ProfileMenuItemView phone,
      @NonNull ImageView picture, @NonNull TextView primaryBuildingTitle,
      @NonNull ProfileMenuItemView updatePassword, @NonNull LinearLayout userInfoTextContainer) {
    this.rootView = rootView;
    this.changePicture = changePicture;
    this.collapsing = collapsing;
    this.communityForum = communityForum;
    this.company = company;
    this.email = email;
    this.featurePreferencesTitle = featurePreferencesTitle;
    this.logout = logout;
    this.myBuildings = myBuildings;
    this.name = name;
    this.payment = payment;
    this.personalInfoTitle = personalInfoTitle;
    this.phone = phone;
    this.picture = picture;
    this.primaryBuildingTitle = primaryBuildingTitle;
    this.updatePassword = updatePassword;
    this.userInfoTextContainer = userInfoTextContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.change_picture;
      TextView changePicture = ViewBindings.findChildViewById(rootView, id);
      if (changePicture == null) {
        break missingId;
      }

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.community_forum;
      ProfileMenuItemView communityForum = ViewBindings.findChildViewById(rootView, id);
      if (communityForum == null) {
        break missingId;
      }

      id = R.id.company;
      TextView company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.feature_preferences_title;
      TextView featurePreferencesTitle = ViewBindings.findChildViewById(rootView, id);
      if (featurePreferencesTitle == null) {
        break missingId;
      }

      id = R.id.logout;
      ProfileMenuItemView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.my_buildings;
      ProfileMenuItemView myBuildings = ViewBindings.findChildViewById(rootView, id);
      if (myBuildings == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.payment;
      ProfileMenuItemView payment = ViewBindings.findChildViewById(rootView, id);
      if (payment == null) {
        break missingId;
      }

      id = R.id.personal_info_title;
      TextView personalInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoTitle == null) {
        break missingId;
      }

      id = R.id.phone;
      ProfileMenuItemView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.primary_building_title;
      TextView primaryBuildingTitle = ViewBindings.findChildViewById(rootView, id);
      if (primaryBuildingTitle == null) {
        break missingId;
      }

      id = R.id.update_password;
      ProfileMenuItemView updatePassword = ViewBindings.findChildViewById(rootView, id);
      if (updatePassword == null) {
        break missingId;
      }

      id = R.id.user_info_text_container;
      LinearLayout userInfoTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (userInfoTextContainer == null) {
        break missingId;
      }

      return new FragmentProfileBinding((CoordinatorLayout) rootView, changePicture, collapsing, communityForum, company, email, featurePreferencesTitle, logout, myBuildings, name, payment, personalInfoTitle, phone, picture, primaryBuildingTitle, updatePassword, userInfoTextContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
