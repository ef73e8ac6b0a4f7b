package com.brilatix.macmanager.data;

import org.jetbrains.annotations.NotNull;

/**
 * Each constant carries the string key that identifies its access backend, returned by
 * getImplementation.
 */
public enum MacImplementation {
    OPENPATH("openpath-access"),
    HID("hid-origo"),
    STID("stid");

    MacImplementation(@NotNull String implementation) {
        this.implementation = implementation;
    }

    @NotNull
    private final String implementation;

    @NotNull
    public final String getImplementation() {
        return this.implementation;
    }
}
