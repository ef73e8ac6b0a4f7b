package com.brilatix.app.di.info;

import android.content.Context;

import com.brilatix.core.di.DefaultBuildingUuidProvider;
import com.brilatix.services.UserInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that creates a new ZendeskCredentialsProviderImpl per get() call from a context,
 * the user info repository and the default building UUID provider.
 */
@DaggerGenerated
public final class ZendeskCredentialsProviderImpl_Factory implements Factory<ZendeskCredentialsProviderImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public final Provider<DefaultBuildingUuidProvider> defaultBuildingUuidProvider;

  public ZendeskCredentialsProviderImpl_Factory(Provider<Context> contextProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<DefaultBuildingUuidProvider> defaultBuildingUuidProvider) {
    this.contextProvider = contextProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.defaultBuildingUuidProvider = defaultBuildingUuidProvider;
  }

  @Override
  public ZendeskCredentialsProviderImpl get() {
    // All three providers are resolved at call time in constructor order; a failure in any one of
    // them stops construction.
    return newInstance(contextProvider.get(), userInfoRepositoryProvider.get(), defaultBuildingUuidProvider.get());
  }

  public static ZendeskCredentialsProviderImpl_Factory create(Provider<Context> contextProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<DefaultBuildingUuidProvider> defaultBuildingUuidProvider) {
    return new ZendeskCredentialsProviderImpl_Factory(contextProvider, userInfoRepositoryProvider, defaultBuildingUuidProvider);
  }

  /**
   * Argument order must stay in step with the ZendeskCredentialsProviderImpl constructor.
   */
  public static ZendeskCredentialsProviderImpl newInstance(Context context,
      UserInfoRepository userInfoRepository, DefaultBuildingUuidProvider defaultBuildingUuidProvider) {
    return new ZendeskCredentialsProviderImpl(context, userInfoRepository, defaultBuildingUuidProvider);
  }
}
