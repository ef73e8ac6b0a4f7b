package com.brilatix.app.data.homecontent.entities;

import com.brilatix.entities.homecontent.ClaimableStatusEntity;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

/**
 * Claim status of home content; each constant carries the text value stored in status and maps one
 * to one onto ClaimableStatusEntity.
 */
public enum ClaimableStatus {
    PAID("Paid"),
    ATTENDING("Attending"),
    CANCELED("Canceled"),
    CONFIRMED("Confirmed"),
    /**
     * The text is "Pending_Payment" with mixed case, not the constant name, so matching on
     * getStatus() must use this exact spelling.
     */
    PENDING_PAYMENT("Pending_Payment");

    @NotNull
    private final String status;

    ClaimableStatus(String status) {
        this.status = status;
    }

    @NotNull
    public final String getStatus() {
        return status;
    }

    @NotNull
    public final ClaimableStatusEntity toDomainEntity() {
        ClaimableStatusEntity entity;
        // Every constant has a case, so the default branch only runs if a constant is added
        // without a mapping.
        switch (this) {
            case PAID:
                entity = ClaimableStatusEntity.PAID;
                break;
            case ATTENDING:
                entity = ClaimableStatusEntity.ATTENDING;
                break;
            case CANCELED:
                entity = ClaimableStatusEntity.CANCELED;
                break;
            case CONFIRMED:
                entity = ClaimableStatusEntity.CONFIRMED;
                break;
            case PENDING_PAYMENT:
                entity = ClaimableStatusEntity.PENDING_PAYMENT;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return entity;
    }
}
