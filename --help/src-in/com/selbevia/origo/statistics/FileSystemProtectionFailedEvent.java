package com.selbevia.origo.statistics;

import java.util.AbstractMap;

/**
 * Statistics event carrying a single "Error" property. Its value is the enum constant's name, for
 * example "DECRYPTION_ERROR".
 */
public class FileSystemProtectionFailedEvent extends StatisticsEventImpl {

    public enum EventError {
        DECRYPTION_ERROR,
        ENCRYPTION_ERROR,
        NO_KEYS_DECRYPTION,
        NO_KEYS_ENCRYPTION,
        DEVICE_ID_HMAC,
        NIL_KEY_DECRYPTION,
        NIL_KEY_ENCRYPTION
    }

    /**
     * @param errorMessage the error that occurred
     */
    public FileSystemProtectionFailedEvent(EventError errorMessage) {
        super(EventType.FILE_SYSTEM_PROTECTION_FAILED, new AbstractMap.SimpleEntry<String, Object>("Error", errorMessage.name()));
    }
}
