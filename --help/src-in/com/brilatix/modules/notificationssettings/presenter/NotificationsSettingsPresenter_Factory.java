package com.brilatix.modules.notificationssettings.presenter;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.notificationssettings.contract.NotificationsSettingsContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a fresh presenter on every get(); this factory adds no scoping or caching of its own.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NotificationsSettingsPresenter_Factory implements Factory<NotificationsSettingsPresenter> {
  public final Provider<NotificationsSettingsContract.Router> routerProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public NotificationsSettingsPresenter_Factory(
      Provider<NotificationsSettingsContract.Router> routerProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    this.routerProvider = routerProvider;
    this.localizationProvider = localizationProvider;
  }

  @Override
  public NotificationsSettingsPresenter get() {
    // Both providers are resolved at call time, so each presenter gets whatever the providers hand
    // out at that moment.
    return newInstance(routerProvider.get(), localizationProvider.get());
  }

  public static NotificationsSettingsPresenter_Factory create(Provider<NotificationsSettingsContract.Router> routerProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    return new NotificationsSettingsPresenter_Factory(routerProvider, localizationProvider);
  }

  // Lets callers that already hold the dependencies build a presenter without going through
  // providers.
  public static NotificationsSettingsPresenter newInstance(NotificationsSettingsContract.Router router,
      LocalizedStringsProvider localizationProvider) {
    return new NotificationsSettingsPresenter(router, localizationProvider);
  }
}
