package com.brilatix.app.data.theme.di;

import android.content.Context;

import com.brilatix.app.data.theme.database.ThemeDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ThemeDatabase built from an Android Context.
 */
@DaggerGenerated
public final class ThemeModule_Companion_ProvideDataBaseFactory implements Factory<ThemeDatabase> {
  public final Provider<Context> contextProvider;

  public ThemeModule_Companion_ProvideDataBaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ThemeDatabase get() {
    // No caching happens here, so each get builds a new database unless the binding is scoped
    // elsewhere.
    return provideDataBase(contextProvider.get());
  }

  public static ThemeModule_Companion_ProvideDataBaseFactory create(
      Provider<Context> contextProvider) {
    return new ThemeModule_Companion_ProvideDataBaseFactory(contextProvider);
  }

  public static ThemeDatabase provideDataBase(Context context) {
    // A null database from the module throws rather than propagating.
    return Preconditions.checkNotNullFromProvides(ThemeModule.Companion.provideDataBase(context));
  }
}
