package com.brilatix.app.data.rkstorage.di;

import android.content.Context;

import com.brilatix.app.data.rkstorage.database.RKStorageDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RKStorageModule_Companion_ProvideDataBaseFactory implements Factory<RKStorageDatabase> {
  public final Provider<Context> contextProvider;

  public RKStorageModule_Companion_ProvideDataBaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RKStorageDatabase get() {
    // Each call delegates to the module; any single-instance behaviour comes from the component
    // scope.
    return provideDataBase(contextProvider.get());
  }

  public static RKStorageModule_Companion_ProvideDataBaseFactory create(
      Provider<Context> contextProvider) {
    return new RKStorageModule_Companion_ProvideDataBaseFactory(contextProvider);
  }

  // A null database from the module is reported immediately instead of surfacing later as a null
  // DAO source.
  public static RKStorageDatabase provideDataBase(Context context) {
    return Preconditions.checkNotNullFromProvides(RKStorageModule.Companion.provideDataBase(context));
  }
}
