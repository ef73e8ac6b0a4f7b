package com.brilatix.modules.webview.payment.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.webview.payment.presenter.PaymentWebViewPresenter;
import com.brilatix.modules.webview.payment.view.PaymentWebViewFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Component that injects PaymentWebViewFragment using only what AppComponent exposes.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerPaymentWebViewComponent implements PaymentWebViewComponent {
  public final AppComponent appComponent;

  // fragmentParam is accepted but never stored. Nothing in this class reads the fragment after
  // construction.
  public DaggerPaymentWebViewComponent(AppComponent appComponentParam,
      PaymentWebViewFragment fragmentParam) {
    this.appComponent = appComponentParam;

  }

  // Used with create(appComponent, fragment), which rejects null for either argument before
  // construction.
  public static PaymentWebViewComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public void inject(PaymentWebViewFragment fragment) {
    injectPaymentWebViewFragment(fragment);
  }

  // Fills the presenter and every BaseFragment dependency. checkNotNullFromComponent throws if
  // AppComponent returns null for any of them, so a missing binding fails here, not later in the
  // fragment.
  private PaymentWebViewFragment injectPaymentWebViewFragment(PaymentWebViewFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, getPaymentWebViewPresenter());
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

  // Creates a new presenter on every call, so each inject() gives the fragment its own instance.
  // Its arguments come from AppComponent in constructor order.
  private PaymentWebViewPresenter getPaymentWebViewPresenter() {
    return new PaymentWebViewPresenter(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.paymentsRepository()), Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.tokenProvider()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
  }

  // Null checks run here, before the component exists.
  public static final class Factory implements PaymentWebViewComponent.Factory {
    @Override
    public PaymentWebViewComponent create(AppComponent appComponent,
        PaymentWebViewFragment fragment) {
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerPaymentWebViewComponent(appComponent, fragment);
    }
  }
}
