package co.rallaro.geofence.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Constructor-injection factory for the geofence repository, which takes only the DAO.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GeoFenceRepositoryImpl_Factory implements Factory<GeoFenceRepositoryImpl> {
  public final Provider<GeoFenceInfoDao> geoFenceDaoProvider;

  public GeoFenceRepositoryImpl_Factory(Provider<GeoFenceInfoDao> geoFenceDaoProvider) {
    this.geoFenceDaoProvider = geoFenceDaoProvider;
  }

  @Override
  public GeoFenceRepositoryImpl get() {
    return newInstance(geoFenceDaoProvider.get());
  }

  public static GeoFenceRepositoryImpl_Factory create(Provider<GeoFenceInfoDao> geoFenceDaoProvider) {
    return new GeoFenceRepositoryImpl_Factory(geoFenceDaoProvider);
  }

  public static GeoFenceRepositoryImpl newInstance(GeoFenceInfoDao geoFenceDao) {
    return new GeoFenceRepositoryImpl(geoFenceDao);
  }
}
