package com.brilatix.modules.signup.verify.router;

import com.brilatix.modules.signup.verify.view.VerifyAccountFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a VerifyAccountRouter from whatever fragment the provider returns at the moment get() is
 * called.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VerifyAccountRouter_Factory implements Factory<VerifyAccountRouter> {
  public final Provider<VerifyAccountFragment> fragmentProvider;

  // The provider is kept, not resolved, so the fragment is looked up only when a router is
  // requested.
  public VerifyAccountRouter_Factory(Provider<VerifyAccountFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public VerifyAccountRouter get() {
    // Each call makes a new router; this factory does no caching of its own.
    return newInstance(fragmentProvider.get());
  }

  public static VerifyAccountRouter_Factory create(
      Provider<VerifyAccountFragment> fragmentProvider) {
    return new VerifyAccountRouter_Factory(fragmentProvider);
  }

  // Lets callers that already hold the fragment build the router without a Provider.
  public static VerifyAccountRouter newInstance(VerifyAccountFragment fragment) {
    return new VerifyAccountRouter(fragment);
  }
}
