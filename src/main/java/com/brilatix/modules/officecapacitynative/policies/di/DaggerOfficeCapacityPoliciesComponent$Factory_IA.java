package com.brilatix.modules.officecapacitynative.policies.di;

/**
 * Marker type for the constructor of {@link DaggerOfficeCapacityPoliciesComponent.Factory}; always passed as null.
 */
public final class DaggerOfficeCapacityPoliciesComponent$Factory_IA {
}
