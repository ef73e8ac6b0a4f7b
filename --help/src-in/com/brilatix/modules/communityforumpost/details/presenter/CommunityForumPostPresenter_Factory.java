package com.brilatix.modules.communityforumpost.details.presenter;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.communityforumpost.details.contract.CommunityForumPostContract;
import com.brilatix.services.CommunityForumRepository;
import com.brilatix.services.UserInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for the post details presenter. It keeps providers, not instances, so dependencies are
 * resolved only when get() runs.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunityForumPostPresenter_Factory implements Factory<CommunityForumPostPresenter> {
  public final Provider<CommunityForumPostContract.Router> routerProvider;

  public final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public final Provider<CommunityForumRepository> communityForumRepositoryProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public CommunityForumPostPresenter_Factory(
      Provider<CommunityForumPostContract.Router> routerProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<CommunityForumRepository> communityForumRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    this.routerProvider = routerProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.communityForumRepositoryProvider = communityForumRepositoryProvider;
    this.localizationProvider = localizationProvider;
  }

  @Override
  public CommunityForumPostPresenter get() {
    // Each get() builds a new presenter and pulls every dependency again. Any sharing depends on
    // how each provider is scoped.
    return newInstance(routerProvider.get(), userInfoRepositoryProvider.get(), communityForumRepositoryProvider.get(), localizationProvider.get());
  }

  public static CommunityForumPostPresenter_Factory create(
      Provider<CommunityForumPostContract.Router> routerProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<CommunityForumRepository> communityForumRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    return new CommunityForumPostPresenter_Factory(routerProvider, userInfoRepositoryProvider, communityForumRepositoryProvider, localizationProvider);
  }

  // Argument order must match the presenter constructor, which takes the router, the user info
  // repository, the forum repository, then localization.
  public static CommunityForumPostPresenter newInstance(CommunityForumPostContract.Router router,
      UserInfoRepository userInfoRepository, CommunityForumRepository communityForumRepository,
      LocalizedStringsProvider localizationProvider) {
    return new CommunityForumPostPresenter(router, userInfoRepository, communityForumRepository, localizationProvider);
  }
}
