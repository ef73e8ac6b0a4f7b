/*
 * Dagger component implementation that wires a LanguagesFragment. Factory.create null-checks an
 * AppComponent and the fragment, then the constructor builds a provider chain from the fragment to
 * a cached router. inject then sets the fragment's presenter and base-class services, pulling each
 * service from the AppComponent.
 */
package com.brilatix.modules.languagepicker.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.languagepicker.contract.LanguagesContract;
import com.brilatix.modules.languagepicker.presenter.LanguagesPresenter;
import com.brilatix.modules.languagepicker.router.LanguagesRouter;
import com.brilatix.modules.languagepicker.router.LanguagesRouter_Factory;
import com.brilatix.modules.languagepicker.view.LanguagesFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerLanguagesComponent implements LanguagesComponent {
  /**
   * Parent component; every shared service given to the fragment is read from it at inject time.
   */
  public final AppComponent appComponent;

  public Provider<LanguagesFragment> fragmentProvider;

  public Provider<LanguagesRouter> languagesRouterProvider;

  public Provider<LanguagesContract.Router> bindRouterProvider;

  public DaggerLanguagesComponent(AppComponent appComponentParam,
      LanguagesFragment fragmentParam, DaggerLanguagesComponent_IA ia) {
    this.appComponent = appComponentParam;

    initialize(appComponentParam, fragmentParam);
  }

  public static LanguagesComponent.Factory factory() {
    // Passes null for the marker-typed constructor parameter.
    return new Factory(null);
  }

  @SuppressWarnings("unchecked")
  private void initialize(AppComponent appComponentParam, LanguagesFragment fragmentParam) {
    // Wraps the given fragment so Dagger factories can ask for it; get() returns that same
    // instance.
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.languagesRouterProvider = LanguagesRouter_Factory.create(fragmentProvider);
    // DoubleCheck caches the first LanguagesRouter it gets, so each later get() on this component
    // returns that same router, which gives the fragment scope; the raw cast adapts the provider
    // to the interface type.
    this.bindRouterProvider = DoubleCheck.provider((Provider) languagesRouterProvider);
  }

  @Override
  public void inject(LanguagesFragment fragment) {
    injectLanguagesFragment(fragment);
  }

  private LanguagesFragment injectLanguagesFragment(LanguagesFragment instance) {
    // A new LanguagesPresenter is built on each inject call from the cached router plus shared
    // preferences and localized strings taken from the AppComponent; checkNotNullFromComponent
    // throws if the parent returns null.
    BaseFragment_MembersInjector.injectPresenter(instance, new LanguagesPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider())));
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

  public static final class Factory implements LanguagesComponent.Factory {
    public Factory(DaggerLanguagesComponent$Factory_IA ia) {
    }

    @Override
    public LanguagesComponent create(AppComponent appComponent, LanguagesFragment fragment) {
      // Both arguments must be non-null; checkNotNull throws NullPointerException before any
      // wiring happens.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerLanguagesComponent(appComponent, fragment, null);
    }
  }
}
