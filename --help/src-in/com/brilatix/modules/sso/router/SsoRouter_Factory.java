package com.brilatix.modules.sso.router;

import com.brilatix.modules.sso.view.SsoSignInFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an SsoRouter around the SsoSignInFragment that its provider yields when get() is called.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SsoRouter_Factory implements Factory<SsoRouter> {
  public final Provider<SsoSignInFragment> fragmentProvider;

  public SsoRouter_Factory(Provider<SsoSignInFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SsoRouter get() {
    // The fragment is looked up on each get(), so every router is tied to whichever fragment the
    // provider returns then.
    return newInstance(fragmentProvider.get());
  }

  public static SsoRouter_Factory create(Provider<SsoSignInFragment> fragmentProvider) {
    return new SsoRouter_Factory(fragmentProvider);
  }

  public static SsoRouter newInstance(SsoSignInFragment fragment) {
    return new SsoRouter(fragment);
  }
}
