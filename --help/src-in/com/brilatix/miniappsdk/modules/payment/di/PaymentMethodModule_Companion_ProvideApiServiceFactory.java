package com.brilatix.miniappsdk.modules.payment.di;

import android.content.Context;

import com.brilatix.miniappsdk.di.ProxyApiServiceInfoProvider;
import com.brilatix.miniappsdk.services.PaymentsProxyApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for PaymentsProxyApiService that delegates to
 * PaymentMethodModule.Companion.provideApiService.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentMethodModule_Companion_ProvideApiServiceFactory implements Factory<PaymentsProxyApiService> {
  public final Provider<Context> contextProvider;

  public final Provider<ProxyApiServiceInfoProvider> apiServiceInfoProvider;

  public PaymentMethodModule_Companion_ProvideApiServiceFactory(
      Provider<Context> contextProvider,
      Provider<ProxyApiServiceInfoProvider> apiServiceInfoProvider) {
    this.contextProvider = contextProvider;
    this.apiServiceInfoProvider = apiServiceInfoProvider;
  }

  @Override
  public PaymentsProxyApiService get() {
    return provideApiService(contextProvider.get(), apiServiceInfoProvider.get());
  }

  public static PaymentMethodModule_Companion_ProvideApiServiceFactory create(
      Provider<Context> contextProvider,
      Provider<ProxyApiServiceInfoProvider> apiServiceInfoProvider) {
    return new PaymentMethodModule_Companion_ProvideApiServiceFactory(contextProvider, apiServiceInfoProvider);
  }

  // Called directly by generated components; the module result is null-checked.
  public static PaymentsProxyApiService provideApiService(Context context,
      ProxyApiServiceInfoProvider apiServiceInfoProvider) {
    // Throws if the module returns null, instead of injecting null.
    return Preconditions.checkNotNullFromProvides(PaymentMethodModule.Companion.provideApiService(context, apiServiceInfoProvider));
  }
}
