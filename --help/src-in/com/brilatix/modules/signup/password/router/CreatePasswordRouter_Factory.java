package com.brilatix.modules.signup.password.router;

import com.brilatix.modules.signup.password.view.CreatePasswordFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a router around whatever fragment the provider yields; no caching here, so scoping is
 * applied by the component.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class CreatePasswordRouter_Factory implements Factory<CreatePasswordRouter> {
  private final Provider<CreatePasswordFragment> fragmentProvider;

  public CreatePasswordRouter_Factory(Provider<CreatePasswordFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CreatePasswordRouter get() {
    // A new router per call; the component wraps this in DoubleCheck to keep one.
    return newInstance(fragmentProvider.get());
  }

  public static CreatePasswordRouter_Factory create(
      Provider<CreatePasswordFragment> fragmentProvider) {
    return new CreatePasswordRouter_Factory(fragmentProvider);
  }

  public static CreatePasswordRouter newInstance(CreatePasswordFragment fragment) {
    return new CreatePasswordRouter(fragment);
  }
}
