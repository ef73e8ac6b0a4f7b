package com.brilatix.app.data.amenities.di;

import com.brilatix.app.data.amenities.database.AmenitiesDatabase;
import com.brilatix.app.data.amenities.database.dao.AmenityDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the amenity DAO taken from the amenities database.
 */
@DaggerGenerated
public final class AmenitiesModule_Companion_ProvideDaoFactory implements Factory<AmenityDao> {
  public final Provider<AmenitiesDatabase> dataBaseProvider;

  public AmenitiesModule_Companion_ProvideDaoFactory(
      Provider<AmenitiesDatabase> dataBaseProvider) {
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public AmenityDao get() {
    // The database is resolved on every get, so whether the DAO comes from one shared database
    // depends on the scope of the database binding.
    return provideDao(dataBaseProvider.get());
  }

  public static AmenitiesModule_Companion_ProvideDaoFactory create(
      Provider<AmenitiesDatabase> dataBaseProvider) {
    return new AmenitiesModule_Companion_ProvideDaoFactory(dataBaseProvider);
  }

  public static AmenityDao provideDao(AmenitiesDatabase dataBase) {
    // Fails on a null DAO instead of returning it.
    return Preconditions.checkNotNullFromProvides(AmenitiesModule.Companion.provideDao(dataBase));
  }
}
