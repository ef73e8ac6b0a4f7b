package com.brilatix.modules.opensourcelicenses.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.opensourcelicenses.contract.OpenSourceLicensesContract;
import com.brilatix.modules.opensourcelicenses.presenter.OpenSourceLicensesPresenter;
import com.brilatix.modules.opensourcelicenses.router.OpenSourceLicensesRouter;
import com.brilatix.modules.opensourcelicenses.router.OpenSourceLicensesRouter_Factory;
import com.brilatix.modules.opensourcelicenses.view.OpenSourceLicensesFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component for one OpenSourceLicensesFragment, built on top of AppComponent.
 */
@DaggerGenerated
public final class DaggerOpenSourceLicensesComponent implements OpenSourceLicensesComponent {
  public final AppComponent appComponent;

  public Provider<OpenSourceLicensesFragment> fragmentProvider;

  public Provider<OpenSourceLicensesRouter> openSourceLicensesRouterProvider;

  public Provider<OpenSourceLicensesContract.Router> bindRouterProvider;

  /**
   * The ia argument is only a marker type and is always passed null.
   */
  public DaggerOpenSourceLicensesComponent(AppComponent appComponentParam,
      OpenSourceLicensesFragment fragmentParam, DaggerOpenSourceLicensesComponent_IA ia) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, fragmentParam);

  }

  public static OpenSourceLicensesComponent.Factory factory() {
    return new Factory(null);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final OpenSourceLicensesFragment fragmentParam) {
    // Exposes the bound fragment instance as a provider so the router factory can consume it.
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.openSourceLicensesRouterProvider = OpenSourceLicensesRouter_Factory.create(fragmentProvider);
    // DoubleCheck caches the first router, so every get() on this component returns the same
    // instance, matching the fragment scope.
    this.bindRouterProvider = DoubleCheck.provider((Provider) openSourceLicensesRouterProvider);
  }

  @Override
  public void inject(@org.jetbrains.annotations.NotNull OpenSourceLicensesFragment fragmentParam) {
    // A new presenter is built on each inject call while the router is reused. Every AppComponent
    // dependency is null-checked, so a null from AppComponent fails here instead of inside the
    // fragment.
    BaseFragment_MembersInjector.injectPresenter(fragmentParam, new OpenSourceLicensesPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.openSourceLicensesRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.defaultCoroutineScope()), Preconditions.checkNotNullFromComponent(appComponent.appDispatcher())));
    BaseFragment_MembersInjector.injectDarklyListener(fragmentParam, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(fragmentParam, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(fragmentParam, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(fragmentParam, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(fragmentParam, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(fragmentParam, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(fragmentParam, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    BaseFragment_MembersInjector.injectConnectionMonitor(fragmentParam, Preconditions.checkNotNullFromComponent(appComponent.connectionMonitor()));
  }

  /**
   * The ia argument is an unused marker; factory() passes null.
   */
  public static final class Factory implements OpenSourceLicensesComponent.Factory {
    public Factory(DaggerOpenSourceLicensesComponent$Factory_IA ia) {
    }

    @Override
    public OpenSourceLicensesComponent create(AppComponent appComponent,
        OpenSourceLicensesFragment fragment) {
      // Rejects null arguments before the component is built, so the providers never wrap null.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerOpenSourceLicensesComponent(appComponent, fragment, null);
    }
  }
}
