package com.brilatix.modules.communityforumpost.create.presenter;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.communityforumpost.create.contract.CommunityForumCreatePostContract;
import com.brilatix.services.CommunityForumRepository;
import com.brilatix.services.UserInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provider-based factory for the presenter. The component builds the presenter directly, but this
 * class stays usable for graphs that need a Provider.
 */
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class CommunityForumCreatePostPresenter_Factory implements Factory<CommunityForumCreatePostPresenter> {
  // One provider per constructor argument, in the same order as newInstance.
  public final Provider<CommunityForumCreatePostContract.Router> routerProvider;

  public final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public final Provider<CommunityForumRepository> communityForumRepositoryProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public CommunityForumCreatePostPresenter_Factory(Provider<CommunityForumCreatePostContract.Router> routerProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<CommunityForumRepository> communityForumRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    this.routerProvider = routerProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.communityForumRepositoryProvider = communityForumRepositoryProvider;
    this.localizationProvider = localizationProvider;
  }

  // Resolves all four providers on every call, so each get returns a new presenter; unscoped
  // providers give fresh dependencies as well.
  @Override
  public CommunityForumCreatePostPresenter get() {
    return newInstance(routerProvider.get(), userInfoRepositoryProvider.get(), communityForumRepositoryProvider.get(), localizationProvider.get());
  }

  // Static entry point so generated components can reuse this factory without calling the
  // constructor.
  public static CommunityForumCreatePostPresenter_Factory create(
          Provider<CommunityForumCreatePostContract.Router> routerProvider,
          Provider<UserInfoRepository> userInfoRepositoryProvider,
          Provider<CommunityForumRepository> communityForumRepositoryProvider,
          Provider<LocalizedStringsProvider> localizationProvider) {
    return new CommunityForumCreatePostPresenter_Factory(routerProvider, userInfoRepositoryProvider, communityForumRepositoryProvider, localizationProvider);
  }

  // Argument order must match the presenter constructor: router, user info, forum repository,
  // strings.
  public static CommunityForumCreatePostPresenter newInstance(CommunityForumCreatePostContract.Router router, UserInfoRepository userInfoRepository, CommunityForumRepository communityForumRepository, LocalizedStringsProvider localizedStringsProvider) {
    return new CommunityForumCreatePostPresenter(router, userInfoRepository, communityForumRepository, localizedStringsProvider);
  }
}
