package com.brilatix.modules.notificationssettings.router;

import com.brilatix.modules.notificationssettings.view.NotificationsSettingsFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds one router per get() around whatever fragment the provider supplies at that moment.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NotificationsSettingsRouter_Factory implements Factory<NotificationsSettingsRouter> {
  public final Provider<NotificationsSettingsFragment> fragmentProvider;

  public NotificationsSettingsRouter_Factory(Provider<NotificationsSettingsFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public NotificationsSettingsRouter get() {
    // The fragment is fetched lazily from the provider, so it must be available when get() is
    // called, not when the factory is made.
    return newInstance(fragmentProvider.get());
  }

  public static NotificationsSettingsRouter_Factory create(
      Provider<NotificationsSettingsFragment> fragmentProvider) {
    return new NotificationsSettingsRouter_Factory(fragmentProvider);
  }

  public static NotificationsSettingsRouter newInstance(NotificationsSettingsFragment fragment) {
    return new NotificationsSettingsRouter(fragment);
  }
}
