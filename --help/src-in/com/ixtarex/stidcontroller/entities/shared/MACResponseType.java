package com.ixtarex.stidcontroller.entities.shared;

import org.jetbrains.annotations.NotNull;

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

    private final String type;

    private MACResponseType(String value) {
        this.type = value;
    }

    @NotNull
    public final String getType() {
        return this.type;
    }
}
