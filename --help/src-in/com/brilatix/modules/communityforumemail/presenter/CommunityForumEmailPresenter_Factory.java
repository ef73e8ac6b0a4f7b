package com.brilatix.modules.communityforumemail.presenter;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.services.CommunityForumRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces a new CommunityForumEmailPresenter per get(), pulling the repository and localization
 * provider each time; any sharing must come from how the providers themselves are scoped.
 */
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class CommunityForumEmailPresenter_Factory implements Factory<CommunityForumEmailPresenter> {
  public final Provider<CommunityForumRepository> communityForumRepositoryProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public CommunityForumEmailPresenter_Factory(
      Provider<CommunityForumRepository> communityForumRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    this.communityForumRepositoryProvider = communityForumRepositoryProvider;
    this.localizationProvider = localizationProvider;
  }

  @Override
  public CommunityForumEmailPresenter get() {
    return newInstance(communityForumRepositoryProvider.get(), localizationProvider.get());
  }

  public static CommunityForumEmailPresenter_Factory create(
      Provider<CommunityForumRepository> communityForumRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    return new CommunityForumEmailPresenter_Factory(communityForumRepositoryProvider, localizationProvider);
  }

  // Bypass used when dependencies are already resolved; argument order must stay repository then
  // localization to match the presenter constructor.
  public static CommunityForumEmailPresenter newInstance(
      CommunityForumRepository communityForumRepository, LocalizedStringsProvider localization) {
    return new CommunityForumEmailPresenter(communityForumRepository, localization);
  }
}
