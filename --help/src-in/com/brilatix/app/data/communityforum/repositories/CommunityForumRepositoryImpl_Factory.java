package com.brilatix.app.data.communityforum.repositories;

import com.brilatix.app.data.communityforum.services.CommunityForumApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new repository around the forum API service on each get call.
 */
@DaggerGenerated
public final class CommunityForumRepositoryImpl_Factory implements Factory<CommunityForumRepositoryImpl> {
  public final Provider<CommunityForumApiService> serviceProvider;

  public CommunityForumRepositoryImpl_Factory(Provider<CommunityForumApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CommunityForumRepositoryImpl get() {
    // The service is fetched from the provider on every call, so scoping depends on how that
    // provider is bound.
    return newInstance(serviceProvider.get());
  }

  public static CommunityForumRepositoryImpl_Factory create(
      Provider<CommunityForumApiService> serviceProvider) {
    return new CommunityForumRepositoryImpl_Factory(serviceProvider);
  }

  /**
   * Used directly when the service instance is already at hand, bypassing the provider.
   */
  public static CommunityForumRepositoryImpl newInstance(CommunityForumApiService service) {
    return new CommunityForumRepositoryImpl(service);
  }
}
