package com.brilatix.modules.preferences.router;

import com.brilatix.modules.preferences.view.PreferencesFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Wraps the fragment supplied by the provider; a new router is built on every get(), with no
 * caching here.
 */
@DaggerGenerated
public final class PreferencesRouter_Factory implements Factory<PreferencesRouter> {
  public final Provider<PreferencesFragment> fragmentProvider;

  public PreferencesRouter_Factory(Provider<PreferencesFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PreferencesRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static PreferencesRouter_Factory create(Provider<PreferencesFragment> fragmentProvider) {
    return new PreferencesRouter_Factory(fragmentProvider);
  }

  public static PreferencesRouter newInstance(PreferencesFragment fragment) {
    return new PreferencesRouter(fragment);
  }
}
