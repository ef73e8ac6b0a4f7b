package com.brilatix.modules.webview.payment.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.PaymentsRepository;
import com.brilatix.utils.tokenprovider.TokenProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a PaymentWebViewPresenter from five providers and caches nothing.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentWebViewPresenter_Factory implements Factory<PaymentWebViewPresenter> {
  public final Provider<Context> contextProvider;

  public final Provider<PaymentsRepository> paymentsRepositoryProvider;

  public final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  public final Provider<TokenProvider> tokenProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  // Providers are only stored here and are not resolved until get() is called.
  public PaymentWebViewPresenter_Factory(Provider<Context> contextProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
    this.tokenProvider = tokenProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  // Resolves all five providers on each call and returns a new presenter each time.
  @Override
  public PaymentWebViewPresenter get() {
    // The order context, payments, buildings, token, preferences must stay the same as in
    // newInstance and in the constructor.
    return newInstance(contextProvider.get(), paymentsRepositoryProvider.get(), buildingsPublicRepositoryProvider.get(), tokenProvider.get(), sharedPreferencesProvider.get());
  }

  public static PaymentWebViewPresenter_Factory create(Provider<Context> contextProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PaymentWebViewPresenter_Factory(contextProvider, paymentsRepositoryProvider, buildingsPublicRepositoryProvider, tokenProvider, sharedPreferencesProvider);
  }

  // Builds a presenter from values that are already resolved, with no provider involved.
  public static PaymentWebViewPresenter newInstance(Context context,
      PaymentsRepository paymentsRepository, BuildingsPublicRepository buildingsPublicRepository,
      TokenProvider tokenProvider, SharedPreferences sharedPreferences) {
    return new PaymentWebViewPresenter(context, paymentsRepository, buildingsPublicRepository, tokenProvider, sharedPreferences);
  }
}
