package com.brilatix.modules.discover.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.discover.contract.DiscoverContract;
import com.brilatix.modules.discover.presenter.DiscoverPresenter;
import com.brilatix.modules.discover.router.DiscoverRouter;
import com.brilatix.modules.discover.router.DiscoverRouter_Factory;
import com.brilatix.modules.discover.view.DiscoverFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component for one DiscoverFragment; a new instance per fragment keeps the fragment-scoped router
 * tied to that fragment.
 */
@DaggerGenerated
public final class DaggerDiscoverComponent implements DiscoverComponent {
  public final AppComponent appComponent;

  public Provider<DiscoverFragment> fragmentProvider;

  public Provider<DiscoverRouter> discoverRouterProvider;

  public Provider<DiscoverContract.Router> bindRouterProvider;

  /**
   * The unused marker parameter keeps this constructor apart from any other; callers pass null.
   */
  public DaggerDiscoverComponent(AppComponent appComponentParam,
      DiscoverFragment fragmentParam, DaggerDiscoverComponent_IA ia) {
    this.appComponent = appComponentParam;

    // The providers must be wired before inject runs, since the presenter reads
    // bindRouterProvider.
    initialize(appComponentParam, fragmentParam);

  }

  /**
   * Each call returns a new stateless Factory; the null argument is only the marker type.
   */
  public static DiscoverComponent.Factory factory() {
    return new Factory(null);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final DiscoverFragment fragmentParam) {
    // Wraps the bound fragment so that every get returns that same instance.
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.discoverRouterProvider = DiscoverRouter_Factory.create(fragmentProvider);
    // DoubleCheck caches the first router built, so every presenter from this component shares one
    // router for the fragment's life.
    this.bindRouterProvider = DoubleCheck.provider((Provider) discoverRouterProvider);
  }

  @Override
  public void inject(final DiscoverFragment fragment) {
    injectDiscoverFragment(fragment);
  }

  /**
   * A new presenter on every call; only the router is shared, while the other arguments come from
   * the app component and fail fast if it returns null.
   */
  private DiscoverPresenter getDiscoverPresenter() {
    return new DiscoverPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.homeScreenContentRepository()), Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.trackRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
  }

  /**
   * The presenter is built and injected first, then the base fragment fields; every app-level
   * value goes through a null check, so a missing binding throws here rather than later.
   */
  private DiscoverFragment injectDiscoverFragment(DiscoverFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, getDiscoverPresenter());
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

  public static final class Factory implements DiscoverComponent.Factory {
    public Factory(DaggerDiscoverComponent$Factory_IA ia) {
    }

    @Override
    public DiscoverComponent create(AppComponent appComponent, DiscoverFragment fragment) {
      // Both arguments are required; null fails here before any provider is built.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerDiscoverComponent(appComponent, fragment, null);
    }
  }
}
