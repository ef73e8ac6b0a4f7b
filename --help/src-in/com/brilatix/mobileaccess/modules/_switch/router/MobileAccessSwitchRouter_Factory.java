package com.brilatix.mobileaccess.modules._switch.router;

import com.brilatix.mobileaccess.modules._switch.view.MobileAccessSwitchFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Generated factory for the router; it reflects the router constructor's single fragment
 * parameter.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MobileAccessSwitchRouter_Factory implements Factory<MobileAccessSwitchRouter> {
  // In the subcomponent this supplies the fragment passed to Factory.create.
  public final Provider<MobileAccessSwitchFragment> fragmentProvider;

  public MobileAccessSwitchRouter_Factory(Provider<MobileAccessSwitchFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public MobileAccessSwitchRouter get() {
    // A new router is made per call, each wrapping the fragment current in the provider.
    return newInstance(fragmentProvider.get());
  }

  public static MobileAccessSwitchRouter_Factory create(
      Provider<MobileAccessSwitchFragment> fragmentProvider) {
    return new MobileAccessSwitchRouter_Factory(fragmentProvider);
  }

  // Used when the caller already has the fragment instance.
  public static MobileAccessSwitchRouter newInstance(MobileAccessSwitchFragment fragment) {
    return new MobileAccessSwitchRouter(fragment);
  }
}
