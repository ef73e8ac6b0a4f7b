package com.brilatix.modules.filters.presenter;

import android.content.SharedPreferences;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.filters.contract.FiltersContract;
import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.HomeScreenContentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory that builds a FiltersPresenter from five providers, one per constructor argument.
 */
@DaggerGenerated
public final class FiltersPresenter_Factory implements Factory<FiltersPresenter> {
    /**
     * Providers are held rather than values, so each get() reads them again and whatever scoping
     * they carry is kept.
     */
    public final Provider<FiltersContract.Router> routerProvider;

    public final Provider<HomeScreenContentRepository> homeScreenContentRepositoryProvider;

    public final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

    public final Provider<LocalizedStringsProvider> localizationProvider;

    public final Provider<SharedPreferences> sharedPreferencesProvider;

    public FiltersPresenter_Factory(Provider<FiltersContract.Router> routerProvider,
            Provider<HomeScreenContentRepository> homeScreenContentRepositoryProvider,
            Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
            Provider<LocalizedStringsProvider> localizationProvider,
            Provider<SharedPreferences> sharedPreferencesProvider) {
        this.routerProvider = routerProvider;
        this.homeScreenContentRepositoryProvider = homeScreenContentRepositoryProvider;
        this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
        this.localizationProvider = localizationProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public FiltersPresenter get() {
        // Each call returns a new presenter; arguments are taken from the providers in constructor
        // order: router, home content, buildings, strings, preferences.
        return newInstance(routerProvider.get(), homeScreenContentRepositoryProvider.get(), buildingsPublicRepositoryProvider.get(), localizationProvider.get(), sharedPreferencesProvider.get());
    }

    public static FiltersPresenter_Factory create(
            Provider<FiltersContract.Router> routerProvider,
            Provider<HomeScreenContentRepository> homeScreenContentRepositoryProvider,
            Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
            Provider<LocalizedStringsProvider> localizationProvider,
            Provider<SharedPreferences> sharedPreferencesProvider) {
        return new FiltersPresenter_Factory(routerProvider, homeScreenContentRepositoryProvider, buildingsPublicRepositoryProvider, localizationProvider, sharedPreferencesProvider);
    }

    /**
     * Builds a presenter from ready values without going through providers; the argument order
     * must match the FiltersPresenter constructor.
     */
    public static FiltersPresenter newInstance(FiltersContract.Router router,
            HomeScreenContentRepository homeScreenContentRepository,
            BuildingsPublicRepository buildingsPublicRepository,
            LocalizedStringsProvider localizationProvider,
            SharedPreferences sharedPreferences) {
        return new FiltersPresenter(router, homeScreenContentRepository, buildingsPublicRepository, localizationProvider, sharedPreferences);
    }
}
