package com.brilatix.app.data.traits.di;

import android.content.Context;

import com.brilatix.app.data.traits.database.UtilityButtonsDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the utility buttons database, built only from a Context.
 */
@DaggerGenerated
public final class TraitsModule_Companion_ProvideDataBaseFactory implements Factory<UtilityButtonsDatabase> {
  public final Provider<Context> contextProvider;

  public TraitsModule_Companion_ProvideDataBaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UtilityButtonsDatabase get() {
    // Unless the binding is scoped elsewhere, every get() builds another database instance.
    return provideDataBase(contextProvider.get());
  }

  public static TraitsModule_Companion_ProvideDataBaseFactory create(
      Provider<Context> contextProvider) {
    return new TraitsModule_Companion_ProvideDataBaseFactory(contextProvider);
  }

  public static UtilityButtonsDatabase provideDataBase(Context context) {
    // Rejects a null database from the module method.
    return Preconditions.checkNotNullFromProvides(TraitsModule.Companion.provideDataBase(context));
  }
}
