package com.brilatix.modules.forgotpassword.password.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.forgotpassword.password.contract.ResetPasswordContract;
import com.brilatix.modules.forgotpassword.password.presenter.ResetPasswordPresenter;
import com.brilatix.modules.forgotpassword.password.router.ResetPasswordRouter;
import com.brilatix.modules.forgotpassword.password.router.ResetPasswordRouter_Factory;
import com.brilatix.modules.forgotpassword.password.view.ResetPasswordFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component for one reset-password fragment; the router is cached per component, while a new
 * presenter is built on every inject.
 */
@DaggerGenerated
public final class DaggerResetPasswordComponent implements ResetPasswordComponent {
  public final AppComponent appComponent;

  public Provider<ResetPasswordFragment> fragmentProvider;

  public Provider<ResetPasswordRouter> resetPasswordRouterProvider;

  public Provider<ResetPasswordContract.Router> bindRouterProvider;

  /**
   * The unused marker parameter only keeps this constructor apart from any other; callers pass
   * null.
   */
  public DaggerResetPasswordComponent(AppComponent appComponentParam,
      ResetPasswordFragment fragmentParam, DaggerResetPasswordComponent_IA ia) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, fragmentParam);
  }

  public static ResetPasswordComponent.Factory factory() {
    return new Factory(null);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final ResetPasswordFragment fragmentParam) {
    // Wraps the bound fragment so the router factory can read it like any other dependency.
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.resetPasswordRouterProvider = ResetPasswordRouter_Factory.create(fragmentProvider);
    // DoubleCheck caches the first router, so every presenter this component builds shares one
    // router tied to the same fragment.
    this.bindRouterProvider = DoubleCheck.provider((Provider) resetPasswordRouterProvider);
  }

  @Override
  public void inject(ResetPasswordFragment fragment) {
    injectResetPasswordFragment(fragment);
  }

  @CanIgnoreReturnValue
  @SuppressWarnings("MethodTypeParameterUsage")
  private ResetPasswordFragment injectResetPasswordFragment(ResetPasswordFragment instance) {
    // Presenter is built fresh here, not cached, so calling inject twice replaces the fragment's
    // presenter with a second instance.
    BaseFragment_MembersInjector.injectPresenter(instance, resetPasswordPresenter());
    // Each app-level dependency is checked for null at injection, so a null from AppComponent
    // fails here instead of inside the fragment.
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

  private ResetPasswordPresenter resetPasswordPresenter() {
    // Argument order must match the presenter constructor: context, router, repository, strings,
    // scope, dispatchers.
    return new ResetPasswordPresenter(Preconditions.checkNotNullFromComponent(appComponent.context()), bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.forgotPasswordRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.defaultCoroutineScope()), Preconditions.checkNotNullFromComponent(appComponent.appDispatcher()));
  }

  public static final class Factory implements ResetPasswordComponent.Factory {
    public Factory(DaggerResetPasswordComponent$Factory_IA ia) {
    }

    @Override
    public ResetPasswordComponent create(AppComponent appComponent,
        ResetPasswordFragment fragment) {
      // Both arguments are checked before building, so a null never reaches the component's
      // fields.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerResetPasswordComponent(appComponent, fragment, null);
    }
  }
}
