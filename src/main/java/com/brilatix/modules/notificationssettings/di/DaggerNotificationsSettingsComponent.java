/*
 * Builds and holds the object graph for one notifications-settings fragment. The nested Factory
 * checks both arguments for null and constructs the component, whose initialize wraps the fragment
 * in a provider, builds a router factory on it, and caches the router with DoubleCheck. inject
 * fills fields through BaseFragment_MembersInjector: a new presenter around the cached router and
 * localized strings, then eight app-wide services taken from AppComponent.
 */
package com.brilatix.modules.notificationssettings.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.notificationssettings.contract.NotificationsSettingsContract;
import com.brilatix.modules.notificationssettings.presenter.NotificationsSettingsPresenter;
import com.brilatix.modules.notificationssettings.router.NotificationsSettingsRouter;
import com.brilatix.modules.notificationssettings.router.NotificationsSettingsRouter_Factory;
import com.brilatix.modules.notificationssettings.view.NotificationsSettingsFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerNotificationsSettingsComponent implements NotificationsSettingsComponent {
  // Queried on every inject for nine services; each result passes checkNotNullFromComponent, which
  // throws if the app component returns null.
  public final AppComponent appComponent;

  public Provider<NotificationsSettingsFragment> fragmentProvider;

  public Provider<NotificationsSettingsRouter> notificationsSettingsRouterProvider;

  public Provider<NotificationsSettingsContract.Router> bindRouterProvider;

  public DaggerNotificationsSettingsComponent(AppComponent appComponentParam,
      NotificationsSettingsFragment notificationsSettingsFragmentParam,
      DaggerNotificationsSettingsComponent_IA marker) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, notificationsSettingsFragmentParam);
  }

  public static NotificationsSettingsComponent.Factory factory() {
    // The marker argument is null; the Factory constructor ignores it.
    return new Factory(null);
  }

  private void initialize(final AppComponent appComponentParam,
      final NotificationsSettingsFragment notificationsSettingsFragmentParam) {
    // InstanceFactory wraps the bound fragment so it can feed the router factory; this runs once
    // per component.
    this.fragmentProvider = InstanceFactory.create(notificationsSettingsFragmentParam);
    this.notificationsSettingsRouterProvider = NotificationsSettingsRouter_Factory.create(fragmentProvider);
    // DoubleCheck keeps the first router created, so every injection through this component shares
    // it; the raw cast adapts the concrete router provider to the contract type.
    this.bindRouterProvider = DoubleCheck.provider((Provider) notificationsSettingsRouterProvider);
  }

  @Override
  public void inject(NotificationsSettingsFragment notificationsSettingsFragment) {
    injectNotificationsSettingsFragment(notificationsSettingsFragment);
  }

  private NotificationsSettingsFragment injectNotificationsSettingsFragment(
      NotificationsSettingsFragment instance) {
    // The presenter is created anew on each inject call while its router comes from the cached
    // provider, so injecting twice gives two presenters sharing one router.
    BaseFragment_MembersInjector.injectPresenter(instance, new NotificationsSettingsPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider())));
    // The remaining setters copy services straight from AppComponent; a null return throws partway
    // through, leaving the presenter and any earlier services already set.
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    BaseFragment_MembersInjector.injectConnectionMonitor(instance, Preconditions.checkNotNullFromComponent(appComponent.connectionMonitor()));
    return instance;
  }

  public static final class Factory implements NotificationsSettingsComponent.Factory {
    public Factory(DaggerNotificationsSettingsComponent$Factory_IA marker) {}

    @Override
    public NotificationsSettingsComponent create(AppComponent appComponent,
        NotificationsSettingsFragment notificationsSettingsFragmentParam) {
      // Both checks run before construction, so a null never reaches initialize.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(notificationsSettingsFragmentParam);
      return new DaggerNotificationsSettingsComponent(appComponent, notificationsSettingsFragmentParam, null);
    }
  }
}
