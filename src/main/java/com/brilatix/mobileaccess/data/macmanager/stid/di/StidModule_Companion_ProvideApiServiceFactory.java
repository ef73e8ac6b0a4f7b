/*
 * Adapts StidModule.Companion.provideApiService to Dagger's Factory interface, so a StidApiService
 * can be built from a StidApiServiceInfoProvider. get resolves the info provider and delegates to
 * the static provideApiService, which direct callers can also use.
 */
package com.brilatix.mobileaccess.data.macmanager.stid.di;

import com.ixtarex.stidcontroller.di.StidApiServiceInfoProvider;
import com.ixtarex.stidcontroller.services.StidApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class StidModule_Companion_ProvideApiServiceFactory implements Factory<StidApiService> {
  public final Provider<StidApiServiceInfoProvider> apiServiceInfoProvider;

  public StidModule_Companion_ProvideApiServiceFactory(
      Provider<StidApiServiceInfoProvider> apiServiceInfoProvider) {
    this.apiServiceInfoProvider = apiServiceInfoProvider;
  }

  @Override
  public StidApiService get() {
    return provideApiService(apiServiceInfoProvider.get());
  }

  public static StidModule_Companion_ProvideApiServiceFactory create(
      Provider<StidApiServiceInfoProvider> apiServiceInfoProvider) {
    return new StidModule_Companion_ProvideApiServiceFactory(apiServiceInfoProvider);
  }

  public static StidApiService provideApiService(StidApiServiceInfoProvider apiServiceInfoProvider) {
    // Dagger's check throws NullPointerException if the module method returns null, so a
    // StidApiService returned from here is never null.
    return Preconditions.checkNotNullFromProvides(StidModule.Companion.provideApiService(apiServiceInfoProvider));
  }
}
