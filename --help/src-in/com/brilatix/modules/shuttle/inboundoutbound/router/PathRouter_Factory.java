package com.brilatix.modules.shuttle.inboundoutbound.router;

import com.brilatix.modules.shuttle.inboundoutbound.view.BasePathFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a PathRouter bound to the fragment delivered by the provider.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PathRouter_Factory implements Factory<PathRouter> {
  private final Provider<BasePathFragment> fragmentProvider;

  public PathRouter_Factory(Provider<BasePathFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PathRouter get() {
    // Builds a new router on each call; caching happens only when the caller wraps this factory in
    // DoubleCheck.
    return newInstance(fragmentProvider.get());
  }

  public static PathRouter_Factory create(Provider<BasePathFragment> fragmentProvider) {
    return new PathRouter_Factory(fragmentProvider);
  }

  public static PathRouter newInstance(BasePathFragment fragment) {
    return new PathRouter(fragment);
  }
}
