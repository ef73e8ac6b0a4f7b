package com.brilatix.miniappsdk.di;

import android.content.Context;

import com.brilatix.miniappsdk.services.MiniAppProxyService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for MiniAppProxyService that delegates to
 * MiniAppProxyModule.Companion.provideApiService.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MiniAppProxyModule_Companion_ProvideApiServiceFactory implements Factory<MiniAppProxyService> {
  public final Provider<Context> contextProvider;

  public final Provider<ProxyApiServiceInfoProvider> apiServiceInfoProvider;

  public MiniAppProxyModule_Companion_ProvideApiServiceFactory(
      Provider<Context> contextProvider,
      Provider<ProxyApiServiceInfoProvider> apiServiceInfoProvider) {
    this.contextProvider = contextProvider;
    this.apiServiceInfoProvider = apiServiceInfoProvider;
  }

  @Override
  public MiniAppProxyService get() {
    return provideApiService(contextProvider.get(), apiServiceInfoProvider.get());
  }

  public static MiniAppProxyModule_Companion_ProvideApiServiceFactory create(
      Provider<Context> contextProvider,
      Provider<ProxyApiServiceInfoProvider> apiServiceInfoProvider) {
    return new MiniAppProxyModule_Companion_ProvideApiServiceFactory(contextProvider, apiServiceInfoProvider);
  }

  // Static so that generated components can call it directly without building a factory instance.
  public static MiniAppProxyService provideApiService(Context context,
      ProxyApiServiceInfoProvider apiServiceInfoProvider) {
    // Fails at injection time if the module method returns null, rather than passing null on to
    // dependents.
    return Preconditions.checkNotNullFromProvides(MiniAppProxyModule.Companion.provideApiService(context, apiServiceInfoProvider));
  }
}
