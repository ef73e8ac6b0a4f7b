/*
 * Wires up the spotlight fragment's dependencies. The nested factory checks both arguments and
 * constructs the component, whose constructor builds a provider chain from the fragment to a
 * router that is held once per component. inject then fills the fragment's base-class members:
 * first a freshly built SpotlightPresenter, then eight objects fetched from the parent
 * AppComponent, each checked for null. initialize must run in the constructor before any inject
 * call, because spotlightPresenter reads the router provider it sets up.
 */
package com.brilatix.modules.spotlight.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.spotlight.contract.SpotlightContract;
import com.brilatix.modules.spotlight.presenter.SpotlightPresenter;
import com.brilatix.modules.spotlight.router.SpotlightRouter;
import com.brilatix.modules.spotlight.router.SpotlightRouter_Factory;
import com.brilatix.modules.spotlight.view.SpotlightFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerSpotlightComponent implements SpotlightComponent {
  /**
   * Parent component queried for the app-wide dependencies; each accessor result is null-checked
   * where it is used.
   */
  public final AppComponent appComponent;

  public Provider<SpotlightFragment> fragmentProvider;

  public Provider<SpotlightRouter> spotlightRouterProvider;

  public Provider<SpotlightContract.Router> bindRouterProvider;

  public DaggerSpotlightComponent(AppComponent appComponentParam,
      SpotlightFragment fragmentParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, fragmentParam);
  }

  public static SpotlightComponent.Factory factory() {
    return new Factory();
  }

  private void initialize(final AppComponent appComponentParam,
      final SpotlightFragment fragmentParam) {
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.spotlightRouterProvider = SpotlightRouter_Factory.create(fragmentProvider);
    // DoubleCheck caches the first router built, so every presenter created by this component
    // shares one SpotlightRouter, matching the fragment-scoped binding; the raw cast only changes
    // the provider's declared type.
    this.bindRouterProvider = DoubleCheck.provider((Provider) spotlightRouterProvider);
  }

  @Override
  public void inject(SpotlightFragment fragment) {
    injectSpotlightFragment(fragment);
  }

  private SpotlightFragment injectSpotlightFragment(SpotlightFragment instance) {
    // A new presenter is built on each inject call, but its router comes from the cached provider.
    BaseFragment_MembersInjector.injectPresenter(instance, spotlightPresenter());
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

  private SpotlightPresenter spotlightPresenter() {
    // The router comes first, then five parent-supplied objects; checkNotNullFromComponent throws
    // if the parent returns null, so a misconfigured AppComponent fails here rather than later
    // inside the presenter.
    return new SpotlightPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.homeScreenContentRepository()), Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.trackRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
  }

  public static final class Factory implements SpotlightComponent.Factory {
    @Override
    public SpotlightComponent create(AppComponent appComponent, SpotlightFragment fragment) {
      // Null arguments are rejected here, before initialize builds providers around them.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerSpotlightComponent(appComponent, fragment);
    }
  }
}
