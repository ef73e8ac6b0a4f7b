package com.brilatix.mobileaccess.data.macmanager.manager;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OpenpathCardsCache_Factory implements Factory<OpenpathCardsCache> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public OpenpathCardsCache_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public OpenpathCardsCache get() {
    // A new cache object is made per call; separate instances still read and write the same
    // preferences.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static OpenpathCardsCache_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new OpenpathCardsCache_Factory(sharedPreferencesProvider);
  }

  // Constructor shortcut for callers that already hold SharedPreferences.
  public static OpenpathCardsCache newInstance(SharedPreferences sharedPreferences) {
    return new OpenpathCardsCache(sharedPreferences);
  }
}
