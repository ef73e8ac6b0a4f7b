package com.ixtarex.stidcontroller;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class StidApiServiceInfoProviderImpl_Factory implements Factory<StidApiServiceInfoProviderImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public StidApiServiceInfoProviderImpl_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public StidApiServiceInfoProviderImpl get() {
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static StidApiServiceInfoProviderImpl_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new StidApiServiceInfoProviderImpl_Factory(contextProvider, sharedPreferencesProvider);
  }

  public static StidApiServiceInfoProviderImpl newInstance(Context context,
      SharedPreferences sharedPreferences) {
    return new StidApiServiceInfoProviderImpl(context, sharedPreferences);
  }
}
