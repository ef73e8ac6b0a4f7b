package com.brilatix.entities.homecontent;

import com.brilatix.app.data.homecontent.entities.CtaType;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

/**
 * Each constant has a same-named CtaType counterpart; adding one here without a case makes
 * toDataEntity() throw.
 */
public enum CtaTypeEntity {

    NONE,
    EXTERNAL_URL,
    INTERNAL_LINK,
    DEEP_LINK,
    NATIVE_LINK,
    MICRO_FRONTEND,
    CLAIM;

    public final @NotNull CtaType toDataEntity() {
        switch (this) {
            case NONE:
                return CtaType.NONE;
            case EXTERNAL_URL:
                return CtaType.EXTERNAL_URL;
            case INTERNAL_LINK:
                return CtaType.INTERNAL_LINK;
            case DEEP_LINK:
                return CtaType.DEEP_LINK;
            case NATIVE_LINK:
                return CtaType.NATIVE_LINK;
            case MICRO_FRONTEND:
                return CtaType.MICRO_FRONTEND;
            case CLAIM:
                return CtaType.CLAIM;
            default:
                // Only reachable if a constant is added without a matching case above.
                throw new NoWhenBranchMatchedException();
        }
    }
}
