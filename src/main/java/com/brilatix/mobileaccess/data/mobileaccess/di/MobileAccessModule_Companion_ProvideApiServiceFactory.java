/*
 * Wraps MobileAccessModule.Companion.provideApiService as a Dagger Factory for
 * MobileAccessApiService. get resolves a MobileAccessApiServiceInfoProvider and hands it to the
 * static provideApiService, which delegates to the module method. Direct callers can use that
 * static method too.
 */
package com.brilatix.mobileaccess.data.mobileaccess.di;

import com.brilatix.mobileaccess.data.mobileaccess.services.MobileAccessApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class MobileAccessModule_Companion_ProvideApiServiceFactory implements Factory<MobileAccessApiService> {
  public final Provider<MobileAccessApiServiceInfoProvider> apiServiceInfoProvider;

  public MobileAccessModule_Companion_ProvideApiServiceFactory(
      Provider<MobileAccessApiServiceInfoProvider> apiServiceInfoProvider) {
    this.apiServiceInfoProvider = apiServiceInfoProvider;
  }

  @Override
  public MobileAccessApiService get() {
    // Nothing is cached here: every get passes a freshly resolved info provider to the module
    // method.
    return provideApiService(apiServiceInfoProvider.get());
  }

  public static MobileAccessModule_Companion_ProvideApiServiceFactory create(
      Provider<MobileAccessApiServiceInfoProvider> apiServiceInfoProvider) {
    return new MobileAccessModule_Companion_ProvideApiServiceFactory(apiServiceInfoProvider);
  }

  public static MobileAccessApiService provideApiService(
      MobileAccessApiServiceInfoProvider apiServiceInfoProvider) {
    // A null from the module method becomes a NullPointerException here, rather than a null
    // dependency further downstream.
    return Preconditions.checkNotNullFromProvides(MobileAccessModule.Companion.provideApiService(apiServiceInfoProvider));
  }
}
