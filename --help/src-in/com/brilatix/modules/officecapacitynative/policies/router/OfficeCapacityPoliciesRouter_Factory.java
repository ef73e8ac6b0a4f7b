package com.brilatix.modules.officecapacitynative.policies.router;

import com.brilatix.modules.officecapacitynative.policies.view.OfficeCapacityPoliciesFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() wraps the fragment from the provider in a new router; the router holds that fragment
 * reference.
 */
@DaggerGenerated
public final class OfficeCapacityPoliciesRouter_Factory implements Factory<OfficeCapacityPoliciesRouter> {
  public final Provider<OfficeCapacityPoliciesFragment> fragmentProvider;

  public OfficeCapacityPoliciesRouter_Factory(
      Provider<OfficeCapacityPoliciesFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public OfficeCapacityPoliciesRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static OfficeCapacityPoliciesRouter_Factory create(
      Provider<OfficeCapacityPoliciesFragment> fragmentProvider) {
    return new OfficeCapacityPoliciesRouter_Factory(fragmentProvider);
  }

  /**
   * Direct construction for components that resolve the fragment themselves.
   */
  public static OfficeCapacityPoliciesRouter newInstance(OfficeCapacityPoliciesFragment fragment) {
    return new OfficeCapacityPoliciesRouter(fragment);
  }
}
