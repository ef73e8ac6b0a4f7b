package com.brilatix.modules.updateblocker.router;

import com.brilatix.modules.updateblocker.view.UpdateBlockerFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateBlockerRouter_Factory implements Factory<UpdateBlockerRouter> {
  public final Provider<UpdateBlockerFragment> fragmentProvider;

  // Holds the provider rather than a fragment, so each get() asks it again and builds a router
  // around whatever fragment it yields then.
  public UpdateBlockerRouter_Factory(Provider<UpdateBlockerFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public UpdateBlockerRouter get() {
    // Every call creates a new router; no instance is cached here.
    return newInstance(fragmentProvider.get());
  }

  public static UpdateBlockerRouter_Factory create(
      Provider<UpdateBlockerFragment> fragmentProvider) {
    return new UpdateBlockerRouter_Factory(fragmentProvider);
  }

  // Static path that skips the provider, for callers that already hold the fragment.
  public static UpdateBlockerRouter newInstance(UpdateBlockerFragment fragment) {
    return new UpdateBlockerRouter(fragment);
  }
}
