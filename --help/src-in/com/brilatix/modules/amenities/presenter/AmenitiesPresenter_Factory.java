package com.brilatix.modules.amenities.presenter;

import android.content.SharedPreferences;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.amenities.contract.AmenitiesContract;
import com.brilatix.services.AmenitiesRepository;
import com.brilatix.services.BuildingsPublicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Factory that builds an AmenitiesPresenter from seven providers; it holds no state besides them
 * and never caches a built presenter.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AmenitiesPresenter_Factory implements Factory<AmenitiesPresenter> {
  public final Provider<AmenitiesContract.Router> routerProvider;

  public final Provider<AmenitiesRepository> amenitiesRepositoryProvider;

  public final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  public AmenitiesPresenter_Factory(Provider<AmenitiesContract.Router> routerProvider,
      Provider<AmenitiesRepository> amenitiesRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.routerProvider = routerProvider;
    this.amenitiesRepositoryProvider = amenitiesRepositoryProvider;
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.localizationProvider = localizationProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  @Override
  public AmenitiesPresenter get() {
    // Each call pulls a fresh value from every provider in constructor order, so scoping of the
    // presenter's dependencies is decided by the providers passed in, not here.
    return newInstance(routerProvider.get(), amenitiesRepositoryProvider.get(), buildingsPublicRepositoryProvider.get(), sharedPreferencesProvider.get(), localizationProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  // Static entry point used by a component; it only wraps the providers and resolves nothing until
  // get is called.
  public static AmenitiesPresenter_Factory create(
      Provider<AmenitiesContract.Router> routerProvider,
      Provider<AmenitiesRepository> amenitiesRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new AmenitiesPresenter_Factory(routerProvider, amenitiesRepositoryProvider, buildingsPublicRepositoryProvider, sharedPreferencesProvider, localizationProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  // Builds the presenter directly from ready values; the argument order must match the
  // AmenitiesPresenter constructor exactly, since several parameters share no type check beyond
  // their position.
  public static AmenitiesPresenter newInstance(AmenitiesContract.Router router,
      AmenitiesRepository amenitiesRepository, BuildingsPublicRepository buildingsPublicRepository,
      SharedPreferences sharedPreferences, LocalizedStringsProvider localizationProvider,
      CoroutineScope defaultCoroutinesScope, DispatchersProvider defaultDispatchersProvider) {
    return new AmenitiesPresenter(router, amenitiesRepository, buildingsPublicRepository, sharedPreferences, localizationProvider, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
