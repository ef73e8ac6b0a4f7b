package com.brilatix.modules.payment.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.payment.contract.PaymentsContract;
import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.PaymentsRepository;
import com.brilatix.services.UserInfoRepository;
import com.brilatix.utils.tokenprovider.TokenProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings("rawtypes")
public final class PaymentsPresenter_Factory implements Factory<PaymentsPresenter> {
  private final Provider<PaymentsContract.Router> routerProvider;

  private final Provider<PaymentsRepository> paymentsRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  private final Provider<TokenProvider> tokenProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<LocalizedStringsProvider> localizationProvider;

  public PaymentsPresenter_Factory(Provider<PaymentsContract.Router> routerProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider, Provider<Context> contextProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<TokenProvider> tokenProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    this.routerProvider = routerProvider;
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    this.contextProvider = contextProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
    this.tokenProvider = tokenProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.localizationProvider = localizationProvider;
  }

  @Override
  public PaymentsPresenter get() {
    // Each get reads every provider again and builds a new presenter, so the result is cached only
    // if a scoped wrapper sits around this factory.
    return newInstance(routerProvider.get(), paymentsRepositoryProvider.get(), contextProvider.get(), userInfoRepositoryProvider.get(), buildingsPublicRepositoryProvider.get(), tokenProvider.get(), sharedPreferencesProvider.get(), localizationProvider.get());
  }

  public static PaymentsPresenter_Factory create(Provider<PaymentsContract.Router> routerProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider, Provider<Context> contextProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<TokenProvider> tokenProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    return new PaymentsPresenter_Factory(routerProvider, paymentsRepositoryProvider, contextProvider, userInfoRepositoryProvider, buildingsPublicRepositoryProvider, tokenProvider, sharedPreferencesProvider, localizationProvider);
  }

  /**
   * Arguments are passed on in the same order as the PaymentsPresenter constructor, so reordering
   * either side silently mixes up same-typed parameters.
   */
  public static PaymentsPresenter newInstance(PaymentsContract.Router router,
      PaymentsRepository paymentsRepository, Context context,
      UserInfoRepository userInfoRepository,
      BuildingsPublicRepository buildingsPublicRepository, TokenProvider tokenProvider,
      SharedPreferences sharedPreferences, LocalizedStringsProvider localization) {
    return new PaymentsPresenter(router, paymentsRepository, context, userInfoRepository, buildingsPublicRepository, tokenProvider, sharedPreferences, localization);
  }
}
