package com.brilatix.modules.updatepassword.presenter;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.services.UserInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdatePasswordPresenter_Factory implements Factory<UpdatePasswordPresenter> {
  // Providers are stored and resolved only in get(), so each presenter gets whatever instances
  // they return at that moment.
  public final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public UpdatePasswordPresenter_Factory(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.localizationProvider = localizationProvider;
  }

  @Override
  public UpdatePasswordPresenter get() {
    // No caching: each call builds a new presenter, with dependencies fetched in constructor
    // order.
    return newInstance(userInfoRepositoryProvider.get(), localizationProvider.get());
  }

  public static UpdatePasswordPresenter_Factory create(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    return new UpdatePasswordPresenter_Factory(userInfoRepositoryProvider, localizationProvider);
  }

  // Lets callers build a presenter from ready instances without any providers.
  public static UpdatePasswordPresenter newInstance(UserInfoRepository userInfoRepository,
      LocalizedStringsProvider localizationProvider) {
    return new UpdatePasswordPresenter(userInfoRepository, localizationProvider);
  }
}
