package com.brilatix.modules.buildings.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.buildings.contract.BuildingsContract;
import com.brilatix.modules.buildings.presenter.BuildingsPresenter;
import com.brilatix.modules.buildings.router.BuildingsRouter;
import com.brilatix.modules.buildings.router.BuildingsRouter_Factory;
import com.brilatix.modules.buildings.view.BuildingsFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires one BuildingsFragment. The router is a single instance per component, but each inject()
 * call builds a new presenter.
 */
@DaggerGenerated
public final class DaggerBuildingsComponent implements BuildingsComponent {
  public final AppComponent appComponent;

  public Provider<BuildingsFragment> fragmentProvider;

  public Provider<BuildingsRouter> buildingsRouterProvider;

  public Provider<BuildingsContract.Router> bindRouterProvider;

  /**
   * The access argument is not used here, and callers pass null.
   */
  public DaggerBuildingsComponent(AppComponent appComponent, BuildingsFragment buildingsFragment,
      DaggerBuildingsComponent_IA initAccessor) {
    this.appComponent = appComponent;

    initialize(appComponent, buildingsFragment);
  }

  public static BuildingsComponent.Factory factory() {
    return new Factory(null);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent,
      final BuildingsFragment buildingsFragmentParam) {
    // Wraps the fragment so the router factory can read it as a provider.
    this.fragmentProvider = InstanceFactory.create(buildingsFragmentParam);
    this.buildingsRouterProvider = BuildingsRouter_Factory.create(fragmentProvider);
    // DoubleCheck keeps the first router it creates, so every get() on this component returns that
    // same router.
    this.bindRouterProvider = DoubleCheck.provider((Provider) buildingsRouterProvider);
  }

  @Override
  public void inject(final BuildingsFragment buildingsFragment) {
    injectBuildingsFragment(buildingsFragment);
  }

  private BuildingsFragment injectBuildingsFragment(final BuildingsFragment instance) {
    // Each AppComponent dependency is null-checked, so a null from AppComponent fails here instead
    // of later inside the presenter.
    BaseFragment_MembersInjector.injectPresenter(instance, new BuildingsPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.themeRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider())));
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    BaseFragment_MembersInjector.injectConnectionMonitor(instance, Preconditions.checkNotNullFromComponent(appComponent.connectionMonitor()));
    // Returns the same fragment it was given, now with all its fields set.
    return instance;
  }

  public static final class Factory implements BuildingsComponent.Factory {
    public Factory(DaggerBuildingsComponent$Factory_IA initAccessor) {}

    @Override
    public BuildingsComponent create(final AppComponent appComponent,
        final BuildingsFragment buildingsFragment) {
      // A null AppComponent or fragment fails here, before any providers are built.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(buildingsFragment);
      return new DaggerBuildingsComponent(appComponent, buildingsFragment, null);
    }
  }
}
