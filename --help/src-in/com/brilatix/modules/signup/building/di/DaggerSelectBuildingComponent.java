package com.brilatix.modules.signup.building.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.signup.building.contract.SelectBuildingContract;
import com.brilatix.modules.signup.building.presenter.SelectBuildingPresenter;
import com.brilatix.modules.signup.building.router.SelectBuildingRouter;
import com.brilatix.modules.signup.building.router.SelectBuildingRouter_Factory;
import com.brilatix.modules.signup.building.view.SelectBuildingFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger-generated component with the same layout as the create-account one; changes are
 * overwritten when code is regenerated.
 */
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "ProtoFieldName", "PackageLocationMismatch"})
public final class DaggerSelectBuildingComponent implements SelectBuildingComponent {
  public final AppComponent appComponent;

  public Provider<SelectBuildingFragment> fragmentProvider;

  public Provider<SelectBuildingRouter> selectBuildingRouterProvider;

  public Provider<SelectBuildingContract.Router> bindRouterProvider;

  // The marker argument is always null and only tells this constructor apart.
  public DaggerSelectBuildingComponent(AppComponent appComponentParam,
      SelectBuildingFragment fragmentParam, DaggerSelectBuildingComponent_IA ia) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, fragmentParam);

  }

  public static SelectBuildingComponent.Factory factory() {
    return new Factory(null);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final SelectBuildingFragment fragmentParam) {
    // The bound fragment becomes a provider that the router factory can read.
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.selectBuildingRouterProvider = SelectBuildingRouter_Factory.create(fragmentProvider);
    // The router is cached for the component's lifetime, so every presenter it injects shares one
    // router.
    this.bindRouterProvider = DoubleCheck.provider((Provider) selectBuildingRouterProvider);

  }

  @Override
  public void inject(final SelectBuildingFragment fragment) {
    injectSelectBuildingFragment(fragment);
  }

  @SuppressWarnings({"ProvidesMethodOutsideOfModule", "LogicalAssociation"})
  private SelectBuildingFragment injectSelectBuildingFragment(SelectBuildingFragment instance) {
    // A new presenter is built on every inject call. It takes context, repository, customizations,
    // strings, token and preferences in that constructor order, each null-checked.
    BaseFragment_MembersInjector.injectPresenter(instance, new SelectBuildingPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.authRepository()), Preconditions.checkNotNullFromComponent(appComponent.defaultModuleCustomizationsProvider()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.tokenProvider()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences())));
    // The base-fragment fields follow the presenter, each pulled from AppComponent and
    // null-checked.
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

  // Rejects null arguments before the component is built.
  public static final class Factory implements SelectBuildingComponent.Factory {
    public Factory(DaggerSelectBuildingComponent$Factory_IA ia) {
    }

    @Override
    public SelectBuildingComponent create(final AppComponent appComponent,
        final SelectBuildingFragment fragment) {
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerSelectBuildingComponent(appComponent, fragment, null);
    }
  }
}
