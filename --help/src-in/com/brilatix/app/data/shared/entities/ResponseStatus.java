package com.brilatix.app.data.shared.entities;

import com.brilatix.entities.shared.ResponseStatusEntity;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

/**
 * Entity representing states of responses from server
 */
public enum ResponseStatus {
    /**
     * The string is the wire value the server sends for each status.
     */
    OK("ok"),
    NOT_OK("not_ok");

    @NotNull
    private final String status;

    ResponseStatus(String status) {
        this.status = status;
    }

    @NotNull
    public final String getStatus() {
        return status;
    }

    /**
     * Maps to the domain enum; the default branch throws if a new constant is added without a
     * mapping.
     */
    public final @NotNull
    ResponseStatusEntity toDomainEntity() {
        switch (this) {
            case OK:
                return ResponseStatusEntity.OK;
            case NOT_OK:
                return ResponseStatusEntity.NOT_OK;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
