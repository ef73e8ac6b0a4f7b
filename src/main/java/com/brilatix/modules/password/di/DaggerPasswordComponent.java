/*
 * Dagger component that injects a PasswordFragment using services from an AppComponent.
 * Factory.create checks both arguments for null and calls the constructor, which wires the router
 * providers once from the given fragment. Each inject call then builds a new PasswordPresenter
 * from app-level services and the shared router. It sets that presenter, plus the listener and
 * provider fields, on the fragment through BaseFragment_MembersInjector.
 */
package com.brilatix.modules.password.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.password.contract.PasswordContract;
import com.brilatix.modules.password.presenter.PasswordPresenter;
import com.brilatix.modules.password.router.PasswordRouter;
import com.brilatix.modules.password.router.PasswordRouter_Factory;
import com.brilatix.modules.password.view.PasswordFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerPasswordComponent implements PasswordComponent {
  public final AppComponent appComponent;

  /**
   * Always yields the fragment passed to create; the router is built from it.
   */
  public Provider<PasswordFragment> fragmentProvider;

  public Provider<PasswordRouter> passwordRouterProvider;

  /**
   * Memoized router: the first get builds a PasswordRouter, and later calls, including those from
   * later inject calls, reuse it.
   */
  public Provider<PasswordContract.Router> bindRouterProvider;

  /**
   * The ia argument is ignored; only appComponent and the fragment matter.
   */
  public DaggerPasswordComponent(AppComponent appComponent, PasswordFragment fragment, DaggerPasswordComponent_IA ia) {
    this.appComponent = appComponent;
    initialize(fragment);
  }

  public static PasswordComponent.Factory factory() {
    return new Factory(null);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final PasswordFragment fragment) {
    this.fragmentProvider = InstanceFactory.create(fragment);
    this.passwordRouterProvider = PasswordRouter_Factory.create(fragmentProvider);
    // The raw cast lets the PasswordRouter provider serve the Router interface binding declared in
    // PasswordModule. DoubleCheck makes that router a single instance for this component.
    this.bindRouterProvider = DoubleCheck.provider((Provider) passwordRouterProvider);
  }

  @Override
  public void inject(PasswordFragment fragment) {
    injectPasswordFragment(fragment);
  }

  private PasswordFragment injectPasswordFragment(PasswordFragment instance) {
    // Unlike the router, the presenter is created with new on every injection and is not cached.
    // Each app-level value goes through checkNotNullFromComponent, so a null from AppComponent
    // throws here instead of reaching the presenter. Arguments follow the PasswordPresenter
    // constructor order that PasswordPresenter_Factory also uses.
    BaseFragment_MembersInjector.injectPresenter(instance, new PasswordPresenter(Preconditions.checkNotNullFromComponent(appComponent.context()), bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.authRepository()), Preconditions.checkNotNullFromComponent(appComponent.themeRepository()), Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.forgotPasswordRepository()), Preconditions.checkNotNullFromComponent(appComponent.userInfoRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.defaultCoroutineScope()), Preconditions.checkNotNullFromComponent(appComponent.appDispatcher())));
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    // SharedPreferences is requested from AppComponent a second time here; whether both calls
    // return one instance depends on AppComponent's binding.
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    BaseFragment_MembersInjector.injectConnectionMonitor(instance, Preconditions.checkNotNullFromComponent(appComponent.connectionMonitor()));
    return instance;
  }

  public static final class Factory implements PasswordComponent.Factory {
    public Factory(DaggerPasswordComponent$Factory_IA ia) {
    }

    @Override
    public PasswordComponent create(AppComponent appComponent, PasswordFragment fragment) {
      // A null argument fails here with a NullPointerException before any component state exists.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerPasswordComponent(appComponent, fragment, null);
    }
  }
}
