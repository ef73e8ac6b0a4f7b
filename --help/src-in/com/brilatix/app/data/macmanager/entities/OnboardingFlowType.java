package com.brilatix.app.data.macmanager.entities;

import com.brilatix.entities.macmanager.OnboardingFlowTypeEntity;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

/**
 * Each constant carries its own name as the wire string, so renaming a constant without changing
 * its string keeps the serialized value stable.
 */
public enum OnboardingFlowType {

    USER_INITIATED("USER_INITIATED"),

    ACS_INITIATED("ACS_INITIATED"),

    MANUAL_INITIATED("MANUAL_INITIATED");

    @NotNull
    private final String initiatedType;

    OnboardingFlowType(String initiatedType) {
        this.initiatedType = initiatedType;
    }

    @NotNull
    public final String getInitiatedType() {
        return this.initiatedType;
    }

    /**
     * Maps the data-layer enum to the domain enum one to one by name.
     */
    @NotNull
    public final OnboardingFlowTypeEntity toDomainEntity() {
        switch (this) {
            case USER_INITIATED: return OnboardingFlowTypeEntity.USER_INITIATED;
            case ACS_INITIATED: return OnboardingFlowTypeEntity.ACS_INITIATED;
            case MANUAL_INITIATED: return OnboardingFlowTypeEntity.MANUAL_INITIATED;
            // Only reachable if a constant is added without a branch here; it fails loudly instead
            // of returning null.
            default: throw new NoWhenBranchMatchedException();
        }
    }
}
