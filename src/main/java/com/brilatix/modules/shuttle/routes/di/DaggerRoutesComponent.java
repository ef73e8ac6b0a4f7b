/*
 * Dagger component for the routes list screen. The constructor wraps the supplied fragment in a
 * provider chain that yields one RoutesRouter per component. inject() builds a new RoutesPresenter
 * with that router and AppComponent services, then fills the fragment's BaseFragment fields.
 * Instances come from factory().create(app, fragment), which null-checks both arguments.
 */
package com.brilatix.modules.shuttle.routes.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.shuttle.routes.contract.RoutesContract;
import com.brilatix.modules.shuttle.routes.presenter.RoutesPresenter;
import com.brilatix.modules.shuttle.routes.router.RoutesRouter;
import com.brilatix.modules.shuttle.routes.router.RoutesRouter_Factory;
import com.brilatix.modules.shuttle.routes.view.RoutesFragment;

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
public final class DaggerRoutesComponent implements RoutesComponent {
  public final AppComponent appComponent;

  public Provider<RoutesFragment> fragmentProvider;

  public Provider<RoutesRouter> routesRouterProvider;

  public Provider<RoutesContract.Router> bindRouterProvider;

  public DaggerRoutesComponent(AppComponent appComponent, RoutesFragment fragment,
      DaggerRoutesComponent_IA marker) {
    this.appComponent = appComponent;
    // InstanceFactory returns the same fragment object on every get().
    this.fragmentProvider = InstanceFactory.create(fragment);
    // RoutesRouter_Factory would construct a new router on each get() if it were used unwrapped.
    this.routesRouterProvider = RoutesRouter_Factory.create(fragmentProvider);
    // DoubleCheck memoizes the first router, so every inject call on this component reuses one
    // RoutesRouter. The raw Provider cast adapts the RoutesRouter provider to the
    // RoutesContract.Router type.
    this.bindRouterProvider = DoubleCheck.provider((Provider) routesRouterProvider);
  }

  @Override
  public void inject(RoutesFragment fragment) {
    // Unlike the router, the presenter is constructed anew on each inject call. Its first argument
    // is the router; the other four are AppComponent values, each passed through
    // checkNotNullFromComponent, which throws when the parent returns null.
    BaseFragment_MembersInjector.injectPresenter(fragment, new RoutesPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.shuttleRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.defaultCoroutineScope()), Preconditions.checkNotNullFromComponent(appComponent.appDispatcher())));
    // The following lines copy AppComponent services into BaseFragment fields one by one, each
    // with the same null check.
    BaseFragment_MembersInjector.injectDarklyListener(fragment, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(fragment, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(fragment, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(fragment, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(fragment, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(fragment, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(fragment, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    BaseFragment_MembersInjector.injectConnectionMonitor(fragment, Preconditions.checkNotNullFromComponent(appComponent.connectionMonitor()));
  }

  public static RoutesComponent.Factory factory() {
    return new Factory(null);
  }

  public static final class Factory implements RoutesComponent.Factory {
    public Factory(DaggerRoutesComponent$Factory_IA marker) {}

    @Override
    public RoutesComponent create(AppComponent appComponent, RoutesFragment fragment) {
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      // The trailing null fills the DaggerRoutesComponent_IA marker parameter.
      return new DaggerRoutesComponent(appComponent, fragment, null);
    }
  }
}
