package com.brilatix.modules.communityforum.presenter;

import android.content.SharedPreferences;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.communityforum.contract.CommunityForumContract;
import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.CommunityForumRepository;
import com.brilatix.services.UserInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new CommunityForumPresenter on every get(); the factory itself caches nothing, so any
 * single-instance behaviour has to come from scope wrapping by the component.
 */
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class CommunityForumPresenter_Factory implements Factory<CommunityForumPresenter> {
  public final Provider<CommunityForumContract.Router> routerProvider;

  public final Provider<CommunityForumRepository> communityForumRepositoryProvider;

  public final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  public final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  // Stores the six providers without resolving them, so no dependency is created until get() is
  // called.
  public CommunityForumPresenter_Factory(Provider<CommunityForumContract.Router> routerProvider,
      Provider<CommunityForumRepository> communityForumRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    this.routerProvider = routerProvider;
    this.communityForumRepositoryProvider = communityForumRepositoryProvider;
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.localizationProvider = localizationProvider;
  }

  // Resolves each provider once per call, in constructor-argument order; a provider that throws
  // aborts creation before the presenter constructor runs.
  @Override
  public CommunityForumPresenter get() {
    return newInstance(routerProvider.get(), communityForumRepositoryProvider.get(), buildingsPublicRepositoryProvider.get(), userInfoRepositoryProvider.get(), sharedPreferencesProvider.get(), localizationProvider.get());
  }

  public static CommunityForumPresenter_Factory create(
      Provider<CommunityForumContract.Router> routerProvider,
      Provider<CommunityForumRepository> communityForumRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    return new CommunityForumPresenter_Factory(routerProvider, communityForumRepositoryProvider, buildingsPublicRepositoryProvider, userInfoRepositoryProvider, sharedPreferencesProvider, localizationProvider);
  }

  // Direct construction path that skips the providers; argument order must match the
  // CommunityForumPresenter constructor exactly, since several parameters would be silently
  // swapped only if their types matched.
  public static CommunityForumPresenter newInstance(CommunityForumContract.Router router,
      CommunityForumRepository communityForumRepository,
      BuildingsPublicRepository buildingsPublicRepository, UserInfoRepository userInfoRepository,
      SharedPreferences sharedPreferences, LocalizedStringsProvider localization) {
    return new CommunityForumPresenter(router, communityForumRepository, buildingsPublicRepository, userInfoRepository, sharedPreferences, localization);
  }
}
