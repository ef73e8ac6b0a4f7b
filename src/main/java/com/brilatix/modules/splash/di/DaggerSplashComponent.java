/*
 * Implements SplashComponent, which wires the splash fragment to its presenter and router.
 * Factory.create checks both arguments and builds a component, whose constructor runs initialize
 * to chain the bound fragment into one memoized router. inject then builds a SplashPresenter from
 * that router plus values read from the parent AppComponent. It puts the presenter and eight other
 * AppComponent values into the fragment's BaseFragment fields. initialize must finish before
 * inject runs, and the constructor makes sure of that.
 */
package com.brilatix.modules.splash.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.splash.contract.SplashContract;
import com.brilatix.modules.splash.presenter.SplashPresenter;
import com.brilatix.modules.splash.router.SplashRouter;
import com.brilatix.modules.splash.router.SplashRouter_Factory;
import com.brilatix.modules.splash.view.SplashFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerSplashComponent implements SplashComponent {
  // Parent component; every dependency not created here is read from it during each inject call
  // and is not kept in this class.
  public final AppComponent appComponent;

  public Provider<SplashFragment> fragmentProvider;

  public Provider<SplashRouter> splashRouterProvider;

  // The first get() builds the router and later calls return that same object, so one router
  // serves the whole component.
  public Provider<SplashContract.Router> bindRouterProvider;

  public DaggerSplashComponent(AppComponent appComponentParam, SplashFragment fragmentParam,
      DaggerSplashComponent_IA ia) {
    this.appComponent = appComponentParam;
    // This runs in the constructor so that bindRouterProvider is set before any inject call reads
    // it in splashPresenter().
    initialize(appComponentParam, fragmentParam, ia);

  }

  public static SplashComponent.Factory factory() {
    // Returns a new factory on each call; the constructor argument is always null here.
    return new Factory(null);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final SplashFragment fragmentParam,
      final DaggerSplashComponent_IA ia) {
    // Wraps the fragment bound in Factory.create so that get() returns that same instance; this is
    // how the router receives its fragment.
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    // Unscoped on its own, so every get() would create a new SplashRouter; the next line wraps it
    // to prevent that.
    this.splashRouterProvider = SplashRouter_Factory.create(fragmentProvider);
    // The raw Provider cast lets the Provider<SplashRouter> stand in where a Provider of the
    // SplashContract.Router interface is expected.
    this.bindRouterProvider = DoubleCheck.provider((Provider) splashRouterProvider);

  }

  // The argument need not be the fragment bound in create: the router always holds the bound
  // fragment, while the presenter and fields go to this one.
  @Override
  public void inject(SplashFragment fragment) {
    injectSplashFragment(fragment);
  }

  // The presenter is set first, then the other fields in a fixed order. checkNotNullFromComponent
  // throws a NullPointerException when an AppComponent method returns null, and any fields after
  // that point stay unset. Injecting the same fragment twice gives it a new presenter but the same
  // router.
  private SplashFragment injectSplashFragment(SplashFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, splashPresenter());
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

  // Calls the SplashPresenter constructor directly rather than going through
  // SplashPresenter_Factory. Each call makes a new presenter but reuses the component's single
  // router. The arguments are positional and must follow the constructor's parameter order.
  private SplashPresenter splashPresenter() {
    return new SplashPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.authRepository()), Preconditions.checkNotNullFromComponent(appComponent.themeRepository()), Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.traitsRepository()), Preconditions.checkNotNullFromComponent(appComponent.homeScreenContentRepository()), Preconditions.checkNotNullFromComponent(appComponent.promotedArticleRepository()), Preconditions.checkNotNullFromComponent(appComponent.walletRepository()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.userInfoRepository()), Preconditions.checkNotNullFromComponent(appComponent.macRepository()), Preconditions.checkNotNullFromComponent(appComponent.defaultModuleCustomizationsProvider()), Preconditions.checkNotNullFromComponent(appComponent.paymentsRepository()), Preconditions.checkNotNullFromComponent(appComponent.rKStorageRepository()), Preconditions.checkNotNullFromComponent(appComponent.tokenProvider()), Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.whitelabelBaseUrlRepository()), Preconditions.checkNotNullFromComponent(appComponent.companiesRepository()), Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()), Preconditions.checkNotNullFromComponent(appComponent.promotedContentRepository()), Preconditions.checkNotNullFromComponent(appComponent.homeScreenConfigProvider()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.defaultCoroutineScope()), Preconditions.checkNotNullFromComponent(appComponent.appDispatcher()));
  }

  public static final class Factory implements SplashComponent.Factory {
    public Factory(DaggerSplashComponent$Factory_IA ia) {
    }

    @Override
    public SplashComponent create(AppComponent appComponent, SplashFragment fragment) {
      // A null for either argument throws a NullPointerException before any component exists.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerSplashComponent(appComponent, fragment, null);
    }
  }
}
