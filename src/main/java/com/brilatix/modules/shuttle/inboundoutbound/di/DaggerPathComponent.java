/*
 * Wires a path fragment at runtime. The factory checks both inputs and builds the component,
 * initialize builds the router provider chain from the fragment, and inject fills the fragment's
 * base-class fields. The router is cached per component, while every inject call builds a new
 * presenter from that router and four objects fetched from AppComponent. All other fragment fields
 * come straight from AppComponent, and each is checked for null.
 */
package com.brilatix.modules.shuttle.inboundoutbound.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.shuttle.inboundoutbound.contract.PathContract;
import com.brilatix.modules.shuttle.inboundoutbound.presenter.PathPresenter;
import com.brilatix.modules.shuttle.inboundoutbound.router.PathRouter;
import com.brilatix.modules.shuttle.inboundoutbound.router.PathRouter_Factory;
import com.brilatix.modules.shuttle.inboundoutbound.view.BasePathFragment;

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
public final class DaggerPathComponent implements PathComponent {
  // Kept so that every inject call can fetch app-wide objects, not only the constructor.
  private final AppComponent appComponent;

  private Provider<BasePathFragment> fragmentProvider;

  private Provider<PathRouter> pathRouterProvider;

  // Cached view of the router provider; its first get builds the single router this component
  // hands out, and later gets return that same object.
  private Provider<PathContract.Router> bindRouterProvider;

  private DaggerPathComponent(AppComponent appComponentParam,
      BasePathFragment fragmentParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, fragmentParam);

  }

  public static PathComponent.Factory factory() {
    return new Factory();
  }

  // Order matters here: the fragment provider must exist before the router factory captures it,
  // and the raw cast lets the PathRouter provider serve the PathContract.Router binding.
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final BasePathFragment fragmentParam) {
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.pathRouterProvider = PathRouter_Factory.create(fragmentProvider);
    this.bindRouterProvider = DoubleCheck.provider((Provider) pathRouterProvider);
  }

  @Override
  public void inject(BasePathFragment fragment) {
    injectBasePathFragment(fragment);
  }

  // Each AppComponent getter is wrapped in checkNotNullFromComponent, which throws
  // NullPointerException if the getter returned null, so a missing app-level object fails at
  // injection and not later inside the fragment. Fields are set in order, so such a failure leaves
  // the earlier ones set. The router is built from the fragment given to create, not from the
  // instance passed here.
  private BasePathFragment injectBasePathFragment(BasePathFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, new PathPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.shuttleRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.defaultCoroutineScope()), Preconditions.checkNotNullFromComponent(appComponent.appDispatcher())));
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

  private static final class Factory implements PathComponent.Factory {
    private Factory() {
    }

    @Override
    public PathComponent create(AppComponent appComponentParam, BasePathFragment fragmentParam) {
      // Both arguments must be non-null; either null throws NullPointerException before any
      // provider is built.
      Preconditions.checkNotNull(appComponentParam);
      Preconditions.checkNotNull(fragmentParam);
      return new DaggerPathComponent(appComponentParam, fragmentParam);
    }
  }
}
