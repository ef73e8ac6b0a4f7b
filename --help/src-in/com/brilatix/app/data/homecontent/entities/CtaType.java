package com.brilatix.app.data.homecontent.entities;

import com.brilatix.entities.homecontent.CtaTypeEntity;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

public enum CtaType {
    NONE("NONE"),
    EXTERNAL_URL("EXTERNAL_URL"),
    INTERNAL_LINK("INTERNAL_LINK"),
    DEEP_LINK("DEEP_LINK"),
    NATIVE_LINK("NATIVE_LINK"),
    MICRO_FRONTEND("MICRO_FRONTEND"),
    CLAIM("CLAIM");

    @NotNull
    private final String type;

    CtaType(String type) {
        this.type = type;
    }

    @NotNull
    public final String getType() {
        return type;
    }

    @NotNull
    public final CtaTypeEntity toDomainEntity() {
        CtaTypeEntity entity;
        // A new constant needs a case here as well, otherwise the default branch throws
        // NoWhenBranchMatchedException at runtime.
        switch (this) {
            case NONE:
                entity = CtaTypeEntity.NONE;
                break;
            case EXTERNAL_URL:
                entity = CtaTypeEntity.EXTERNAL_URL;
                break;
            case INTERNAL_LINK:
                entity = CtaTypeEntity.INTERNAL_LINK;
                break;
            case DEEP_LINK:
                entity = CtaTypeEntity.DEEP_LINK;
                break;
            case NATIVE_LINK:
                entity = CtaTypeEntity.NATIVE_LINK;
                break;
            case MICRO_FRONTEND:
                entity = CtaTypeEntity.MICRO_FRONTEND;
                break;
            case CLAIM:
                entity = CtaTypeEntity.CLAIM;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return entity;
    }
}
