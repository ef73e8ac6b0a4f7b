package com.brilatix.modules.officecapacitynative.policies.presenter;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.officecapacitynative.policies.router.OfficeCapacityPoliciesRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new OfficeCapacityPoliciesPresenter on every get(); nothing here caches it, so any
 * sharing must come from the component that wraps this factory.
 */
@DaggerGenerated
public final class OfficeCapacityPoliciesPresenter_Factory implements Factory<OfficeCapacityPoliciesPresenter> {
  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<OfficeCapacityPoliciesRouter> routerProvider;

  public OfficeCapacityPoliciesPresenter_Factory(
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<OfficeCapacityPoliciesRouter> routerProvider) {
    this.localizationProvider = localizationProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public OfficeCapacityPoliciesPresenter get() {
    // Both providers are queried on each call, so a scoped or unscoped binding decides whether the
    // presenter gets a fresh router.
    return newInstance(localizationProvider.get(), routerProvider.get());
  }

  public static OfficeCapacityPoliciesPresenter_Factory create(
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<OfficeCapacityPoliciesRouter> routerProvider) {
    return new OfficeCapacityPoliciesPresenter_Factory(localizationProvider, routerProvider);
  }

  /**
   * Static path used when the component already holds the dependencies and skips the providers.
   */
  public static OfficeCapacityPoliciesPresenter newInstance(
      LocalizedStringsProvider localizationProvider, OfficeCapacityPoliciesRouter router) {
    return new OfficeCapacityPoliciesPresenter(localizationProvider, router);
  }
}
