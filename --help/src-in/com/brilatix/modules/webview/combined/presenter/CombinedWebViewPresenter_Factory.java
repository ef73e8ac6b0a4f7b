package com.brilatix.modules.webview.combined.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.bridge.miniappwebsdk.MiniAppWebSDK;
import com.brilatix.modules.webview.combined.contract.CombinedWebViewContract;
import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.UserInfoRepository;
import com.brilatix.utils.tokenprovider.TokenProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a CombinedWebViewPresenter from seven providers; each get() asks every provider again, so
 * no instance is cached here.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CombinedWebViewPresenter_Factory implements Factory<CombinedWebViewPresenter> {
  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  public final Provider<TokenProvider> tokenProvider;

  public final Provider<MiniAppWebSDK> miniAppWebSDKProvider;

  public final Provider<CombinedWebViewContract.Router> routerProvider;

  public final Provider<UserInfoRepository> userInfoRepositoryProvider;

  // Providers are only stored here and are not resolved until get() is called, so building the
  // factory does not build any dependency.
  public CombinedWebViewPresenter_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<TokenProvider> tokenProvider, Provider<MiniAppWebSDK> miniAppWebSDKProvider,
      Provider<CombinedWebViewContract.Router> routerProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
    this.tokenProvider = tokenProvider;
    this.miniAppWebSDKProvider = miniAppWebSDKProvider;
    this.routerProvider = routerProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  // Calls every provider's get() on each call, so every call returns a new presenter. Any sharing
  // has to come from the providers or from a scope around this factory.
  @Override
  public CombinedWebViewPresenter get() {
    // The argument order must match the parameter order of newInstance and of the presenter
    // constructor. Several parameters have types that could be swapped by mistake.
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get(), buildingsPublicRepositoryProvider.get(), tokenProvider.get(), miniAppWebSDKProvider.get(), routerProvider.get(), userInfoRepositoryProvider.get());
  }

  // Static entry point that does the same as the constructor.
  public static CombinedWebViewPresenter_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<TokenProvider> tokenProvider, Provider<MiniAppWebSDK> miniAppWebSDKProvider,
      Provider<CombinedWebViewContract.Router> routerProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new CombinedWebViewPresenter_Factory(contextProvider, sharedPreferencesProvider, buildingsPublicRepositoryProvider, tokenProvider, miniAppWebSDKProvider, routerProvider, userInfoRepositoryProvider);
  }

  // Builds a presenter straight from resolved values, without any provider, for callers that
  // already hold the instances.
  public static CombinedWebViewPresenter newInstance(Context context,
      SharedPreferences sharedPreferences, BuildingsPublicRepository buildingsPublicRepository,
      TokenProvider tokenProvider, MiniAppWebSDK miniAppWebSDK,
      CombinedWebViewContract.Router router, UserInfoRepository userInfoRepository) {
    return new CombinedWebViewPresenter(context, sharedPreferences, buildingsPublicRepository, tokenProvider, miniAppWebSDK, router, userInfoRepository);
  }
}
