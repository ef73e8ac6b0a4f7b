/*
 * Dagger component for the route-info screen that takes every dependency from the parent
 * AppComponent. inject() builds a new RouteInfoPresenter and then fills the fragment's
 * BaseFragment fields. Callers get an instance through factory().create(app, fragment), which
 * null-checks both arguments before construction.
 */
package com.brilatix.modules.shuttle.routeinfo.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.shuttle.routeinfo.presenter.RouteInfoPresenter;
import com.brilatix.modules.shuttle.routeinfo.view.RouteInfoFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerRouteInfoComponent implements RouteInfoComponent {
  public final AppComponent appComponent;

  public DaggerRouteInfoComponent(AppComponent appComponent, RouteInfoFragment fragment) {
    this.appComponent = appComponent;
  }

  @Override
  public void inject(RouteInfoFragment fragment) {
    // A new RouteInfoPresenter is constructed on every inject call rather than cached. Each
    // AppComponent accessor is wrapped in checkNotNullFromComponent, which throws if the parent
    // component returns null.
    BaseFragment_MembersInjector.injectPresenter(fragment, new RouteInfoPresenter(Preconditions.checkNotNullFromComponent(appComponent.shuttleRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.defaultCoroutineScope()), Preconditions.checkNotNullFromComponent(appComponent.appDispatcher())));
    // The remaining lines copy AppComponent services into the fragment's BaseFragment fields, one
    // accessor per field, each with the same null check.
    BaseFragment_MembersInjector.injectDarklyListener(fragment, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(fragment, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(fragment, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(fragment, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(fragment, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(fragment, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(fragment, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    BaseFragment_MembersInjector.injectConnectionMonitor(fragment, Preconditions.checkNotNullFromComponent(appComponent.connectionMonitor()));
  }

  public static RouteInfoComponent.Factory factory() {
    // Passes null for the marker parameter of the Factory constructor.
    return new Factory(null);
  }

  public static final class Factory implements RouteInfoComponent.Factory {
    public Factory(DaggerRouteInfoComponent$Factory_IA marker) {}

    @Override
    public RouteInfoComponent create(AppComponent appComponent, RouteInfoFragment fragment) {
      // Both checks run before construction, so a null argument fails here rather than later
      // inside inject().
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerRouteInfoComponent(appComponent, fragment);
    }
  }
}
