package com.brilatix.modules.webview.sso.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Generated factory for SsoWebViewPresenter, holding one provider per constructor argument.
 */
@DaggerGenerated
public final class SsoWebViewPresenter_Factory implements Factory<SsoWebViewPresenter> {
  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public SsoWebViewPresenter_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SsoWebViewPresenter get() {
    // Context and SharedPreferences are fetched from their providers on each call, so every get()
    // builds a separate presenter.
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static SsoWebViewPresenter_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SsoWebViewPresenter_Factory(contextProvider, sharedPreferencesProvider);
  }

  /**
   * Argument order matches the SsoWebViewPresenter constructor; context first, then preferences.
   */
  public static SsoWebViewPresenter newInstance(Context context,
      SharedPreferences sharedPreferences) {
    return new SsoWebViewPresenter(context, sharedPreferences);
  }
}
