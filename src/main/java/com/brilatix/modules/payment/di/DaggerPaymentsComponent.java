/*
 * Wires the payments fragment for dependency injection. factory() returns a Factory whose create
 * checks both arguments for null and builds the component, which keeps the app component and sets
 * up its providers once in initialize. inject then fills the fragment's base fields through
 * BaseFragment_MembersInjector, taking each shared service from the app component and failing if
 * any of them is null. The router is built once per component and reused, while a new
 * PaymentsPresenter is built on every inject call.
 */
package com.brilatix.modules.payment.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.payment.contract.PaymentsContract;
import com.brilatix.modules.payment.presenter.PaymentsPresenter;
import com.brilatix.modules.payment.router.PaymentsRouter;
import com.brilatix.modules.payment.router.PaymentsRouter_Factory;
import com.brilatix.modules.payment.view.PaymentsFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings("rawtypes")
public final class DaggerPaymentsComponent implements PaymentsComponent {
  /**
   * Source of every app-wide service, each looked up again from this component whenever inject
   * runs.
   */
  private final AppComponent appComponent;

  private Provider<PaymentsFragment> fragmentProvider;

  private Provider<PaymentsRouter> paymentsRouterProvider;

  private Provider<PaymentsContract.Router> bindRouterProvider;

  private DaggerPaymentsComponent(AppComponent appComponentParam,
      PaymentsFragment fragmentParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, fragmentParam);
  }

  public static PaymentsComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final PaymentsFragment fragmentParam) {
    // Wraps the given fragment so the router factory can receive it, and this provider hands back
    // that same instance each time.
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.paymentsRouterProvider = PaymentsRouter_Factory.create(fragmentProvider);
    // DoubleCheck caches the first router built, so every presenter this component makes shares
    // one PaymentsRouter, in line with the fragment-scoped router binding.
    this.bindRouterProvider = DoubleCheck.provider((Provider) paymentsRouterProvider);
  }

  @Override
  public void inject(PaymentsFragment paymentsFragment) {
    injectPaymentsFragment(paymentsFragment);
  }

  private PaymentsFragment injectPaymentsFragment(PaymentsFragment instance) {
    // The presenter is built directly with new rather than through its factory, so each inject
    // call makes a new presenter. sharedPreferences is fetched twice: once for the presenter and
    // once for the fragment field.
    BaseFragment_MembersInjector.injectPresenter(instance, new PaymentsPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.paymentsRepository()), Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.userInfoRepository()), Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.tokenProvider()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider())));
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

  private static final class Factory implements PaymentsComponent.Factory {
    @Override
    public PaymentsComponent create(AppComponent appComponent, PaymentsFragment fragment) {
      // These null checks run before construction, so a missing argument fails here and not later
      // during inject.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerPaymentsComponent(appComponent, fragment);
    }
  }
}
