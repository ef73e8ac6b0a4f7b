package com.brilatix.mobileaccess.modules.requestaccess.router;

import com.brilatix.mobileaccess.modules.requestaccess.view.RequestAccessFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RequestAccessRouter_Factory implements Factory<RequestAccessRouter> {
  // A provider is kept so the fragment is resolved only when get() runs.
  public final Provider<RequestAccessFragment> fragmentProvider;

  public RequestAccessRouter_Factory(Provider<RequestAccessFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public RequestAccessRouter get() {
    // Returns a fresh router on every call; nothing is cached.
    return newInstance(fragmentProvider.get());
  }

  public static RequestAccessRouter_Factory create(
      Provider<RequestAccessFragment> fragmentProvider) {
    return new RequestAccessRouter_Factory(fragmentProvider);
  }

  // Creates a router bound to the given fragment directly.
  public static RequestAccessRouter newInstance(RequestAccessFragment fragment) {
    return new RequestAccessRouter(fragment);
  }
}
