package com.brilatix.orderahead.data.entities.company;

import org.jetbrains.annotations.NotNull;

/**
 * Lower-case names for the same three order kinds as Tabs; the two enums are kept in step by hand,
 * with no link between them.
 */
public enum CompanyType {
    PICK_UP("pickup"),
    DELIVERY("delivery"),
    IN_PERSON("in_person");

    @NotNull
    private final String typeName;

    CompanyType(final String typeName) {
        this.typeName = typeName;
    }

    @NotNull
    public final String getTypeName() {
        return typeName;
    }
}
