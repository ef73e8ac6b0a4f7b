package com.brilatix.macmanager.entities;

import org.jetbrains.annotations.NotNull;

/**
 * Maps each response type to its wire string. The lookup by string is not one-to-one: two pairs of
 * constants share "readerFail" and "readersInRange".
 */
public enum MACResponseType {
    ACTIVE_CREDENTIALS("activeCredentials"),
    ERROR("error"),
    FATAL_ERROR("fatalError"),
    IS_SETUP("isSetup"),
    LOG("log"),
    READER_CONNECTED("readerConnected"),
    READER_FAIL("readerFail"),
    READERS_IN_RANGE("readersInRange"),
    /**
     * Same string as READER_FAIL, so a reverse lookup by string cannot tell the two apart.
     */
    OPENPATH_READER_FAIL("readerFail"),
    OPENPATH_READERS_IN_RANGE("readersInRange"),
    SETUP_STATUS("setupStatus"),
    STARTUP_STATUS("startupStatus"),
    SYNC_STATUS("syncStatus"),
    CLEAR_USER("clearUser"),
    /**
     * The wire string differs from the constant name.
     */
    SEND_LOGS("getLogsStatus"),
    CLEAR_ACTIVE_CREDENTIALS("clearActiveCredentials"),
    IS_SCANNING("isScanning");

    MACResponseType(@NotNull String type) {
        this.type = type;
    }

    @NotNull
    private final String type;

    @NotNull
    public final String getType() {
        return this.type;
    }
}
