/*
 * Implements AmenityDetailsComponent by building a small provider chain at construction and using
 * it to fill an AmenityDetailsFragment's fields on inject. The constructor keeps the AppComponent
 * and calls initialize. initialize wraps the fragment in a provider, feeds it to the router
 * factory and caches the result, so one router is handed out for the component's lifetime. inject
 * then builds the presenter from that router plus context, tracking and string services taken from
 * AppComponent, and sets the presenter and the remaining shared services on the fragment.
 */
package com.brilatix.modules.amenitydetails.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.amenitydetails.contract.AmenityDetailsContract;
import com.brilatix.modules.amenitydetails.presenter.AmenityDetailsPresenter;
import com.brilatix.modules.amenitydetails.router.AmenityDetailsRouter;
import com.brilatix.modules.amenitydetails.router.AmenityDetailsRouter_Factory;
import com.brilatix.modules.amenitydetails.view.AmenityDetailsFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component implementation that wires the amenity details fragment; the marker constructor
 * arguments are always null and carry no data.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAmenityDetailsComponent implements AmenityDetailsComponent {
  // Read on every inject call, so each injection pulls its shared services from AppComponent again
  // rather than keeping copies here.
  public final AppComponent appComponent;

  public Provider<AmenityDetailsFragment> fragmentProvider;

  public Provider<AmenityDetailsRouter> amenityDetailsRouterProvider;

  public Provider<AmenityDetailsContract.Router> bindRouterProvider;

  public DaggerAmenityDetailsComponent(AppComponent appComponentParam,
      AmenityDetailsFragment fragmentParam, DaggerAmenityDetailsComponent_IA marker) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, fragmentParam, marker);
  }

  public static AmenityDetailsComponent.Factory factory() {
    // The marker argument is ignored by the Factory constructor, so null is passed.
    return new DaggerAmenityDetailsComponent.Factory(null);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final AmenityDetailsFragment fragmentParam,
      final DaggerAmenityDetailsComponent_IA marker) {
    // Must be assigned first: the router factory captures fragmentProvider when it is created on
    // the next line.
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.amenityDetailsRouterProvider = AmenityDetailsRouter_Factory.create(fragmentProvider);
    // DoubleCheck caches the first router it builds, so every presenter created by inject shares
    // that router. The raw cast is needed because Java generics do not treat
    // Provider<AmenityDetailsRouter> as a Provider<AmenityDetailsContract.Router>.
    this.bindRouterProvider = DoubleCheck.provider((Provider) amenityDetailsRouterProvider);
  }

  @Override
  public void inject(AmenityDetailsFragment fragment) {
    injectAmenityDetailsFragment(fragment);
  }

  private AmenityDetailsFragment injectAmenityDetailsFragment(
      AmenityDetailsFragment instance) {
    // Each inject call constructs a new presenter rather than taking one from a cache, while the
    // router passed to it is the cached one. checkNotNullFromComponent throws NullPointerException
    // if AppComponent returns null, so a missing dependency fails here instead of later inside the
    // presenter.
    BaseFragment_MembersInjector.injectPresenter(instance, new AmenityDetailsPresenter(Preconditions.checkNotNullFromComponent(appComponent.context()), bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.trackRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider())));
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

  public static final class Factory implements AmenityDetailsComponent.Factory {
    public Factory(DaggerAmenityDetailsComponent$Factory_IA marker) {
    }

    @Override
    public AmenityDetailsComponent create(AppComponent appComponent,
        AmenityDetailsFragment fragment) {
      // A null argument throws NullPointerException before construction, so this path never builds
      // a component holding a null AppComponent or fragment.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerAmenityDetailsComponent(appComponent, fragment, null);
    }
  } 
}
