package com.brilatix.modules.officecapacitynative.policies.di;

/**
 * Marker type for the constructor of {@link DaggerOfficeCapacityPoliciesComponent}; always passed as null.
 */
public final class DaggerOfficeCapacityPoliciesComponent_IA {
}
