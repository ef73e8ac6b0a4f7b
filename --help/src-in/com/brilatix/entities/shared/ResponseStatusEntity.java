package com.brilatix.entities.shared;

import com.brilatix.app.data.shared.entities.ResponseStatus;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

/**
 * Maps one to one onto ResponseStatus, with no fallback value.
 */
public enum ResponseStatusEntity {

    OK,
    NOT_OK;

    public final @NotNull ResponseStatus toDataEntity() {
        switch (this) {
            case OK:
                return ResponseStatus.OK;
            case NOT_OK:
                return ResponseStatus.NOT_OK;
            // Only reachable if a constant is added without a matching case above.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
