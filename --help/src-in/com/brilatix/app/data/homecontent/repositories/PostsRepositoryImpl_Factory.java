package com.brilatix.app.data.homecontent.repositories;

import com.brilatix.app.data.homecontent.database.dao.PostsDao;
import com.brilatix.app.data.homecontent.services.HomeScreenContentApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for PostsRepositoryImpl; no scoping is applied at this level.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PostsRepositoryImpl_Factory implements Factory<PostsRepositoryImpl> {
  public final Provider<HomeScreenContentApiService> serviceProvider;

  public final Provider<PostsDao> postsDaoProvider;

  public PostsRepositoryImpl_Factory(Provider<HomeScreenContentApiService> serviceProvider,
      Provider<PostsDao> postsDaoProvider) {
    this.serviceProvider = serviceProvider;
    this.postsDaoProvider = postsDaoProvider;
  }

  @Override
  public PostsRepositoryImpl get() {
    // Both providers are queried on each call, so any scoping comes from the providers themselves.
    return newInstance(serviceProvider.get(), postsDaoProvider.get());
  }

  public static PostsRepositoryImpl_Factory create(
      Provider<HomeScreenContentApiService> serviceProvider, Provider<PostsDao> postsDaoProvider) {
    return new PostsRepositoryImpl_Factory(serviceProvider, postsDaoProvider);
  }

  // Direct construction path that takes already-resolved dependencies in constructor order.
  public static PostsRepositoryImpl newInstance(HomeScreenContentApiService service,
      PostsDao postsDao) {
    return new PostsRepositoryImpl(service, postsDao);
  }
}
