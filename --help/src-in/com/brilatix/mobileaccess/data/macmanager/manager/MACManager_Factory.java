package com.brilatix.mobileaccess.data.macmanager.manager;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.core.di.LocalLoggerListener;
import com.ixtarex.stidcontroller.services.StidRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds MACManager, which takes both a Context and an Application along with storage, STID,
 * logging and the item cache.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MACManager_Factory implements Factory<MACManager> {
  public final Provider<Context> contextProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<StidRepository> stidRepositoryProvider;

  public final Provider<LocalLoggerListener> localLoggerListenerProvider;

  public final Provider<OPItemsCache> itemsCacheProvider;

  public MACManager_Factory(Provider<Context> contextProvider,
      Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<StidRepository> stidRepositoryProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider,
      Provider<OPItemsCache> itemsCacheProvider) {
    this.contextProvider = contextProvider;
    this.applicationProvider = applicationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.stidRepositoryProvider = stidRepositoryProvider;
    this.localLoggerListenerProvider = localLoggerListenerProvider;
    this.itemsCacheProvider = itemsCacheProvider;
  }

  @Override
  public MACManager get() {
    // All six providers are resolved on each call, so unscoped bindings give every MACManager its
    // own collaborators.
    return newInstance(contextProvider.get(), applicationProvider.get(), sharedPreferencesProvider.get(), stidRepositoryProvider.get(), localLoggerListenerProvider.get(), itemsCacheProvider.get());
  }

  // Only stores the providers; nothing is resolved until get() is called.
  public static MACManager_Factory create(Provider<Context> contextProvider,
      Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<StidRepository> stidRepositoryProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider,
      Provider<OPItemsCache> itemsCacheProvider) {
    return new MACManager_Factory(contextProvider, applicationProvider, sharedPreferencesProvider, stidRepositoryProvider, localLoggerListenerProvider, itemsCacheProvider);
  }

  // Constructs MACManager with parameters in the same order as get() resolves them.
  public static MACManager newInstance(Context context, Application application,
      SharedPreferences sharedPreferences, StidRepository stidRepository,
      LocalLoggerListener localLoggerListener, OPItemsCache itemsCache) {
    return new MACManager(context, application, sharedPreferences, stidRepository, localLoggerListener, itemsCache);
  }
}
