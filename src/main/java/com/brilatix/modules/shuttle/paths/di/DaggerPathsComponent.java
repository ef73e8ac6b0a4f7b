/*
 * Wires a PathsFragment. The factory checks both inputs and builds the component, initialize
 * chains the fragment into a cached router provider, and inject fills the fragment's base-class
 * fields. Each inject call builds a fresh presenter that takes only the router, and every other
 * field comes from AppComponent after a null check.
 */
package com.brilatix.modules.shuttle.paths.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.shuttle.paths.contract.PathsContract;
import com.brilatix.modules.shuttle.paths.presenter.PathsPresenter;
import com.brilatix.modules.shuttle.paths.router.PathsRouter;
import com.brilatix.modules.shuttle.paths.router.PathsRouter_Factory;
import com.brilatix.modules.shuttle.paths.view.PathsFragment;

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
public final class DaggerPathsComponent implements PathsComponent {
  private final AppComponent appComponent;

  private Provider<PathsFragment> fragmentProvider;

  private Provider<PathsRouter> pathsRouterProvider;

  // Wraps the router provider so the first get builds one PathsRouter and later gets return that
  // same object for this component.
  private Provider<PathsContract.Router> bindRouterProvider;

  private DaggerPathsComponent(AppComponent appComponentParam, PathsFragment fragmentParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, fragmentParam);

  }

  public static PathsComponent.Factory factory() {
    return new Factory();
  }

  // The fragment provider is made first because the router factory captures it; the raw cast lets
  // PathsRouter serve the PathsContract.Router binding.
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final PathsFragment fragmentParam) {
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.pathsRouterProvider = PathsRouter_Factory.create(fragmentProvider);
    this.bindRouterProvider = DoubleCheck.provider((Provider) pathsRouterProvider);
  }

  @Override
  public void inject(PathsFragment fragment) {
    injectPathsFragment(fragment);
  }

  // If a getter on AppComponent returns null, checkNotNullFromComponent throws
  // NullPointerException here and leaves the fragment partly injected, since the earlier fields
  // are already set.
  private PathsFragment injectPathsFragment(PathsFragment instance) {
    // The router is tied to the fragment given to create, even if inject receives a different
    // instance.
    BaseFragment_MembersInjector.injectPresenter(instance, new PathsPresenter(bindRouterProvider.get()));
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

  private static final class Factory implements PathsComponent.Factory {
    private Factory() {
    }

    @Override
    public PathsComponent create(AppComponent appComponentParam, PathsFragment fragmentParam) {
      // A null for either argument throws NullPointerException, and no component is built.
      Preconditions.checkNotNull(appComponentParam);
      Preconditions.checkNotNull(fragmentParam);
      return new DaggerPathsComponent(appComponentParam, fragmentParam);
    }
  }
}
