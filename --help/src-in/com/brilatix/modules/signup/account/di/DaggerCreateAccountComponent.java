package com.brilatix.modules.signup.account.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.signup.account.contract.CreateAccountContract;
import com.brilatix.modules.signup.account.presenter.CreateAccountPresenter;
import com.brilatix.modules.signup.account.router.CreateAccountRouter;
import com.brilatix.modules.signup.account.router.CreateAccountRouter_Factory;
import com.brilatix.modules.signup.account.view.CreateAccountFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger-generated component; changes made here are replaced when the module or component changes
 * and code is regenerated.
 */
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "ProtoFieldName", "PackageLocationMismatch"})
public final class DaggerCreateAccountComponent implements CreateAccountComponent {
  public final AppComponent appComponent;

  public Provider<CreateAccountFragment> fragmentProvider;

  public Provider<CreateAccountRouter> createAccountRouterProvider;

  public Provider<CreateAccountContract.Router> bindRouterProvider;

  // The marker argument is always null and exists only to tell this constructor apart.
  public DaggerCreateAccountComponent(AppComponent appComponentParam,
      CreateAccountFragment fragmentParam, DaggerCreateAccountComponent_IA ia) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, fragmentParam);

  }

  public static CreateAccountComponent.Factory factory() {
    return new Factory(null);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final CreateAccountFragment fragmentParam) {
    // Wraps the bound fragment so factories can read it as a provider.
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.createAccountRouterProvider = CreateAccountRouter_Factory.create(fragmentProvider);
    // DoubleCheck caches the first router built, so every call to get on this component returns
    // the same router for its lifetime.
    this.bindRouterProvider = DoubleCheck.provider((Provider) createAccountRouterProvider);

  }

  @Override
  public void inject(final CreateAccountFragment fragment) {
    injectCreateAccountFragment(fragment);
  }

  @SuppressWarnings({"ProvidesMethodOutsideOfModule", "LogicalAssociation"})
  private CreateAccountFragment injectCreateAccountFragment(CreateAccountFragment instance) {
    // A new presenter is built on every inject call, while the router inside it is the shared
    // cached one. AppComponent values that come back null fail here.
    BaseFragment_MembersInjector.injectPresenter(instance, new CreateAccountPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.tokenProvider())));
    // Base-fragment fields are filled one by one after the presenter; each app-wide dependency is
    // null-checked as it is fetched.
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

  // Factory rejects null arguments before the component is built, so initialize never sees a null
  // fragment.
  public static final class Factory implements CreateAccountComponent.Factory {
    public Factory(DaggerCreateAccountComponent$Factory_IA ia) {
    }

    @Override
    public CreateAccountComponent create(final AppComponent appComponent,
        final CreateAccountFragment fragment) {
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerCreateAccountComponent(appComponent, fragment, null);
    }
  }
}
