package com.brilatix.modules.filters;

import org.jetbrains.annotations.NotNull;

/**
 * Content kinds a filter can target, each paired with the type string it is sent or matched as.
 */
public enum FilterContentType {

    /**
     * DEALS maps to "offer", not "deals"; the string, not the constant name, is what gets
     * compared.
     */
    DEALS("offer"),
    EVENTS("event_post"),
    POSTS("post");

    @NotNull
    private final String typeName;

    FilterContentType(@NotNull final String typeName) {
        this.typeName = typeName;
    }

    @NotNull
    public final String getTypeName() {
        return typeName;
    }

}
