package com.brilatix.modules.settings.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.SalesforceListener;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.mobileaccess.data.proxysdkmanager.ProxySdkManager;
import com.brilatix.modules.settings.contract.SettingsContract;
import com.brilatix.modules.settings.presenter.SettingsPresenter;
import com.brilatix.modules.settings.router.SettingsRouter;
import com.brilatix.modules.settings.router.SettingsRouter_Factory;
import com.brilatix.modules.settings.view.SettingsFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the settings screen graph on top of the app-wide component, which supplies every shared
 * dependency.
 */
@DaggerGenerated
public final class DaggerSettingsComponent implements SettingsComponent {

  /**
   * Providers are wired here in dependency order: the router factory needs the fragment and
   * listener providers already set.
   */
  public DaggerSettingsComponent(AppComponent appComponentParam,
      SettingsFragment fragmentParam) {
    this.appComponent = appComponentParam;
    // The fragment passed to the factory is bound as-is, so every router built here points at that
    // same instance.
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    // Looks the listener up lazily on each get() rather than reading it once at construction.
    this.salesforceListenerProvider = new SalesforceListenerProvider(appComponentParam);
    this.settingsRouterProvider =
        SettingsRouter_Factory.create(fragmentProvider, salesforceListenerProvider);
    // DoubleCheck caches the first router, making it one instance per component as the fragment
    // scope requires; the unscoped factory would build a new one each call.
    this.bindRouterProvider = DoubleCheck.provider((Provider) settingsRouterProvider);
  }

  /**
   * Entry point callers use instead of the constructor, because the factory null-checks its
   * arguments.
   */
  public static SettingsComponent.Factory factory() {
    return new Factory();
  }

  public final AppComponent appComponent;

  public Provider<SettingsFragment> fragmentProvider;

  public Provider<SalesforceListener> salesforceListenerProvider;

  public Provider<SettingsRouter> settingsRouterProvider;

  public Provider<SettingsContract.Router> bindRouterProvider;

  @Override
  public void inject(SettingsFragment fragment) {
    injectSettingsFragment(fragment);
  }

  /**
   * Injection order matters only in that each call must finish before the fragment uses these
   * fields; a null from the app component fails here rather than later.
   */
  private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, settingsPresenter());
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(
        appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(
        appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(
        appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(
        appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(
        appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(
        appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(
        appComponent.colorsProvider()));
    BaseFragment_MembersInjector.injectConnectionMonitor(instance, Preconditions.checkNotNullFromComponent(
        appComponent.connectionMonitor()));
    return instance;
  }

  /**
   * Not cached: each call builds a fresh presenter, though it always receives the same scoped
   * router.
   */
  private SettingsPresenter settingsPresenter() {
    return new SettingsPresenter(Preconditions.checkNotNullFromComponent(appComponent.context()), bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.authRepository()), Preconditions.checkNotNullFromComponent(appComponent.userInfoRepository()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), proxySdkManager(), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.macManager()), Preconditions.checkNotNullFromComponent(appComponent.tokenProvider()), Preconditions.checkNotNullFromComponent(appComponent.dallanexSdk()), Preconditions.checkNotNullFromComponent(appComponent.defaultModuleCustomizationsProvider()));
  }

  /**
   * Built anew for every presenter, so no manager state is shared between presenters.
   */
  private ProxySdkManager proxySdkManager() {
    return new ProxySdkManager(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.localLoggerListener()));
  }

  public static final class Factory implements SettingsComponent.Factory {
    @Override
    public SettingsComponent create(AppComponent appComponent, SettingsFragment fragment) {
      // Rejects nulls up front, so the constructor can assume both arguments are present.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerSettingsComponent(appComponent, fragment);
    }
  }

  public static final class SalesforceListenerProvider implements Provider<SalesforceListener> {
    public final AppComponent appComponent;

    public SalesforceListenerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SalesforceListener get() {
      // Throws if the app component returns null, so consumers never see a null listener.
      return Preconditions.checkNotNullFromComponent(appComponent.salesforceListener());
    }
  }
}
