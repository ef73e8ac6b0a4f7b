package com.brilatix.app.data.preferences.di;

import android.content.Context;

import com.brilatix.app.data.preferences.database.PreferencesDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Creates the preferences database from an application context through the module's companion
 * provider.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PreferencesModule_Companion_ProvideDataBaseFactory implements Factory<PreferencesDatabase> {
  public final Provider<Context> contextProvider;

  public PreferencesModule_Companion_ProvideDataBaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesDatabase get() {
    return provideDataBase(contextProvider.get());
  }

  public static PreferencesModule_Companion_ProvideDataBaseFactory create(
      Provider<Context> contextProvider) {
    return new PreferencesModule_Companion_ProvideDataBaseFactory(contextProvider);
  }

  public static PreferencesDatabase provideDataBase(Context context) {
    // Rejects a null database from the module so dependents never receive null.
    return Preconditions.checkNotNullFromProvides(PreferencesModule.Companion.provideDataBase(context));
  }
}
