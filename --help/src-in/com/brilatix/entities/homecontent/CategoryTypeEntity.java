package com.brilatix.entities.homecontent;

import org.jetbrains.annotations.NotNull;

/**
 * Each constant carries a type name spelled exactly like the constant itself, so getTypeName() and
 * name() give the same text today.
 */
public enum CategoryTypeEntity {
    Amenities("Amenities"),
    AudienceContent("AudienceContent"),
    Events("Events"),
    Perks("Perks"),
    Neighborhoods("Neighborhoods"),
    SecondaryContent("SecondaryContent"),
    Categories("Categories");

    @NotNull
    private final String category;

    CategoryTypeEntity(String category) {
        this.category = category;
    }

    public final @NotNull String getTypeName() {
        return this.category;
    }
}
