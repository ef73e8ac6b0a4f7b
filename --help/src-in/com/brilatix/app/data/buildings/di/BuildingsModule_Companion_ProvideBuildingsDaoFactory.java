package com.brilatix.app.data.buildings.di;

import com.brilatix.app.data.buildings.database.BuildingsDatabase;
import com.brilatix.app.data.buildings.database.dao.BuildingDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that takes the building DAO from the buildings database.
 */
@DaggerGenerated
public final class BuildingsModule_Companion_ProvideBuildingsDaoFactory implements Factory<BuildingDao> {
  public final Provider<BuildingsDatabase> dataBaseProvider;

  public BuildingsModule_Companion_ProvideBuildingsDaoFactory(
      Provider<BuildingsDatabase> dataBaseProvider) {
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public BuildingDao get() {
    // A new database lookup is made on each get; sharing one database depends on how its binding
    // is scoped.
    return provideBuildingsDao(dataBaseProvider.get());
  }

  public static BuildingsModule_Companion_ProvideBuildingsDaoFactory create(
      Provider<BuildingsDatabase> dataBaseProvider) {
    return new BuildingsModule_Companion_ProvideBuildingsDaoFactory(dataBaseProvider);
  }

  /**
   * Throws if the module returns a null DAO.
   */
  public static BuildingDao provideBuildingsDao(BuildingsDatabase dataBase) {
    return Preconditions.checkNotNullFromProvides(BuildingsModule.Companion.provideBuildingsDao(dataBase));
  }
}
