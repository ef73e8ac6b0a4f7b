/*
 * Dagger component that builds a MainPresenter and fills MainFragment's base-fragment members from
 * an AppComponent. factory().create checks both arguments, the constructor keeps the AppComponent
 * and wires a router provider chain from the fragment, and inject then combines the scoped router
 * with AppComponent services to build the presenter. The router is created at most once per
 * component, while every inject call constructs a new presenter.
 */
package com.brilatix.modules.main.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.main.contract.MainContract;
import com.brilatix.modules.main.presenter.MainPresenter;
import com.brilatix.modules.main.router.MainRouter;
import com.brilatix.modules.main.router.MainRouter_Factory;
import com.brilatix.modules.main.view.MainFragment;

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
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerMainComponent implements MainComponent {
  // Source of every dependency other than the fragment and the router; each accessor result is
  // null-checked where it is used.
  public final AppComponent appComponent;

  // Wraps the fragment given to create, so MainRouter_Factory can receive it as a provider.
  public Provider<MainFragment> fragmentProvider;

  public Provider<MainRouter> mainRouterProvider;

  // Same router as mainRouterProvider but memoised by DoubleCheck: two inject calls on one
  // component share one MainRouter; the raw cast retypes the MainRouter provider as a
  // MainContract.Router provider.
  public Provider<MainContract.Router> bindRouterProvider;

  public DaggerMainComponent(AppComponent appComponentParam, MainFragment fragmentParam,
      DaggerMainComponent_IA innerAccess) {
    // Stored for injectMainFragment, which pulls AppComponent services at injection time rather
    // than during construction.
    this.appComponent = appComponentParam;
    initialize(appComponentParam, fragmentParam);
  }

  public static MainComponent.Factory factory() {
    // The Factory constructor ignores its argument, so null is passed.
    return new Factory(null);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final MainFragment fragmentParam) {
    // Order matters: fragmentProvider must exist before MainRouter_Factory.create reads it, and
    // mainRouterProvider before DoubleCheck wraps it.
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.mainRouterProvider = MainRouter_Factory.create(fragmentProvider);
    this.bindRouterProvider = DoubleCheck.provider((Provider) mainRouterProvider);
  }

  @Override
  public void inject(MainFragment fragment) {
    injectMainFragment(fragment);
  }

  private MainFragment injectMainFragment(MainFragment instance) {
    // Presenter arguments are positional and must follow MainPresenter's constructor order;
    // checkNotNullFromComponent throws if the AppComponent returns null for any of them, and since
    // arguments are evaluated first, that failure happens before anything is set on the fragment.
    BaseFragment_MembersInjector.injectPresenter(instance, new MainPresenter(Preconditions.checkNotNullFromComponent(appComponent.context()), bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.themeRepository()), Preconditions.checkNotNullFromComponent(appComponent.userInfoRepository()), Preconditions.checkNotNullFromComponent(appComponent.companiesRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.trackRepository()), Preconditions.checkNotNullFromComponent(appComponent.traitsRepository()), Preconditions.checkNotNullFromComponent(appComponent.walletRepository()), Preconditions.checkNotNullFromComponent(appComponent.gecinaIconsProvider()), Preconditions.checkNotNullFromComponent(appComponent.defaultCoroutineScope()), Preconditions.checkNotNullFromComponent(appComponent.appDispatcher())));
    // The remaining setters fill BaseFragment members; sharedPreferences is requested from the
    // AppComponent a second time here, apart from the presenter's argument.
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

  public static final class Factory implements MainComponent.Factory {
    public Factory(DaggerMainComponent$Factory_IA innerAccess) {
    }

    @Override
    public MainComponent create(final AppComponent appComponent, final MainFragment fragment) {
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      // The constructor ignores its last argument, so null is passed.
      return new DaggerMainComponent(appComponent, fragment, null);
    }
  }
}
