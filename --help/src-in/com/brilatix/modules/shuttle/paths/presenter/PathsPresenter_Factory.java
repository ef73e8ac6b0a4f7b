package com.brilatix.modules.shuttle.paths.presenter;

import com.brilatix.modules.shuttle.paths.contract.PathsContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PathsPresenter_Factory implements Factory<PathsPresenter> {
  public final Provider<PathsContract.Router> routerProvider;

  public PathsPresenter_Factory(Provider<PathsContract.Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public PathsPresenter get() {
    // The router is pulled from its provider at each call, so a scoped provider gives a shared
    // router and an unscoped one gives a fresh router.
    return newInstance(routerProvider.get());
  }

  public static PathsPresenter_Factory create(Provider<PathsContract.Router> routerProvider) {
    return new PathsPresenter_Factory(routerProvider);
  }

  public static PathsPresenter newInstance(PathsContract.Router router) {
    return new PathsPresenter(router);
  }
}
