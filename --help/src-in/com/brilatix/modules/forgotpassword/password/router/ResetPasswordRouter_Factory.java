package com.brilatix.modules.forgotpassword.password.router;

import com.brilatix.modules.forgotpassword.password.view.ResetPasswordFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Makes a new router per get(); the component wraps this factory in DoubleCheck to keep only one.
 */
@DaggerGenerated
public final class ResetPasswordRouter_Factory implements Factory<ResetPasswordRouter> {
  public final Provider<ResetPasswordFragment> fragmentProvider;

  public ResetPasswordRouter_Factory(Provider<ResetPasswordFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ResetPasswordRouter get() {
    // The fragment provider is read on each call, so the router always receives the fragment bound
    // to its component.
    return newInstance(fragmentProvider.get());
  }

  public static ResetPasswordRouter_Factory create(
      Provider<ResetPasswordFragment> fragmentProvider) {
    return new ResetPasswordRouter_Factory(fragmentProvider);
  }

  public static ResetPasswordRouter newInstance(ResetPasswordFragment fragment) {
    return new ResetPasswordRouter(fragment);
  }
}
