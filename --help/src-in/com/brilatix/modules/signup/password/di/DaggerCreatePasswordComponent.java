package com.brilatix.modules.signup.password.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.signup.password.contract.CreatePasswordContract;
import com.brilatix.modules.signup.password.presenter.CreatePasswordPresenter;
import com.brilatix.modules.signup.password.router.CreatePasswordRouter;
import com.brilatix.modules.signup.password.router.CreatePasswordRouter_Factory;
import com.brilatix.modules.signup.password.view.CreatePasswordFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component wired to one fragment; the fragment is bound as an instance, so the router depends on
 * that exact object.
 */
@DaggerGenerated
public final class DaggerCreatePasswordComponent implements CreatePasswordComponent {
  private final AppComponent appComponent;

  private Provider<CreatePasswordFragment> fragmentProvider;

  private Provider<CreatePasswordRouter> createPasswordRouterProvider;

  private Provider<CreatePasswordContract.Router> bindRouterProvider;

  private DaggerCreatePasswordComponent(AppComponent appComponentParam,
      CreatePasswordFragment fragmentParam) {
    this.appComponent = appComponentParam;

    initialize(appComponentParam, fragmentParam);
  }

  public static CreatePasswordComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final CreatePasswordFragment fragmentParam) {
    // Wraps the already-created fragment; get() always returns this same instance.
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.createPasswordRouterProvider = CreatePasswordRouter_Factory.create(fragmentProvider);
    // DoubleCheck caches the first router built, so repeated inject calls on this component reuse
    // one router.
    this.bindRouterProvider = DoubleCheck.provider((Provider) createPasswordRouterProvider);
  }

  @Override
  public void inject(CreatePasswordFragment fragment) {
    injectCreatePasswordFragment(fragment);
  }

  /**
   * Order of member injection follows the base fragment's fields; each app-level dependency is
   * null-checked, so a null from AppComponent throws here, not later in the fragment.
   */
  private CreatePasswordFragment injectCreatePasswordFragment(CreatePasswordFragment instance) {
    // A new presenter is constructed on every call even though the binding is scoped; only the
    // router is shared.
    BaseFragment_MembersInjector.injectPresenter(instance, new CreatePasswordPresenter(Preconditions.checkNotNullFromComponent(appComponent.context()), bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.authRepository()), Preconditions.checkNotNullFromComponent(appComponent.defaultModuleCustomizationsProvider()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.tokenProvider()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider())));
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

  /**
   * Both arguments are required; null either one and create throws before any wiring happens.
   */
  private static final class Factory implements CreatePasswordComponent.Factory {
    @Override
    public CreatePasswordComponent create(AppComponent appComponent,
        CreatePasswordFragment fragment) {
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerCreatePasswordComponent(appComponent, fragment);
    }
  }
}
