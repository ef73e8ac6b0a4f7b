/*
 * Holds the UUIDs of BLE services, characteristics and descriptors, each wrapped in an enum whose
 * constants parse their string form once, when the enum class loads. Each enum's fromUuid maps a
 * UUID back to its constant by scanning values() and returns null when none matches, so callers
 * must handle null. UUIDs of the form 0000xxxx-0000-1000-8000-00805f9b34fb are 16-bit Bluetooth
 * SIG numbers expanded onto the Bluetooth base UUID.
 */
package co.rallaro.sdk.services;

import java.util.UUID;

public class AssignedNumbers {

    public static int COMPANY_ID = 0x304;
    public static int APPLE_INC = 0x4C;

    public enum Service {
        LEGACY_FIXED("03040000-2aae-4d26-ad62-03e9a8637ebd"),
        LEGACY_ROAMING("03040100-2aae-4d26-ad62-03e9a8637ebd"),
        FIXED("0000fdb0-0000-1000-8000-00805f9b34fb"),
        ROAMING("0000fdb1-0000-1000-8000-00805f9b34fb"),
        DEVICE_ADMIN("03040200-2aae-4d26-ad62-03e9a8637ebd");

        public final UUID uuid;

        Service(UUID id) {
            uuid = id;
        }

        /**
         * UUID.fromString throws an IllegalArgumentException on a malformed string, which would
         * fail initialization of the whole enum.
         */
        Service(String id) {
            this(UUID.fromString(id));
        }

        public static Service fromUuid(UUID uuid) {
            for (Service value : values()) {
                if (value.uuid.equals(uuid)) {
                    return value;
                }
            }
            return null;
        }
    }

    public enum Characteristic {
        NONCE("03040004-2aae-4d26-ad62-03e9a8637ebd"),
        COMMAND("03040005-2aae-4d26-ad62-03e9a8637ebd"),
        ROAMING("03040101-2aae-4d26-ad62-03e9a8637ebd"),
        CHALLENGE("03040103-2aae-4d26-ad62-03e9a8637ebd"),
        HEALTH("03040301-2aae-4d26-ad62-03e9a8637ebd"),

        // Device Info characteristics
        MODEL("00002a24-0000-1000-8000-00805f9b34fb"),
        FW_VER("00002a26-0000-1000-8000-00805f9b34fb"),
        HW_VER("00002a27-0000-1000-8000-00805f9b34fb"),
        SW_VER("00002a28-0000-1000-8000-00805f9b34fb"),

        ADMIN_OTA_DATA("03040201-2aae-4d26-ad62-03e9a8637ebd"),
        ADMIN_OTA_STATUS("03040202-2aae-4d26-ad62-03e9a8637ebd"),
        HEALTH_KIOSK("15D708B2-0384-4B29-B10B-18B9B0406D12"),

        // L2CAP channel
        L2CAP("ABDD3056-28FA-441D-A470-55A75A52553A"),

        DIAGNOSTIC("03040304-2AAE-4D26-AD62-03E9A8637EBD");

        public final UUID uuid;

        Characteristic(UUID id) {
            uuid = id;
        }

        Characteristic(String id) {
            this(UUID.fromString(id));
        }

        /**
         * Matching compares the parsed UUID values with equals, so the upper-case strings used for
         * some constants match regardless of how the caller's UUID was written.
         */
        public static Characteristic fromUuid(UUID uuid) {
            for (Characteristic value : values()) {
                if (value.uuid.equals(uuid)) {
                    return value;
                }
            }
            return null;
        }
    }

    public enum Descriptor {
        /**
         * The standard Client Characteristic Configuration descriptor, which a client writes to
         * turn notifications or indications on for a characteristic.
         */
        CCCD_ID("00002902-0000-1000-8000-00805f9b34fb");

        public final UUID uuid;

        Descriptor(UUID id) {
            uuid = id;
        }

        Descriptor(String id) {
            this(UUID.fromString(id));
        }

        public static Descriptor fromUuid(UUID uuid) {
            for (Descriptor value : values()) {
                if (value.uuid.equals(uuid)) {
                    return value;
                }
            }
            return null;
        }
    }
}
