package com.brilatix.modules.profile.router;

import com.brilatix.modules.profile.view.ProfileFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a ProfileRouter bound to whatever ProfileFragment the provider yields at get() time.
 */
@DaggerGenerated
public final class ProfileRouter_Factory implements Factory<ProfileRouter> {
  public final Provider<ProfileFragment> fragmentProvider;

  public ProfileRouter_Factory(Provider<ProfileFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ProfileRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static ProfileRouter_Factory create(Provider<ProfileFragment> fragmentProvider) {
    return new ProfileRouter_Factory(fragmentProvider);
  }

  /**
   * The router takes only the fragment, so its lifetime follows that fragment.
   */
  public static ProfileRouter newInstance(ProfileFragment fragment) {
    return new ProfileRouter(fragment);
  }
}
