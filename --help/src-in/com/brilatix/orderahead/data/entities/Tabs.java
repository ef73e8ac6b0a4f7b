package com.brilatix.orderahead.data.entities;

import org.jetbrains.annotations.NotNull;

/**
 * Each constant carries the upper-case tab key; the lower-case order type with the same meaning is
 * a separate value in CompanyType, so switching between the two needs an explicit mapping.
 */
public enum Tabs {
    PICK_UP_TAB("PICKUP"),
    DELIVERY_TAB("DELIVERY"),
    IN_PERSON_TAB("IN_PERSON");

    @NotNull
    private final String tabName;

    Tabs(final String tabName) {
        this.tabName = tabName;
    }

    @NotNull
    public final String getTabName() {
        return tabName;
    }
}
