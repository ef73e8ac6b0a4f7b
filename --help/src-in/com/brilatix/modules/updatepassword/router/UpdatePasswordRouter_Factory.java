package com.brilatix.modules.updatepassword.router;

import com.brilatix.modules.updatepassword.view.UpdatePasswordFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdatePasswordRouter_Factory implements Factory<UpdatePasswordRouter> {
  public final Provider<UpdatePasswordFragment> fragmentProvider;

  // Keeps the provider so get() reads the fragment on every call.
  public UpdatePasswordRouter_Factory(Provider<UpdatePasswordFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public UpdatePasswordRouter get() {
    // A new router is made on each call; scoping, if any, is applied outside this class.
    return newInstance(fragmentProvider.get());
  }

  public static UpdatePasswordRouter_Factory create(
      Provider<UpdatePasswordFragment> fragmentProvider) {
    return new UpdatePasswordRouter_Factory(fragmentProvider);
  }

  // Builds the router directly from a fragment the caller already holds.
  public static UpdatePasswordRouter newInstance(UpdatePasswordFragment fragment) {
    return new UpdatePasswordRouter(fragment);
  }
}
