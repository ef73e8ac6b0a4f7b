package com.brilatix.entities.homecontent;

import com.brilatix.app.data.homecontent.entities.HomeContentType;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

/**
 * Maps one to one onto HomeContentType; there is no fallback value, so every constant needs a
 * case.
 */
public enum HomeContentTypeEntity {
    EVENT_POST,
    POST,
    OFFER;

    public final @NotNull HomeContentType toDataEntity() {
        switch (this) {
            case EVENT_POST:
                return HomeContentType.EVENT_POST;
            case POST:
                return HomeContentType.POST;
            case OFFER:
                return HomeContentType.OFFER;
            default:
                // Only reachable if a constant is added without a matching case above.
                throw new NoWhenBranchMatchedException();
        }
    }
}
