package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import com.brilatix.R;

/**
 * Holds the required views of the fragment_settings layout, whose root must be a
 * CoordinatorLayout.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final TextView settingsClearCache;

  @NonNull
  public final TextView settingsDeleteAccount;

  @NonNull
  public final TextView settingsFarm;

  @NonNull
  public final TextView settingsLogout;

  @NonNull
  public final TextView settingsOpenSource;

  @NonNull
  public final TextView settingsPrivacyPolicy;

  @NonNull
  public final TextView settingsRequestYourDara;

  @NonNull
  public final TextView settingsSelectLanguage;

  @NonNull
  public final TextView settingsTermsOfService;

  @NonNull
  public final TextView settingsUpdatePassword;

  @NonNull
  public final TextView settingsVersion;

  public FragmentSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarLayout collapsing, @NonNull TextView settingsClearCache,
      @NonNull TextView settingsDeleteAccount, @NonNull TextView settingsFarm,
      @NonNull TextView settingsLogout, @NonNull TextView settingsOpenSource,
      @NonNull TextView settingsPrivacyPolicy, @NonNull TextView settingsRequestYourDara,
      @NonNull TextView settingsSelectLanguage, @NonNull TextView settingsTermsOfService,
      @NonNull TextView settingsUpdatePassword, @NonNull TextView settingsVersion) {
    this.rootView = rootView;
    this.collapsing = collapsing;
    this.settingsClearCache = settingsClearCache;
    this.settingsDeleteAccount = settingsDeleteAccount;
    this.settingsFarm = settingsFarm;
    this.settingsLogout = settingsLogout;
    this.settingsOpenSource = settingsOpenSource;
    this.settingsPrivacyPolicy = settingsPrivacyPolicy;
    this.settingsRequestYourDara = settingsRequestYourDara;
    this.settingsSelectLanguage = settingsSelectLanguage;
    this.settingsTermsOfService = settingsTermsOfService;
    this.settingsUpdatePassword = settingsUpdatePassword;
    this.settingsVersion = settingsVersion;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.settings_clear_cache;
      TextView settingsClearCache = ViewBindings.findChildViewById(rootView, id);
      if (settingsClearCache == null) {
        break missingId;
      }

      id = R.id.settings_delete_account;
      TextView settingsDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (settingsDeleteAccount == null) {
        break missingId;
      }

      id = R.id.settings_farm;
      TextView settingsFarm = ViewBindings.findChildViewById(rootView, id);
      if (settingsFarm == null) {
        break missingId;
      }

      id = R.id.settings_logout;
      TextView settingsLogout = ViewBindings.findChildViewById(rootView, id);
      if (settingsLogout == null) {
        break missingId;
      }

      id = R.id.settings_open_source;
      TextView settingsOpenSource = ViewBindings.findChildViewById(rootView, id);
      if (settingsOpenSource == null) {
        break missingId;
      }

      id = R.id.settings_privacy_policy;
      TextView settingsPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (settingsPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.settings_request_your_dara;
      TextView settingsRequestYourDara = ViewBindings.findChildViewById(rootView, id);
      if (settingsRequestYourDara == null) {
        break missingId;
      }

      id = R.id.settings_select_language;
      TextView settingsSelectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (settingsSelectLanguage == null) {
        break missingId;
      }

      id = R.id.settings_terms_of_service;
      TextView settingsTermsOfService = ViewBindings.findChildViewById(rootView, id);
      if (settingsTermsOfService == null) {
        break missingId;
      }

      id = R.id.settings_update_password;
      TextView settingsUpdatePassword = ViewBindings.findChildViewById(rootView, id);
      if (settingsUpdatePassword == null) {
        break missingId;
      }

      id = R.id.settings_version;
      TextView settingsVersion = ViewBindings.findChildViewById(rootView, id);
      if (settingsVersion == null) {
        break missingId;
      }

      return new FragmentSettingsBinding((CoordinatorLayout) rootView, collapsing, settingsClearCache, settingsDeleteAccount, settingsFarm, settingsLogout, settingsOpenSource, settingsPrivacyPolicy, settingsRequestYourDara, settingsSelectLanguage, settingsTermsOfService, settingsUpdatePassword, settingsVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
