package com.brilatix.app.data.amenities.di;

import android.content.Context;

import com.brilatix.app.data.amenities.database.AmenitiesDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the amenities database built from a context.
 */
@DaggerGenerated
public final class AmenitiesModule_Companion_ProvideDataBaseFactory implements Factory<AmenitiesDatabase> {
  public final Provider<Context> contextProvider;

  public AmenitiesModule_Companion_ProvideDataBaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AmenitiesDatabase get() {
    // This factory holds no instance, so each get calls the module again unless the component
    // caches the binding.
    return provideDataBase(contextProvider.get());
  }

  public static AmenitiesModule_Companion_ProvideDataBaseFactory create(
      Provider<Context> contextProvider) {
    return new AmenitiesModule_Companion_ProvideDataBaseFactory(contextProvider);
  }

  public static AmenitiesDatabase provideDataBase(Context context) {
    // A null database from the module raises an exception here.
    return Preconditions.checkNotNullFromProvides(AmenitiesModule.Companion.provideDataBase(context));
  }
}
