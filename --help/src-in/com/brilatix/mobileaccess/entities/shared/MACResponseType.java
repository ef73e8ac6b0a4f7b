package com.brilatix.mobileaccess.entities.shared;

import org.jetbrains.annotations.NotNull;

/**
 * Each constant holds the response string reported for MAC events. getType, not name(), gives the
 * value to compare against.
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
    SETUP_STATUS("setupStatus"),
    STARTUP_STATUS("startupStatus"),
    SYNC_STATUS("syncStatus");

    @NotNull
    private final String type;

    MACResponseType(String type) {
        this.type = type;
    }

    @NotNull
    public final String getType() {
        return type;
    }
}
