package com.brilatix.entities.homecontent;

import com.brilatix.app.data.homecontent.entities.config.ConfigContentName;

import org.jetbrains.annotations.NotNull;

/**
 * NONE has no case of its own and reaches the data layer through the default branch.
 */
public enum ConfigContentNameEntity {

    NONE,
    PROMOTED_CONTENT,
    CONTENT_CATEGORIES;

    public final @NotNull ConfigContentName toDataEntity() {
        switch (this) {
            case PROMOTED_CONTENT:
                return ConfigContentName.PROMOTED_CONTENT;
            case CONTENT_CATEGORIES:
                return ConfigContentName.CONTENT_CATEGORIES;
            // Any constant added later without its own case is silently mapped to NONE instead of
            // failing.
            default:
                return ConfigContentName.NONE;
        }
    }
}
