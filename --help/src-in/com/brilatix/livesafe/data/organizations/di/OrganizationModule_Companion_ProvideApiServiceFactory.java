package com.brilatix.livesafe.data.organizations.di;

import com.brilatix.livesafe.data.organizations.services.OrganizationApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the module's provideApiService; each get() calls the module method again, so
 * sharing depends on the module's scoping.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrganizationModule_Companion_ProvideApiServiceFactory implements Factory<OrganizationApiService> {
  public final Provider<OrganizationApiServiceInfoProvider> apiServiceInfoProvider;

  public OrganizationModule_Companion_ProvideApiServiceFactory(
      Provider<OrganizationApiServiceInfoProvider> apiServiceInfoProvider) {
    this.apiServiceInfoProvider = apiServiceInfoProvider;
  }

  @Override
  public OrganizationApiService get() {
    // The info provider is resolved on every call rather than once at construction.
    return provideApiService(apiServiceInfoProvider.get());
  }

  public static OrganizationModule_Companion_ProvideApiServiceFactory create(
      Provider<OrganizationApiServiceInfoProvider> apiServiceInfoProvider) {
    return new OrganizationModule_Companion_ProvideApiServiceFactory(apiServiceInfoProvider);
  }

  public static OrganizationApiService provideApiService(
      OrganizationApiServiceInfoProvider apiServiceInfoProvider) {
    // Fails with a NullPointerException if the module method returns null, since the binding is
    // declared non-null.
    return Preconditions.checkNotNullFromProvides(OrganizationModule.Companion.provideApiService(apiServiceInfoProvider));
  }
}
