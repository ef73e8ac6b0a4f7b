/*
 * Implements CongratsComponent for the congratulations fragment. The nested Factory null-checks an
 * AppComponent and a CongratsFragment, then builds the component, whose constructor stores the app
 * component and wires the router providers. inject fills the fragment's base-class fields,
 * creating a CongratsPresenter around the cached router and pulling every other dependency from
 * AppComponent on each call, so the app component has to stay usable for as long as this component
 * is.
 */
package com.brilatix.modules.signup.congrats.di;

import android.content.SharedPreferences;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.signup.congrats.contract.CongratsContract;
import com.brilatix.modules.signup.congrats.presenter.CongratsPresenter;
import com.brilatix.modules.signup.congrats.router.CongratsRouter;
import com.brilatix.modules.signup.congrats.router.CongratsRouter_Factory;
import com.brilatix.modules.signup.congrats.view.CongratsFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerCongratsComponent implements CongratsComponent {
  /**
   * Source of all app-wide dependencies; it is queried again on each use rather than read once.
   */
  public final AppComponent appComponent;

  public Provider<SharedPreferences> sharedPreferencesProvider;

  public Provider<CongratsFragment> fragmentProvider;

  public Provider<CongratsRouter> congratsRouterProvider;

  public Provider<CongratsContract.Router> bindRouterProvider;

  public DaggerCongratsComponent(AppComponent appComponentParam,
      CongratsFragment fragmentParam, DaggerCongratsComponent_IA marker) {
    // Must be assigned before initialize, because the preferences provider created there captures
    // this field, not the parameter.
    this.appComponent = appComponentParam;

    initialize(appComponentParam, fragmentParam);
  }

  public static CongratsComponent.Factory factory() {
    return new Factory(null);
  }

  private SharedPreferences sharedPreferences() {
    return Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences());
  }

  /**
   * Order matters: the router factory captures the fragment and preferences providers when it is
   * created, so they must exist first, and the caching wrapper needs the router provider to exist
   * before it.
   */
  private void initialize(final AppComponent appComponentParam,
      final CongratsFragment fragmentParam) {
    this.sharedPreferencesProvider = new com_brilatix_app_di_AppComponent_sharedPreferences(appComponent);
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.congratsRouterProvider = CongratsRouter_Factory.create(fragmentProvider, sharedPreferencesProvider);
    // DoubleCheck creates the router on the first get and returns that same object afterwards; the
    // raw cast widens the CongratsRouter provider to the contract type.
    this.bindRouterProvider = DoubleCheck.provider((Provider) congratsRouterProvider);
  }

  @Override
  public void inject(CongratsFragment fragment) {
    injectCongratsFragment(fragment);
  }

  private CongratsFragment injectCongratsFragment(CongratsFragment instance) {
    // The presenter is set first, and each call to inject builds a new presenter while reusing the
    // component's single router.
    BaseFragment_MembersInjector.injectPresenter(instance, congratsPresenter());
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, sharedPreferences());
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    BaseFragment_MembersInjector.injectConnectionMonitor(instance, Preconditions.checkNotNullFromComponent(appComponent.connectionMonitor()));
    return instance;
  }

  private CongratsPresenter congratsPresenter() {
    // The router comes from the cached provider; the localisation, preferences and token services
    // are fetched from the app component and null-checked at this call.
    return new CongratsPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), sharedPreferences(), Preconditions.checkNotNullFromComponent(appComponent.tokenProvider()));
  }

  /**
   * Adapts AppComponent.sharedPreferences into a Provider so the router factory can ask for
   * preferences lazily; nothing is cached, so every get calls the app component again.
   */
  public static final class com_brilatix_app_di_AppComponent_sharedPreferences implements Provider<SharedPreferences> {
    public final AppComponent appComponent;

    public com_brilatix_app_di_AppComponent_sharedPreferences(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SharedPreferences get() {
      return Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences());
    }
  }

  public static final class Factory implements CongratsComponent.Factory {
    public Factory(DaggerCongratsComponent$Factory_IA marker) {
    }

    @Override
    public CongratsComponent create(AppComponent appComponent, CongratsFragment fragment) {
      // Either argument being null throws NullPointerException here, before any wiring happens;
      // the marker passed on is always null.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerCongratsComponent(appComponent, fragment, null);
    }
  }
}
