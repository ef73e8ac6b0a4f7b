package com.brilatix.entities.homecontent;

import com.brilatix.app.data.homecontent.entities.ClaimableStatus;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

/**
 * Maps one to one onto ClaimableStatus; a new constant needs its own case here or toDataEntity()
 * throws for it.
 */
public enum ClaimableStatusEntity {

    PAID,
    ATTENDING,
    CANCELED,
    CONFIRMED,
    PENDING_PAYMENT;

    public final @NotNull ClaimableStatus toDataEntity() {
        switch (this) {
            case PAID:
                return ClaimableStatus.PAID;
            case ATTENDING:
                return ClaimableStatus.ATTENDING;
            case CANCELED:
                return ClaimableStatus.CANCELED;
            case CONFIRMED:
                return ClaimableStatus.CONFIRMED;
            case PENDING_PAYMENT:
                return ClaimableStatus.PENDING_PAYMENT;
            default:
                // Only reachable if a constant is added without a matching case above.
                throw new NoWhenBranchMatchedException();
        }
    }
}
