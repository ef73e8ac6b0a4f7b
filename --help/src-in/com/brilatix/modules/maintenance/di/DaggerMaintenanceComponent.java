package com.brilatix.modules.maintenance.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.maintenance.contract.MaintenanceContract;
import com.brilatix.modules.maintenance.presenter.MaintenancePresenter;
import com.brilatix.modules.maintenance.router.MaintenanceRouter;
import com.brilatix.modules.maintenance.router.MaintenanceRouter_Factory;
import com.brilatix.modules.maintenance.view.MaintenanceFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component for one MaintenanceFragment; its fragment-scoped bindings live exactly as long as this
 * instance.
 */
@DaggerGenerated
public final class DaggerMaintenanceComponent implements MaintenanceComponent {
  public final AppComponent appComponent;

  public Provider<MaintenanceFragment> fragmentProvider;

  public Provider<MaintenanceRouter> maintenanceRouterProvider;

  public Provider<MaintenanceContract.Router> bindRouterProvider;

  /**
   * The app component is kept for per-injection lookups, and the provider graph is wired once
   * here.
   */
  public DaggerMaintenanceComponent(AppComponent appComponentParam,
      MaintenanceFragment fragmentParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, fragmentParam);

  }

  public static MaintenanceComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final MaintenanceFragment fragmentParam) {
    // Order matters: the router factory needs the fragment provider, and the scoped binding wraps
    // the router factory.
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.maintenanceRouterProvider = MaintenanceRouter_Factory.create(fragmentProvider);
    // DoubleCheck caches the first router, so every presenter built by this component shares one
    // router instance.
    this.bindRouterProvider = DoubleCheck.provider((Provider) maintenanceRouterProvider);
  }

  @Override
  public void inject(MaintenanceFragment maintenanceFragment) {
    // Each call builds a fresh presenter; only the router is reused across calls.
    injectMaintenanceFragment(maintenanceFragment);
  }

  /**
   * Fills the BaseFragment fields; an app-component method that returns null fails here with a
   * component-specific error instead of a later NPE.
   */
  private MaintenanceFragment injectMaintenanceFragment(MaintenanceFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, getMaintenancePresenter());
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

  /**
   * Argument order must match the presenter constructor; the router comes from the scoped
   * provider, everything else from the app component on every call.
   */
  private MaintenancePresenter getMaintenancePresenter() {
    return new MaintenancePresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.traitsRepository()), Preconditions.checkNotNullFromComponent(appComponent.defaultModuleCustomizationsProvider()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.defaultCoroutineScope()), Preconditions.checkNotNullFromComponent(appComponent.appDispatcher()));
  }

  /**
   * Both arguments are null-checked before any wiring, so a null input fails here rather than deep
   * in a provider.
   */
  public static final class Factory implements MaintenanceComponent.Factory {
    @Override
    public MaintenanceComponent create(AppComponent appComponent,
        MaintenanceFragment fragment) {
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerMaintenanceComponent(appComponent, fragment);
    }
  }
}
