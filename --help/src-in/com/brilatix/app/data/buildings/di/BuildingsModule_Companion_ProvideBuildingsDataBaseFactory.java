package com.brilatix.app.data.buildings.di;

import android.content.Context;

import com.brilatix.app.data.buildings.database.BuildingsDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that opens the buildings database from an Android context.
 */
@DaggerGenerated
public final class BuildingsModule_Companion_ProvideBuildingsDataBaseFactory implements Factory<BuildingsDatabase> {
  public final Provider<Context> contextProvider;

  public BuildingsModule_Companion_ProvideBuildingsDataBaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BuildingsDatabase get() {
    // The context is resolved on each call, so without a scope each get may build another
    // database.
    return provideBuildingsDataBase(contextProvider.get());
  }

  public static BuildingsModule_Companion_ProvideBuildingsDataBaseFactory create(
      Provider<Context> contextProvider) {
    return new BuildingsModule_Companion_ProvideBuildingsDataBaseFactory(contextProvider);
  }

  /**
   * Throws if the module companion returns null instead of a database.
   */
  public static BuildingsDatabase provideBuildingsDataBase(Context context) {
    return Preconditions.checkNotNullFromProvides(BuildingsModule.Companion.provideBuildingsDataBase(context));
  }
}
