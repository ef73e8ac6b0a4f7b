package com.brilatix.modules.preferences.presenter;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.services.CommunityForumRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a presenter from the forum repository and the localized strings. Providers are read on
 * every get() call, so no instance is reused.
 */
@DaggerGenerated
public final class PreferencesPresenter_Factory implements Factory<PreferencesPresenter> {
  public final Provider<CommunityForumRepository> communityForumRepositoryProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public PreferencesPresenter_Factory(
      Provider<CommunityForumRepository> communityForumRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    this.communityForumRepositoryProvider = communityForumRepositoryProvider;
    this.localizationProvider = localizationProvider;
  }

  @Override
  public PreferencesPresenter get() {
    // The repository is fetched before the strings provider, matching the constructor's argument
    // order.
    return newInstance(communityForumRepositoryProvider.get(), localizationProvider.get());
  }

  public static PreferencesPresenter_Factory create(
      Provider<CommunityForumRepository> communityForumRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    return new PreferencesPresenter_Factory(communityForumRepositoryProvider, localizationProvider);
  }

  /**
   * Argument order must match the PreferencesPresenter constructor: repository first, localized
   * strings second.
   */
  public static PreferencesPresenter newInstance(
      CommunityForumRepository communityForumRepository,
      LocalizedStringsProvider localizationProvider) {
    return new PreferencesPresenter(communityForumRepository, localizationProvider);
  }
}
