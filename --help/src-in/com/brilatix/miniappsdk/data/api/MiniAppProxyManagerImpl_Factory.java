package com.brilatix.miniappsdk.data.api;

import android.content.Context;

import com.brilatix.miniappsdk.builder.MiniAppHostInfoProvider;
import com.brilatix.miniappsdk.builder.MiniAppProxyInfoProvider;
import com.brilatix.miniappsdk.builder.MiniAppWebIdentifyProvider;
import com.brilatix.miniappsdk.repository.MiniAppProxyRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for MiniAppProxyManagerImpl. The five providers are kept so that each get() call
 * resolves its dependencies again.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MiniAppProxyManagerImpl_Factory implements Factory<MiniAppProxyManagerImpl> {
  public final Provider<MiniAppProxyRepository> repositoryProvider;

  public final Provider<MiniAppProxyInfoProvider> proxyInfoProvider;

  public final Provider<MiniAppWebIdentifyProvider> webIdentifyProvider;

  public final Provider<Context> contextProvider;

  public final Provider<MiniAppHostInfoProvider> hostInfoProvider;

  public MiniAppProxyManagerImpl_Factory(
      Provider<MiniAppProxyRepository> repositoryProvider,
      Provider<MiniAppProxyInfoProvider> proxyInfoProvider,
      Provider<MiniAppWebIdentifyProvider> webIdentifyProvider,
      Provider<Context> contextProvider, Provider<MiniAppHostInfoProvider> hostInfoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.proxyInfoProvider = proxyInfoProvider;
    this.webIdentifyProvider = webIdentifyProvider;
    this.contextProvider = contextProvider;
    this.hostInfoProvider = hostInfoProvider;
  }

  // Builds a new instance on every call; whether the result is shared depends on the scope
  // binding, not on this class.
  @Override
  public MiniAppProxyManagerImpl get() {
    // The provider order must match the constructor parameter order. Reordering providers of
    // different types fails to compile, but the types here are all distinct, so a mismatch would
    // be caught.
    return newInstance(repositoryProvider.get(), proxyInfoProvider.get(), webIdentifyProvider.get(), contextProvider.get(), hostInfoProvider.get());
  }

  public static MiniAppProxyManagerImpl_Factory create(
      Provider<MiniAppProxyRepository> repositoryProvider,
      Provider<MiniAppProxyInfoProvider> proxyInfoProvider,
      Provider<MiniAppWebIdentifyProvider> webIdentifyProvider,
      Provider<Context> contextProvider, Provider<MiniAppHostInfoProvider> hostInfoProvider) {
    return new MiniAppProxyManagerImpl_Factory(repositoryProvider, proxyInfoProvider, webIdentifyProvider, contextProvider, hostInfoProvider);
  }

  // Creates an instance directly from already resolved dependencies, without going through
  // providers.
  public static MiniAppProxyManagerImpl newInstance(MiniAppProxyRepository repository,
      MiniAppProxyInfoProvider proxyInfoProvider, MiniAppWebIdentifyProvider webIdentifyProvider,
      Context context, MiniAppHostInfoProvider hostInfoProvider) {
    return new MiniAppProxyManagerImpl(repository, proxyInfoProvider, webIdentifyProvider, context, hostInfoProvider);
  }
}
