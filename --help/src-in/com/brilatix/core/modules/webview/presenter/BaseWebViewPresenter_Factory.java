package com.brilatix.core.modules.webview.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger-generated factory that builds a new BaseWebViewPresenter from a context and preferences.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseWebViewPresenter_Factory implements Factory<BaseWebViewPresenter> {
  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public BaseWebViewPresenter_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  // Creates a new presenter on every call; nothing is cached here, so any scoping has to come from
  // the component that uses this factory.
  @Override
  public BaseWebViewPresenter get() {
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get());
  }

  // Stores the providers without resolving them; resolution happens lazily in get.
  public static BaseWebViewPresenter_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new BaseWebViewPresenter_Factory(contextProvider, sharedPreferencesProvider);
  }

  // Static constructor path that skips the providers; the arguments go to the presenter
  // constructor in the same order.
  public static BaseWebViewPresenter newInstance(Context context,
      SharedPreferences sharedPreferences) {
    return new BaseWebViewPresenter(context, sharedPreferences);
  }
}
