package com.brilatix.modules.languagepicker.router;

import com.brilatix.modules.languagepicker.view.LanguagesFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for LanguagesRouter; each get creates a new router bound to the fragment from the
 * provider.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LanguagesRouter_Factory implements Factory<LanguagesRouter> {
  public final Provider<LanguagesFragment> fragmentProvider;

  public LanguagesRouter_Factory(Provider<LanguagesFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LanguagesRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static LanguagesRouter_Factory create(Provider<LanguagesFragment> fragmentProvider) {
    return new LanguagesRouter_Factory(fragmentProvider);
  }

  // Builds a router for an already resolved fragment.
  public static LanguagesRouter newInstance(LanguagesFragment fragment) {
    return new LanguagesRouter(fragment);
  }
}
