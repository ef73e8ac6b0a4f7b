package com.brilatix.modules.forgotpassword.entercode.router;

import com.brilatix.modules.forgotpassword.entercode.view.ForgotPasswordEnterCodeFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new router on every get(); it adds no caching, so any reuse of one router per screen
 * must come from the provider that wraps this factory.
 */
@DaggerGenerated
public final class ForgotPasswordEnterCodeRouter_Factory implements Factory<ForgotPasswordEnterCodeRouter> {
  public final Provider<ForgotPasswordEnterCodeFragment> fragmentProvider;

  public ForgotPasswordEnterCodeRouter_Factory(
      Provider<ForgotPasswordEnterCodeFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ForgotPasswordEnterCodeRouter get() {
    // The fragment provider is read at each call, so every router gets whatever fragment that
    // provider returns at that moment.
    return newInstance(fragmentProvider.get());
  }

  public static ForgotPasswordEnterCodeRouter_Factory create(
      Provider<ForgotPasswordEnterCodeFragment> fragmentProvider) {
    return new ForgotPasswordEnterCodeRouter_Factory(fragmentProvider);
  }

  public static ForgotPasswordEnterCodeRouter newInstance(ForgotPasswordEnterCodeFragment fragment) {
    return new ForgotPasswordEnterCodeRouter(fragment);
  }
}
