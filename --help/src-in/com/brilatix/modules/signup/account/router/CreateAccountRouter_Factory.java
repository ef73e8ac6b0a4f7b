package com.brilatix.modules.signup.account.router;

import com.brilatix.modules.signup.account.view.CreateAccountFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Generated provider for the router; it is unscoped here, and caching is added by the component's
 * DoubleCheck wrapper.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateAccountRouter_Factory implements Factory<CreateAccountRouter> {
  public final Provider<CreateAccountFragment> fragmentProvider;

  public CreateAccountRouter_Factory(Provider<CreateAccountFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CreateAccountRouter get() {
    // A new router is built around whatever fragment the provider returns at call time.
    return newInstance(fragmentProvider.get());
  }

  public static CreateAccountRouter_Factory create(
      Provider<CreateAccountFragment> fragmentProvider) {
    return new CreateAccountRouter_Factory(fragmentProvider);
  }

  public static CreateAccountRouter newInstance(CreateAccountFragment fragment) {
    return new CreateAccountRouter(fragment);
  }
}
