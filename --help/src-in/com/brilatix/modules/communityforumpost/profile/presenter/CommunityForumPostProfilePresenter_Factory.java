package com.brilatix.modules.communityforumpost.profile.presenter;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.communityforumpost.profile.contract.CommunityForumPostProfileContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for the profile presenter. Unlike the details presenter, it needs only a router and
 * localized strings.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunityForumPostProfilePresenter_Factory implements Factory<CommunityForumPostProfilePresenter> {
  public final Provider<CommunityForumPostProfileContract.Router> routerProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public CommunityForumPostProfilePresenter_Factory(
      Provider<CommunityForumPostProfileContract.Router> routerProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    this.routerProvider = routerProvider;
    this.localizationProvider = localizationProvider;
  }

  @Override
  public CommunityForumPostProfilePresenter get() {
    // Produces a fresh presenter each call. Router reuse comes from the provider passed in.
    return newInstance(routerProvider.get(), localizationProvider.get());
  }

  public static CommunityForumPostProfilePresenter_Factory create(
      Provider<CommunityForumPostProfileContract.Router> routerProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    return new CommunityForumPostProfilePresenter_Factory(routerProvider, localizationProvider);
  }

  // Argument order follows the constructor: router first, then localization.
  public static CommunityForumPostProfilePresenter newInstance(
      CommunityForumPostProfileContract.Router router, LocalizedStringsProvider localizationProvider) {
    return new CommunityForumPostProfilePresenter(router, localizationProvider);
  }
}
