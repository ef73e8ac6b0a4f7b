package com.brilatix.app.data.whitelabelbaseurl.di;

import android.content.Context;

import com.brilatix.app.data.whitelabelbaseurl.services.WhitelabelBaseUrlApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that builds the whitelabel base URL API service from a Context, through the
 * companion provider method.
 */
@DaggerGenerated
public final class WhitelabelBaseUrlModule_Companion_ProvideApiServiceFactory implements Factory<WhitelabelBaseUrlApiService> {
  public final Provider<Context> contextProvider;

  public WhitelabelBaseUrlModule_Companion_ProvideApiServiceFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WhitelabelBaseUrlApiService get() {
    // A new Context is taken from the provider on each get(); this factory does no caching of its
    // own.
    return provideApiService(contextProvider.get());
  }

  public static WhitelabelBaseUrlModule_Companion_ProvideApiServiceFactory create(
      Provider<Context> contextProvider) {
    return new WhitelabelBaseUrlModule_Companion_ProvideApiServiceFactory(contextProvider);
  }

  /**
   * checkNotNullFromProvides throws when the companion method returns null, so a null service
   * fails here rather than later, at first use.
   */
  public static WhitelabelBaseUrlApiService provideApiService(Context context) {
    return Preconditions.checkNotNullFromProvides(WhitelabelBaseUrlModule.Companion.provideApiService(context));
  }
}
