/*
 * Implements AmenitiesComponent by wiring the objects one amenities fragment needs. The factory
 * rejects null arguments, and the constructor keeps the app component and builds a chain from the
 * bound fragment to AmenitiesRouter to a caching DoubleCheck wrapper. Inject creates an
 * AmenitiesPresenter from the cached router plus six app-wide objects, including repositories,
 * preferences, localized strings, a coroutine scope and a dispatcher, then fills the fragment's
 * base fields. App-wide objects are fetched from AppComponent at each injection, so shared
 * preferences, which both the presenter and the fragment receive, is requested twice per call.
 */
package com.brilatix.modules.amenities.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.amenities.contract.AmenitiesContract;
import com.brilatix.modules.amenities.presenter.AmenitiesPresenter;
import com.brilatix.modules.amenities.router.AmenitiesRouter;
import com.brilatix.modules.amenities.router.AmenitiesRouter_Factory;
import com.brilatix.modules.amenities.view.AmenitiesFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAmenitiesComponent implements AmenitiesComponent {
  // Supplies every app-wide dependency; each lookup below throws if it yields null.
  public final AppComponent appComponent;

  public Provider<AmenitiesFragment> fragmentProvider;

  public Provider<AmenitiesRouter> amenitiesRouterProvider;

  // Cached router provider assigned in initialize; every presenter from this component gets its
  // router here.
  public Provider<AmenitiesContract.Router> bindRouterProvider;

  // The marker argument is ignored, and the factory passes null for it.
  public DaggerAmenitiesComponent(AppComponent appComponentParam,
      AmenitiesFragment amenitiesFragmentParam, DaggerAmenitiesComponent_IA marker) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, amenitiesFragmentParam);

  }

  // Each call returns a fresh factory that holds no state.
  public static AmenitiesComponent.Factory factory() {
    return new Factory(null);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final AmenitiesFragment amenitiesFragmentParam) {
    // Exposes the bound fragment as a provider for the router factory.
    this.fragmentProvider = InstanceFactory.create(amenitiesFragmentParam);
    // Uncached on its own, this provider would build a new router on every get.
    this.amenitiesRouterProvider = AmenitiesRouter_Factory.create(fragmentProvider);
    // DoubleCheck keeps the first router built, making it shared across injections through this
    // component.
    this.bindRouterProvider = DoubleCheck.provider((Provider) amenitiesRouterProvider);

  }

  @Override
  public void inject(AmenitiesFragment amenitiesFragment) {
    injectAmenitiesFragment(amenitiesFragment);
  }

  // The presenter is created first and handed to the fragment, followed by the base fragment
  // fields.
  private AmenitiesFragment injectAmenitiesFragment(AmenitiesFragment instance) {
    // Presenter arguments follow its constructor order: router, amenities repository, public
    // buildings repository, shared preferences, localized strings provider, default coroutine
    // scope and app dispatcher; a null from any lookup throws before the presenter exists.
    BaseFragment_MembersInjector.injectPresenter(instance, new AmenitiesPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.amenitiesRepository()), Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.defaultCoroutineScope()), Preconditions.checkNotNullFromComponent(appComponent.appDispatcher())));
    // Eight base field injections follow; a failing lookup stops injection midway, leaving the
    // earlier fields set.
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    // Requests shared preferences from AppComponent again, separately from the lookup used for the
    // presenter.
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    BaseFragment_MembersInjector.injectConnectionMonitor(instance, Preconditions.checkNotNullFromComponent(appComponent.connectionMonitor()));
    return instance;
  }

  public static final class Factory implements AmenitiesComponent.Factory {
    public Factory(DaggerAmenitiesComponent$Factory_IA marker) {
    }

    @Override
    public AmenitiesComponent create(AppComponent appComponent,
        AmenitiesFragment amenitiesFragment) {
      // Either argument being null fails here, before any provider is created.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(amenitiesFragment);
      return new DaggerAmenitiesComponent(appComponent, amenitiesFragment, null);
    }
  }
}
