/*
 * Implements AddPaymentComponent by wiring an object graph for one add-payment fragment. The
 * factory null-checks its two arguments, and the constructor stores the app component and builds a
 * provider chain from the fragment instance to AddPaymentRouter to a caching DoubleCheck wrapper.
 * Inject then builds a presenter from that router and the payments repository, and copies app-wide
 * objects onto the fragment's base fields. App-wide dependencies are read from AppComponent afresh
 * on every injection rather than held in providers.
 */
package com.brilatix.modules.addpayment.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.addpayment.contract.AddPaymentContract;
import com.brilatix.modules.addpayment.presenter.AddPaymentPresenter;
import com.brilatix.modules.addpayment.router.AddPaymentRouter;
import com.brilatix.modules.addpayment.router.AddPaymentRouter_Factory;
import com.brilatix.modules.addpayment.view.AddPaymentFragment;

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
public final class DaggerAddPaymentComponent implements AddPaymentComponent {
  // Source of every app-wide dependency; each lookup in injectAddPaymentFragment throws if it
  // returns null.
  public final AppComponent appComponent;

  public Provider<AddPaymentFragment> fragmentProvider;

  public Provider<AddPaymentRouter> addPaymentRouterProvider;

  // Cached router provider, set in initialize; all presenters built by this component get their
  // router from it.
  public Provider<AddPaymentContract.Router> bindRouterProvider;

  // The marker parameter is ignored, and the factory always passes null for it.
  public DaggerAddPaymentComponent(AppComponent appComponentParam,
      AddPaymentFragment addPaymentFragmentParam, DaggerAddPaymentComponent_IA marker) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, addPaymentFragmentParam);

  }

  // Callers start here; each call returns a new factory that holds no state.
  public static AddPaymentComponent.Factory factory() {
    return new Factory(null);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final AddPaymentFragment addPaymentFragmentParam) {
    // Wraps the bound fragment in a provider so the router factory can request it.
    this.fragmentProvider = InstanceFactory.create(addPaymentFragmentParam);
    this.addPaymentRouterProvider = AddPaymentRouter_Factory.create(fragmentProvider);
    // DoubleCheck keeps the first router it builds, so repeated injections through this component
    // share one router instead of creating one per get.
    this.bindRouterProvider = DoubleCheck.provider((Provider) addPaymentRouterProvider);

  }

  @Override
  public void inject(AddPaymentFragment addPaymentFragment) {
    injectAddPaymentFragment(addPaymentFragment);
  }

  // Builds a new AddPaymentPresenter on each call, from the cached router and the repository, then
  // hands it to the fragment before the other fields are set.
  private AddPaymentFragment injectAddPaymentFragment(AddPaymentFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, new AddPaymentPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.paymentsRepository())));
    // These eight injections copy app-wide objects onto base fragment fields; a null from
    // AppComponent throws at that step, leaving the fields set before it in place.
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

  public static final class Factory implements AddPaymentComponent.Factory {
    public Factory(DaggerAddPaymentComponent$Factory_IA marker) {
    }

    @Override
    public AddPaymentComponent create(AppComponent appComponent,
        AddPaymentFragment addPaymentFragment) {
      // Null for either argument fails here, before any provider is created.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(addPaymentFragment);
      return new DaggerAddPaymentComponent(appComponent, addPaymentFragment, null);
    }
  }
}
