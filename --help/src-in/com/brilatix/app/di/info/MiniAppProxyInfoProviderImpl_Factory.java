package com.brilatix.app.di.info;

import android.content.Context;

import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.ThemeRepository;
import com.brilatix.services.UserInfoRepository;
import com.brilatix.utils.tokenprovider.TokenProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link MiniAppProxyInfoProviderImpl}.
 */
@DaggerGenerated
public final class MiniAppProxyInfoProviderImpl_Factory implements Factory<MiniAppProxyInfoProviderImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<TokenProvider> tokenProvider;

  public final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public final Provider<ThemeRepository> themeRepositoryProvider;

  public final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  /**
   * Only keeps the providers; resolution is deferred to get().
   */
  public MiniAppProxyInfoProviderImpl_Factory(Provider<Context> contextProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.tokenProvider = tokenProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.themeRepositoryProvider = themeRepositoryProvider;
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
  }

  @Override
  public MiniAppProxyInfoProviderImpl get() {
    // Each provider is queried on every call, so the token provider is fetched per instance rather
    // than cached here.
    return newInstance(contextProvider.get(), tokenProvider.get(), userInfoRepositoryProvider.get(), themeRepositoryProvider.get(), buildingsPublicRepositoryProvider.get());
  }

  public static MiniAppProxyInfoProviderImpl_Factory create(Provider<Context> contextProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider) {
    // The argument order must match the constructor's five parameters.
    return new MiniAppProxyInfoProviderImpl_Factory(contextProvider, tokenProvider, userInfoRepositoryProvider, themeRepositoryProvider, buildingsPublicRepositoryProvider);
  }

  public static MiniAppProxyInfoProviderImpl newInstance(Context context, TokenProvider tokenProvider,
      UserInfoRepository userInfoRepository, ThemeRepository themeRepository,
      BuildingsPublicRepository buildingsPublicRepository) {
    // Builds directly from resolved values and bypasses the providers.
    return new MiniAppProxyInfoProviderImpl(context, tokenProvider, userInfoRepository, themeRepository, buildingsPublicRepository);
  }
}
