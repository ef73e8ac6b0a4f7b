package com.brilatix.modules.home.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.home.contract.HomeContract;
import com.brilatix.modules.home.presenter.HomePresenter;
import com.brilatix.modules.home.router.HomeRouter;
import com.brilatix.modules.home.router.HomeRouter_Factory;
import com.brilatix.modules.home.view.HomeFragment;
import com.brilatix.modules.home.view.HomeFragment_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component for one HomeFragment. The fragment is bound as an instance, and every other dependency
 * is read from the AppComponent it was built with.
 */
@DaggerGenerated
public final class DaggerHomeComponent implements HomeComponent {
  /**
   * Parent graph. Every non-router dependency of the presenter and fragment comes from here.
   */
  public final AppComponent appComponent;

  /**
   * Holds the fragment passed to the factory. It is the only input to the router.
   */
  public Provider<HomeFragment> fragmentProvider;

  /**
   * Unscoped. Each get() would build a new HomeRouter around the same fragment.
   */
  public Provider<HomeRouter> homeRouterProvider;

  /**
   * Wrapped in DoubleCheck, so all router requests from this component share one HomeRouter.
   */
  public Provider<HomeContract.Router> bindRouterProvider;

  /**
   * The order of the assignments matters. Each provider is built from the one assigned before it,
   * so moving a line would pass a null provider.
   */
  public DaggerHomeComponent(AppComponent appComponentParam, HomeFragment fragmentParam) {
    this.appComponent = appComponentParam;
    // Wraps the fragment so it can be supplied as a Provider to HomeRouter_Factory.
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.homeRouterProvider = HomeRouter_Factory.create(fragmentProvider);
    // Raw cast lets the HomeRouter provider be scoped as the Router binding
    this.bindRouterProvider = DoubleCheck.provider((Provider) homeRouterProvider);
  }

  /**
   * Entry point for building the component. It returns a factory that rejects null arguments
   * before construction.
   */
  public static HomeComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Builds a new HomePresenter on every call, while the router inside it comes from the shared
   * scoped provider.
   */
  @Override
  public void inject(HomeFragment fragment) {
    // Every AppComponent accessor is null-checked, so a provision method that returns null fails
    // here with an exception instead of passing null into the presenter. Arguments are positional,
    // so they must follow the constructor's parameter order exactly.
    BaseFragment_MembersInjector.injectPresenter(fragment, new HomePresenter(Preconditions.checkNotNullFromComponent(appComponent.context()), bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.homeScreenContentRepository()), Preconditions.checkNotNullFromComponent(appComponent.promotedArticleRepository()), Preconditions.checkNotNullFromComponent(appComponent.traitsRepository()), Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.themeRepository()), Preconditions.checkNotNullFromComponent(appComponent.tokenProvider()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.userInfoRepository()), Preconditions.checkNotNullFromComponent(appComponent.communityForumRepository()), Preconditions.checkNotNullFromComponent(appComponent.macManager()), Preconditions.checkNotNullFromComponent(appComponent.macRepository()), Preconditions.checkNotNullFromComponent(appComponent.trackRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.mobileAccessRepository()), Preconditions.checkNotNullFromComponent(appComponent.defaultModuleCustomizationsProvider()), Preconditions.checkNotNullFromComponent(appComponent.paymentsRepository()), Preconditions.checkNotNullFromComponent(appComponent.companiesRepository()), Preconditions.checkNotNullFromComponent(appComponent.walletRepository()), Preconditions.checkNotNullFromComponent(appComponent.zendeskCredentialsProvider()), Preconditions.checkNotNullFromComponent(appComponent.promotedContentRepository()), Preconditions.checkNotNullFromComponent(appComponent.homeScreenConfigProvider()), Preconditions.checkNotNullFromComponent(appComponent.defaultCoroutineScope()), Preconditions.checkNotNullFromComponent(appComponent.appDispatcher())));
    // The remaining injections set the BaseFragment fields, each null-checked the same way as the
    // presenter's dependencies.
    BaseFragment_MembersInjector.injectDarklyListener(fragment, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(fragment, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(fragment, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(fragment, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    // The same SharedPreferences accessor is also read for the presenter. Whether the two share
    // one instance depends on the AppComponent binding.
    BaseFragment_MembersInjector.injectSharedPreferences(fragment, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(fragment, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(fragment, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    BaseFragment_MembersInjector.injectConnectionMonitor(fragment, Preconditions.checkNotNullFromComponent(appComponent.connectionMonitor()));
    // The only field specific to HomeFragment. All fields before it are declared on BaseFragment.
    HomeFragment_MembersInjector.injectGecinaIconsProvider(fragment, Preconditions.checkNotNullFromComponent(appComponent.gecinaIconsProvider()));
  }

  public static final class Factory implements HomeComponent.Factory {
    @Override
    public HomeComponent create(AppComponent appComponent, HomeFragment fragment) {
      // Both arguments are required. Null fails here, before any provider is built.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerHomeComponent(appComponent, fragment);
    }
  }
}
