package com.brilatix.mobileaccess.entities.shared;

import org.jetbrains.annotations.NotNull;

/**
 * Each constant wraps the response string used for Dallanex events. Several names do not mirror
 * their strings, e.g. REGISTER_UPDATED is "readerUpdated", so lookups must compare getType values.
 */
public enum DallanexResponseType {
    VALIDATE_AUTHORIZED_USER("validateAuthorizedUser"),
    VALIDATE_USER("validateUser"),
    GENERATE_TEMP_PIN("generateTempPin"),
    REGISTER_USER_WITH_PIN("registerUserWithPin"),
    INIT_BLE("initBle"),
    PERMISSIONS_GRANTED("permissionsGranted"),
    PERMISSIONS_DENIED("permissionsDenied"),
    LOCATION_PERMISSIONS_GRANTED("locationPermissionsGranted"),
    LOCAION_PERMISSIONS_DENIED("locationPermissionsDenied"),
    REGISTER_READER_MODEL("registerReaderModel"),
    REGISTER_READER_ERROR("registerReaderError"),
    READER_UNLOCKED("readerUnlocked"),
    REGISTER_UPDATED("readerUpdated"),
    REMOTE_READERS("remoteReaders"),
    REMOTE_UNLOCK("remoteUnlock"),
    UNREGISTER_USER("unregisterUser"),
    ERROR("error");

    @NotNull
    private final String type;

    DallanexResponseType(String type) {
        this.type = type;
    }

    @NotNull
    public final String getType() {
        return type;
    }
}
