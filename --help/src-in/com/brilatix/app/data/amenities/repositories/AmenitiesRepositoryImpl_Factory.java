package com.brilatix.app.data.amenities.repositories;

import com.brilatix.app.data.amenities.database.dao.AmenityDao;
import com.brilatix.app.data.amenities.services.AmenitiesApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the amenities repository from the API service and the amenity DAO.
 */
@DaggerGenerated
public final class AmenitiesRepositoryImpl_Factory implements Factory<AmenitiesRepositoryImpl> {
  public final Provider<AmenitiesApiService> serviceProvider;

  public final Provider<AmenityDao> amenityDbProvider;

  public AmenitiesRepositoryImpl_Factory(Provider<AmenitiesApiService> serviceProvider,
      Provider<AmenityDao> amenityDbProvider) {
    this.serviceProvider = serviceProvider;
    this.amenityDbProvider = amenityDbProvider;
  }

  @Override
  public AmenitiesRepositoryImpl get() {
    // Both dependencies are resolved on every call, so each get makes a new repository.
    return newInstance(serviceProvider.get(), amenityDbProvider.get());
  }

  public static AmenitiesRepositoryImpl_Factory create(Provider<AmenitiesApiService> serviceProvider,
      Provider<AmenityDao> amenityDbProvider) {
    return new AmenitiesRepositoryImpl_Factory(serviceProvider, amenityDbProvider);
  }

  /**
   * Static constructor path for callers that already hold both dependencies; unlike the
   * module-backed factories, it has no null check.
   */
  public static AmenitiesRepositoryImpl newInstance(AmenitiesApiService service,
      AmenityDao amenityDb) {
    return new AmenitiesRepositoryImpl(service, amenityDb);
  }
}
