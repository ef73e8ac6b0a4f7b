package com.brilatix.entities.macmanager;

import com.brilatix.app.data.macmanager.entities.OnboardingFlowType;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

/**
 * Maps one to one onto OnboardingFlowType; a constant without its own case makes toDataEntity()
 * throw.
 */
public enum OnboardingFlowTypeEntity {

    USER_INITIATED,
    ACS_INITIATED,
    MANUAL_INITIATED;

    public final @NotNull OnboardingFlowType toDataEntity() {
        switch (this) {
            case USER_INITIATED:
                return OnboardingFlowType.USER_INITIATED;
            case ACS_INITIATED:
                return OnboardingFlowType.ACS_INITIATED;
            case MANUAL_INITIATED:
                return OnboardingFlowType.MANUAL_INITIATED;
            default:
                // Only reachable if a constant is added without a matching case above.
                throw new NoWhenBranchMatchedException();
        }
    }
}
