package com.brilatix.orderahead.modules.ssoauth.router;

import com.brilatix.orderahead.modules.ssoauth.view.SsoAuthFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger-generated factory wrapping the SSO fragment in a router.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SsoAuthRouter_Factory implements Factory<SsoAuthRouter> {
  public final Provider<SsoAuthFragment> fragmentProvider;

  public SsoAuthRouter_Factory(Provider<SsoAuthFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SsoAuthRouter get() {
    // Uses the fragment bound through @BindsInstance.
    return newInstance(fragmentProvider.get());
  }

  public static SsoAuthRouter_Factory create(Provider<SsoAuthFragment> fragmentProvider) {
    return new SsoAuthRouter_Factory(fragmentProvider);
  }

  // Direct construction path for generated code.
  public static SsoAuthRouter newInstance(SsoAuthFragment fragment) {
    return new SsoAuthRouter(fragment);
  }
}
