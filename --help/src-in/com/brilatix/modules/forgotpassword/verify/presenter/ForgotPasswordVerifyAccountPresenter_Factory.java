package com.brilatix.modules.forgotpassword.verify.presenter;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.forgotpassword.verify.contract.ForgotPasswordVerifyAccountContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new presenter on every get(); it adds no caching of its own.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForgotPasswordVerifyAccountPresenter_Factory implements Factory<ForgotPasswordVerifyAccountPresenter> {
  public final Provider<ForgotPasswordVerifyAccountContract.Router> routerProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public ForgotPasswordVerifyAccountPresenter_Factory(
      Provider<ForgotPasswordVerifyAccountContract.Router> routerProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    this.routerProvider = routerProvider;
    this.localizationProvider = localizationProvider;
  }

  @Override
  public ForgotPasswordVerifyAccountPresenter get() {
    // Both providers are resolved on every call, so each presenter gets whatever router and
    // strings the providers return at that moment.
    return newInstance(routerProvider.get(), localizationProvider.get());
  }

  public static ForgotPasswordVerifyAccountPresenter_Factory create(
      Provider<ForgotPasswordVerifyAccountContract.Router> routerProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    return new ForgotPasswordVerifyAccountPresenter_Factory(routerProvider, localizationProvider);
  }

  // Used when the router and strings are already in hand, skipping providers entirely.
  public static ForgotPasswordVerifyAccountPresenter newInstance(
      ForgotPasswordVerifyAccountContract.Router router,
      LocalizedStringsProvider localizationProvider) {
    return new ForgotPasswordVerifyAccountPresenter(router, localizationProvider);
  }
}
