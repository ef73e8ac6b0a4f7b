package com.brilatix.miniappsdk.modules.payment.view;

import com.brilatix.core.services.FontsProvider;
import com.brilatix.miniappsdk.modules.payment.presenter.PaymentMethodPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Field injector for PaymentMethodFragment: it sets the presenter and fonts provider on an already
 * created fragment instead of passing them through a constructor.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentMethodFragment_MembersInjector implements MembersInjector<PaymentMethodFragment> {
  public final Provider<PaymentMethodPresenter> presenterProvider;

  public final Provider<FontsProvider> fontsProvider;

  public PaymentMethodFragment_MembersInjector(Provider<PaymentMethodPresenter> presenterProvider,
      Provider<FontsProvider> fontsProvider) {
    this.presenterProvider = presenterProvider;
    this.fontsProvider = fontsProvider;
  }

  public static MembersInjector<PaymentMethodFragment> create(
      Provider<PaymentMethodPresenter> presenterProvider, Provider<FontsProvider> fontsProvider) {
    return new PaymentMethodFragment_MembersInjector(presenterProvider, fontsProvider);
  }

  @Override
  public void injectMembers(PaymentMethodFragment instance) {
    // Each call pulls a fresh value from its provider, so the scoping of the provider binding
    // decides whether fragments share a presenter.
    injectPresenter(instance, presenterProvider.get());
    // The presenter is assigned before the fonts provider; neither setter reads the other field.
    injectFontsProvider(instance, fontsProvider.get());
  }

  @InjectedFieldSignature("com.brilatix.miniappsdk.modules.payment.view.PaymentMethodFragment.presenter")
  public static void injectPresenter(PaymentMethodFragment instance,
      PaymentMethodPresenter presenter) {
    // Writes the field directly, so the field on PaymentMethodFragment must stay non-private and
    // keep this name.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.brilatix.miniappsdk.modules.payment.view.PaymentMethodFragment.fontsProvider")
  public static void injectFontsProvider(PaymentMethodFragment instance, FontsProvider fontsProvider) {
    instance.fontsProvider = fontsProvider;
  }
}
