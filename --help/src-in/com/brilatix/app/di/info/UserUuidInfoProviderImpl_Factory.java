package com.brilatix.app.di.info;

import com.brilatix.services.UserInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory with a single dependency; each get() builds a new UserUuidInfoProviderImpl around
 * the current user info repository.
 */
@DaggerGenerated
public final class UserUuidInfoProviderImpl_Factory implements Factory<UserUuidInfoProviderImpl> {
  public final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public UserUuidInfoProviderImpl_Factory(
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public UserUuidInfoProviderImpl get() {
    // The repository is fetched from its provider on every call, not captured once.
    return newInstance(userInfoRepositoryProvider.get());
  }

  public static UserUuidInfoProviderImpl_Factory create(
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new UserUuidInfoProviderImpl_Factory(userInfoRepositoryProvider);
  }

  public static UserUuidInfoProviderImpl newInstance(UserInfoRepository userInfoRepository) {
    return new UserUuidInfoProviderImpl(userInfoRepository);
  }
}
