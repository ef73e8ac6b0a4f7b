/*
 * Holds a health snapshot made of raw counters, version strings and coded status values, and
 * carries it across Android process boundaries as a Parcelable. Each nested enum turns a raw
 * integer code into a constant through a lookup that falls back to a default, and maps each
 * constant to a string resource id for display. The Parcel constructor and writeToParcel must read
 * and write the same fields in the same order. The four optional values travel behind a bit mask,
 * so absent ones take no space. getUptime and getLastResetReason derive their values from the raw
 * fields on each call rather than storing them.
 */
package co.rallaro.sdk.api;

import android.os.Parcel;
import android.os.Parcelable;

import co.rallaro.sdk.R;

import java.util.Locale;

public class HealthStatus implements Parcelable {

    /**
     * Unlike the other enums, these constants carry no numeric id. They come only from decoding a
     * packed reset code, and it is the raw int, not the constant, that gets parceled.
     */
    public enum ResetReason {
        POWER_RESET,
        PIN_RESET,
        WATCHDOG_RESET,
        UPDATE_RESET,
        UPDATE_REVERTED_RESET,
        RESET_ASSERT,
        RESET_EXCEPTION,
        RESET,
        USER_RESET;

        /**
         * The low nibble picks the main reason; only when it is 0x04 does the high nibble refine
         * it, and bits above the lowest eight are ignored. Examples: 0x54 gives
         * UPDATE_REVERTED_RESET, 0x24 gives RESET_ASSERT, 0x14 and 0x44 both give UPDATE_RESET,
         * and 0x06 gives USER_RESET whatever its high nibble.
         */
        public static ResetReason fromValue(int reset_reason) {
            switch (reset_reason & 0x0f) {
                case 0x01:
                    return POWER_RESET;
                case 0x02:
                    return PIN_RESET;
                case 0x03:
                    return WATCHDOG_RESET;
                case 0x04:
                    // Sub-code from bits 4 to 7. Any value without a case, such as 0 in a plain
                    // 0x04, falls through to the generic RESET below.
                    int reason2 = (reset_reason >> 4) & 0x0f;
                    switch (reason2) {
                        case 0x01:
                        case 0x04:
                            return UPDATE_RESET;
                        case 0x05:
                            return UPDATE_REVERTED_RESET;
                        case 0x02:
                            return RESET_ASSERT;
                        case 0x3:
                            return RESET_EXCEPTION;
                    }
                    return RESET;
                case 0x06:
                    return USER_RESET;
            }
            // Low nibbles without a case (0, 5 and 7 to 15) land here, so an unrecognised code
            // reads as a power reset rather than failing.
            return POWER_RESET;
        }


        /**
         * POWER_RESET shares the default branch, so it and any constant without its own case get
         * the power-reset text.
         */
        public int getDescriptionResourceId() {
            switch (this) {

                case PIN_RESET:
                    return R.string.reset_reason_status_pin;

                case WATCHDOG_RESET:
                    return R.string.reset_reason_status_watchdog;

                case UPDATE_RESET:
                    return R.string.reset_reason_status_update;

                case UPDATE_REVERTED_RESET:
                    return R.string.reset_reason_status_update_reverted;

                case RESET_ASSERT:
                    return R.string.reset_reason_status_reset_assert;

                case RESET_EXCEPTION:
                    return R.string.reset_reason_status_reset_exception;

                case USER_RESET:
                    return R.string.reset_reason_status_user;

                case RESET:
                    return R.string.reset_reason_status_reset;

                case POWER_RESET:
                default:
                    return R.string.reset_reason_status_power;
            }
        }

        @Override
        public String toString() {
            return name();
        }
    }

    /**
     * Wi-Fi connection state keyed by the numeric id in the raw report. UNKNOWN (-1) stands for
     * any id without a constant, so decoding never yields null.
     */
    public enum WifiStatus {
        UNKNOWN(-1),
        WIFI_UNCONFIGURED_NOT_CONNECTED(0),
        WIFI_UNCONFIGURED_VALID_SSID(1),
        WIFI_UNCONFIGURED_INVALID_SSID(2),
        WIFI_UNCONFIGURED_BAD_PASSWORD(3),
        WIFI_UNCONFIGURED_CONNECTED_FACTORY_DEFAULT(4),
        WIFI_CONFIGURED_NOT_CONNECTED(5),
        WIFI_CONFIGURED_CONNECTED(6),
        WIFI_CONFIGURED_CONNECT_SCHEDULED(7),
        WIFI_CONFIGURED_CONNECT_IN_PROGRESS(8);

        /**
         * Linear scan over values(). An id with no match, like 42, returns UNKNOWN, and -1 also
         * returns UNKNOWN because that is its own id. Each id-based enum below repeats this
         * pattern.
         */
        public static WifiStatus fromId(int id) {
            for (WifiStatus state : WifiStatus.values()) {
                if (state.id == id) return state;
            }
            return UNKNOWN;
        }

        /**
         * Written into the Parcel by writeToParcel and fed back to fromId on read, so ids must
         * stay unique within the enum for the round trip to restore the same constant.
         */
        public final int id;

        private WifiStatus(int id) {
            this.id = id;
        }

        @Override
        public String toString() {
            return name();
        }


        /**
         * Every constant has its own case. UNKNOWN shares the default branch, which returns the
         * generic unknown text.
         */
        public int getDescriptionResourceId() {
            switch (this) {

                case WIFI_UNCONFIGURED_VALID_SSID:
                    return R.string.wifi_status_valid_ssid;

                case WIFI_UNCONFIGURED_NOT_CONNECTED:
                    return R.string.wifi_status_not_connected;

                case WIFI_UNCONFIGURED_INVALID_SSID:
                    return R.string.wifi_status_invalid_ssid;

                case WIFI_UNCONFIGURED_BAD_PASSWORD:
                    return R.string.wifi_status_bad_password;

                case WIFI_UNCONFIGURED_CONNECTED_FACTORY_DEFAULT:
                    return R.string.wifi_status_connected_factory;

                case WIFI_CONFIGURED_NOT_CONNECTED:
                    return R.string.wifi_status_configured_not_connected;

                case WIFI_CONFIGURED_CONNECTED:
                    return R.string.wifi_status_connected;

                case WIFI_CONFIGURED_CONNECT_SCHEDULED:
                    return R.string.wifi_status_connect_scheduled;

                case WIFI_CONFIGURED_CONNECT_IN_PROGRESS:
                    return R.string.wifi_status_connect_in_progress;

                case UNKNOWN:
                default:
                    return R.string.wifi_status_unknown;
            }
        }
    }

    /**
     * Firmware update and download progress for two components, with UNKNOWN (-1) covering
     * unmapped ids in the same way as WifiStatus.
     */
    public enum WifiOtaStatus {
        UNKNOWN(-1),
        COMBO_READY_TO_DOWNLOAD(0),
        COMBO_FW_UPDATE_SUCCESFULL(1),
        COMBO_FW_UPDATE_FAILED(2),
        COMBO_OTA_DOWNLOAD_IN_PROGRESS(3),
        COMBO_OTA_DOWNLOAD_SUCCESSFUL(4),
        COMBO_OTA_DOWNLOAD_FAILED(5),
        NRF_OTA_DOWNLOAD_IN_PROGRESS(6),
        NRF_OTA_DOWNLOAD_SUCCESSFUL(7),
        NRF_OTA_DOWNLOAD_FAILED(8),
        NRF_OTA_COPY_FAILED(9);

        public static WifiOtaStatus fromId(int id) {
            for (WifiOtaStatus state : WifiOtaStatus.values()) {
                if (state.id == id) return state;
            }
            return UNKNOWN;
        }

        public final int id;

        private WifiOtaStatus(int id) {
            this.id = id;
        }

        @Override
        public String toString() {
            return name();
        }


        /**
         * The resource names do not follow the constant names (the NRF_ constants map to resources
         * named with ble), so match on the case labels when adding or renaming entries.
         */
        public int getDescriptionResourceId() {
            switch (this) {

                case COMBO_READY_TO_DOWNLOAD:
                    return R.string.wifi_ota_status_udpate_ready;

                case COMBO_FW_UPDATE_SUCCESFULL:
                    return R.string.wifi_ota_status_update_success;

                case COMBO_FW_UPDATE_FAILED:
                    return R.string.wifi_ota_status_update_failed;

                case COMBO_OTA_DOWNLOAD_IN_PROGRESS:
                    return R.string.wifi_ota_status_combo_downloading;

                case COMBO_OTA_DOWNLOAD_SUCCESSFUL:
                    return R.string.wifi_ota_status_combo_download_success;

                case COMBO_OTA_DOWNLOAD_FAILED:
                    return R.string.wifi_ota_status_combo_download_failed;

                case NRF_OTA_DOWNLOAD_IN_PROGRESS:
                    return R.string.wifi_ota_status_ble_downloading;

                case NRF_OTA_DOWNLOAD_SUCCESSFUL:
                    return R.string.wifi_ota_status_ble_download_success;

                case NRF_OTA_DOWNLOAD_FAILED:
                    return R.string.wifi_ota_status_ble_download_failed;

                case NRF_OTA_COPY_FAILED:
                    return R.string.wifi_ota_status_ble_copy_failed;

                case UNKNOWN:
                default:
                    return R.string.wifi_ota_status_unknown;
            }
        }
    }

    /**
     * Reachability state of the configured host, id-keyed like WifiStatus, with UNKNOWN (-1) as
     * the fallback.
     */
    public enum WifiHostStatus {
        UNKNOWN(-1),
        NOT_CONFIGURED(0),
        HOSTNAME_NOT_RESOLVED(1),
        HOSTNAME_RESOLVED(2),
        HOST_UNREACHABLE(3),
        HOST_REACHABLE(4),
        HTTP_RESPONSE_RECEIVED(5),
        TCP_SESSION_DISCONNECTED(6);

        public static WifiHostStatus fromId(int id) {
            for (WifiHostStatus state : WifiHostStatus.values()) {
                if (state.id == id) return state;
            }
            return UNKNOWN;
        }

        public final int id;

        private WifiHostStatus(int id) {
            this.id = id;
        }

        @Override
        public String toString() {
            return name();
        }


        public int getDescriptionResourceId() {
            switch (this) {

                case NOT_CONFIGURED:
                    return R.string.wifi_host_status_unconfigured;

                case HOSTNAME_NOT_RESOLVED:
                    return R.string.wifi_host_status_resolve_failure;

                case HOSTNAME_RESOLVED:
                    return R.string.wifi_host_status_resolve_success;

                case HOST_UNREACHABLE:
                    return R.string.wifi_host_status_unreachable;

                case HOST_REACHABLE:
                    return R.string.wifi_host_status_reachable;

                case HTTP_RESPONSE_RECEIVED:
                    return R.string.wifi_host_status_response_received;

                case TCP_SESSION_DISCONNECTED:
                    return R.string.wifi_host_status_tcp_session_disconnected;

                case UNKNOWN:
                default:
                    return R.string.wifi_host_status_unknown;
            }
        }
    }
    /**
     * Optional field. Unlike the Wi-Fi enums, a null edgePairState means the value was never
     * provided, while UNKNOWN means an id was provided but had no constant.
     */
    public enum EdgePairState {
        UNKNOWN(-1),
        EDGE_PAIR_STATE_START(0),
        EDGE_PAIR_STATE_PAIRED(1),
        EDGE_PAIR_STATE_ERROR_KEY(2),
        EDGE_PAIR_STATE_ERROR_VERSION(3);

        public static EdgePairState fromId(int id) {
            for (EdgePairState state : EdgePairState.values()) {
                if (state.id == id) return state;
            }
            return UNKNOWN;
        }

        public final int id;

        private EdgePairState(int id) {
            this.id = id;
        }

        @Override
        public String toString() {
            return name();
        }


        public int getDescriptionResourceId() {
            switch (this) {

                case EDGE_PAIR_STATE_START:
                    return R.string.edge_pair_state_start;
                case EDGE_PAIR_STATE_PAIRED:
                    return R.string.edge_pair_state_paired;
                case EDGE_PAIR_STATE_ERROR_KEY:
                    return R.string.edge_pair_state_error_key;
                case EDGE_PAIR_STATE_ERROR_VERSION:
                    return R.string.edge_pair_state_error_version;

                case UNKNOWN:
                default:
                    return R.string.edge_pair_state_unknown;
            }
        }
    }

    /**
     * Also optional. Id 11 (EDGE_COMM_STATE_ERROR_UNKNOWN) is a reported code with its own
     * resource, distinct from UNKNOWN (-1), which marks an id without a constant.
     */
    public enum EdgeCommState {
        UNKNOWN(-1),

        EDGE_COMM_STATE_START(0),
        EDGE_COMM_STATE_OK(1),
        EDGE_COMM_STATE_ERROR_HANDSHAKE_LEN(2),
        EDGE_COMM_STATE_ERROR_VERSION(3),
        EDGE_COMM_STATE_ERROR_MSG_SHORT(4),
        EDGE_COMM_STATE_ERROR_MSG_LEN(5),
        EDGE_COMM_STATE_ERROR_HEADER_CRC8(6),
        EDGE_COMM_STATE_ERROR_MSG_CRC16(7),
        EDGE_COMM_STATE_ERROR_TIMEOUT(8),
        EDGE_COMM_STATE_ERROR_DIGEST(9),
        EDGE_COMM_STATE_ERROR_NONCE(10),
        EDGE_COMM_STATE_ERROR_UNKNOWN(11);

        public static EdgeCommState fromId(int id) {
            for (EdgeCommState state : EdgeCommState.values()) {
                if (state.id == id) return state;
            }
            return UNKNOWN;
        }

        public final int id;

        private EdgeCommState(int id) {
            this.id = id;
        }

        @Override
        public String toString() {
            return name();
        }


        public int getDescriptionResourceId() {
            switch (this) {

                case EDGE_COMM_STATE_START:
                    return R.string.edge_comm_state_start;
                case EDGE_COMM_STATE_OK:
                    return R.string.edge_comm_state_ok;
                case EDGE_COMM_STATE_ERROR_HANDSHAKE_LEN:
                    return R.string.edge_comm_state_error_handshake_len;
                case EDGE_COMM_STATE_ERROR_VERSION:
                    return R.string.edge_comm_state_error_version;
                case EDGE_COMM_STATE_ERROR_MSG_SHORT:
                    return R.string.edge_comm_state_error_msg_short;
                case EDGE_COMM_STATE_ERROR_MSG_LEN:
                    return R.string.edge_comm_state_error_msg_len;
                case EDGE_COMM_STATE_ERROR_HEADER_CRC8:
                    return R.string.edge_comm_state_error_header_crc8;
                case EDGE_COMM_STATE_ERROR_MSG_CRC16:
                    return R.string.edge_comm_state_error_msg_crc16;
                case EDGE_COMM_STATE_ERROR_TIMEOUT:
                    return R.string.edge_comm_state_error_timeout;
                case EDGE_COMM_STATE_ERROR_DIGEST:
                    return R.string.edge_comm_state_error_digest;
                case EDGE_COMM_STATE_ERROR_NONCE:
                    return R.string.edge_comm_state_error_nonce;
                case EDGE_COMM_STATE_ERROR_UNKNOWN:
                    return R.string.edge_comm_state_error_unknown;

                case UNKNOWN:
                default:
                    return R.string.edge_comm_state_unknown;
            }
        }
    }

    /**
     * Optional like the other edge states: null means not provided.
     */
    public enum EdgeDpsState {
        UNKNOWN(-1),
        EDGE_DPS_STATE_CLOSED(0),
        EDGE_DPS_STATE_OPEN(1),
        EDGE_DPS_STATE_UNDEFINED(2),
        EDGE_DPS_STATE_NOT_SUPPORTED(3),
        EDGE_DPS_STATE_UNKNOWN(4),
        EDGE_DPS_STATE_ERROR(5);

        public static EdgeDpsState fromId(int id) {
            for (EdgeDpsState state : EdgeDpsState.values()) {
                if (state.id == id) return state;
            }
            return UNKNOWN;
        }

        public final int id;

        private EdgeDpsState(int id) {
            this.id = id;
        }

        @Override
        public String toString() {
            return name();
        }


        /**
         * EDGE_DPS_STATE_UNKNOWN (id 4) is a reported value with its own resource. UNKNOWN (-1),
         * for unmapped ids, uses the separate generic resource in the default branch.
         */
        public int getDescriptionResourceId() {
            switch (this) {

                case EDGE_DPS_STATE_CLOSED:
                    return R.string.edge_dps_state_closed;
                case EDGE_DPS_STATE_OPEN:
                    return R.string.edge_dps_state_open;
                case EDGE_DPS_STATE_UNDEFINED:
                    return R.string.edge_dps_state_undefined;
                case EDGE_DPS_STATE_NOT_SUPPORTED:
                    return R.string.edge_dps_state_not_supported;
                case EDGE_DPS_STATE_UNKNOWN:
                    return R.string.edge_dps_state_unknown;
                case EDGE_DPS_STATE_ERROR:
                    return R.string.edge_dps_state_error;

                case UNKNOWN:
                default:
                    return R.string.edge_dps_state_generic_unknown;
            }
        }
    }

    public int version;
    /**
     * Low 32 bits of the tick count, treated as unsigned by getUptime. rolloverCounter supplies
     * the high 32 bits.
     */
    public int ticksSinceBoot;
    /**
     * Raw divisor code: getUptime divides the ticks by timeUnit + 1, or by 1000 when this is 0.
     */
    public int timeUnit;
    public int rolloverCounter;
    public int resetCount;
    /**
     * Packed reset code kept raw; decode it with getLastResetReason.
     */
    public int resetReason;
    public int lastEffectiveBootCount;
    /**
     * Never null after either constructor. writeToParcel needs all three Wi-Fi statuses non-null
     * because it reads their ids.
     */
    public WifiStatus wifiStatus;
    public WifiOtaStatus wifiOtaStatus;
    public WifiHostStatus wifiHostStatus;
    /**
     * Parceled with writeString, so any of the three version strings may be null and come back
     * null.
     */
    public String modelVersion;
    public String nrfVersion;
    public String comboVersion;
    public int supportedTokenVersion;
    public long healthTimestamp;
    /**
     * Null unless set. Null edge states are left out of the Parcel and out of toString.
     */
    public EdgePairState edgePairState;
    public EdgeCommState edgeCommState;
    public EdgeDpsState edgeDpsState;
    /**
     * Sentinel meaning no progress value. A real progress of 255 cannot be told apart from it and
     * is not parceled.
     */
    private static final int WIFI_DOWNLOAD_PROGRESS_NOT_PROVIDED = 0xff;
    /**
     * Starts at the sentinel. An instance built without a progress value therefore writes no
     * progress into the Parcel, and a reader keeps the sentinel.
     */
    public int wifiDownloadProgress = WIFI_DOWNLOAD_PROGRESS_NOT_PROVIDED;

    /**
     * Decodes on each call, so a change to resetReason shows up in the next result.
     */
    public ResetReason getLastResetReason() {
        return ResetReason.fromValue(resetReason);
    }

    /**
     * Combines rolloverCounter as the high 32 bits with ticksSinceBoot as the unsigned low bits
     * into a 64-bit tick count, divides by ticks per second, and scales to milliseconds. The
     * division is on longs, so it truncates to whole seconds before the multiply and the result is
     * always a multiple of 1000; Math.floor sees an already whole value. Example: rolloverCounter
     * 0, ticks 2500 and timeUnit 0 give 2500 / 1000 = 2, so 2000. With rolloverCounter 1, ticks 0
     * and timeUnit 999, 4294967296 / 1000 = 4294967, giving 4294967000.
     */
    public long getUptime() {
        // A time unit of zero falls back to 1000 ticks per second
        int localTimeUnit = timeUnit == 0 ? 1000 : timeUnit + 1;
        // The 0xFFFFFFFFL mask stops a negative ticksSinceBoot from sign-extending into the
        // rollover part; ticks of -1 count as 4294967295.
        return (long) Math.floor((((long) rolloverCounter << 32) + (ticksSinceBoot & 0xFFFFFFFFL)) / localTimeUnit) * 1000L;
    }

    /**
     * Sets only the three Wi-Fi statuses. Edge states stay null and wifiDownloadProgress keeps its
     * sentinel, so a fresh instance parcels with an options mask of 0.
     */
    public HealthStatus() {
        wifiStatus       = WifiStatus.UNKNOWN;
        wifiOtaStatus    = WifiOtaStatus.UNKNOWN;
        wifiHostStatus   = WifiHostStatus.UNKNOWN;
    }

    /**
     * Reached only through CREATOR. It reads fields in exactly the order writeToParcel writes
     * them, so a field added on one side must be added at the same position on the other, or every
     * later read is shifted.
     */
    private HealthStatus(Parcel in) {
        version = in.readInt();
        ticksSinceBoot = in.readInt();
        timeUnit = in.readInt();
        rolloverCounter = in.readInt();
        resetCount = in.readInt();
        resetReason = in.readInt();
        lastEffectiveBootCount = in.readInt();
        // fromId maps unrecognised ids to UNKNOWN, so the three Wi-Fi statuses are never null
        // after reading.
        wifiStatus = WifiStatus.fromId(in.readInt());
        wifiOtaStatus = WifiOtaStatus.fromId(in.readInt());
        wifiHostStatus = WifiHostStatus.fromId(in.readInt());
        modelVersion = in.readString();
        nrfVersion = in.readString();
        comboVersion = in.readString();
        supportedTokenVersion = in.readInt();
        healthTimestamp = in.readLong();
        // Bit 0 flags edgePairState, bit 1 edgeCommState, bit 2 edgeDpsState and bit 3
        // wifiDownloadProgress. Each set bit means one more int follows, in that bit order.
        // Example: a mask of 9 (bits 0 and 3) is followed by the pair-state id and then the
        // progress.
        int optionsBits = in.readInt();
        if ((optionsBits & (1 << 0)) != 0) { edgePairState = EdgePairState.fromId(in.readInt()); }
        if ((optionsBits & (1 << 1)) != 0) { edgeCommState = EdgeCommState.fromId(in.readInt()); }
        if ((optionsBits & (1 << 2)) != 0) { edgeDpsState = EdgeDpsState.fromId(in.readInt());   }
        // When bit 3 is clear the field keeps its initializer, the not-provided sentinel.
        if ((optionsBits & (1 << 3)) != 0) { wifiDownloadProgress = in.readInt();   }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(version);
        dest.writeInt(ticksSinceBoot);
        dest.writeInt(timeUnit);
        dest.writeInt(rolloverCounter);
        dest.writeInt(resetCount);
        dest.writeInt(resetReason);
        dest.writeInt(lastEffectiveBootCount);
        dest.writeInt(wifiStatus.id);
        dest.writeInt(wifiOtaStatus.id);
        dest.writeInt(wifiHostStatus.id);
        dest.writeString(modelVersion);
        dest.writeString(nrfVersion);
        dest.writeString(comboVersion);
        dest.writeInt(supportedTokenVersion);
        dest.writeLong(healthTimestamp);
        // Builds the same mask the Parcel constructor reads. Presence is decided by null for the
        // edge states and by the sentinel for the progress.
        int optionsBits = 0;
        optionsBits |= (edgePairState == null ? 0 : 1) << 0;
        optionsBits |= (edgeCommState == null ? 0 : 1) << 1;
        optionsBits |= (edgeDpsState  == null ? 0 : 1) << 2;
        optionsBits |= (wifiDownloadProgress == WIFI_DOWNLOAD_PROGRESS_NOT_PROVIDED ? 0 : 1) << 3;
        dest.writeInt(optionsBits);
        // The optional ints follow the mask in bit order, matching the reads in the Parcel
        // constructor.
        if (edgePairState != null) { dest.writeInt(edgePairState.id); }
        if (edgeCommState != null) { dest.writeInt(edgeCommState.id); }
        if (edgeDpsState  != null) { dest.writeInt(edgeDpsState.id); }
        if (wifiDownloadProgress  != WIFI_DOWNLOAD_PROGRESS_NOT_PROVIDED) { dest.writeInt(wifiDownloadProgress); }
    }

    /**
     * Parcelable factory the platform calls to rebuild instances. newArray returns an array of
     * nulls for the caller to fill.
     */
    public static final Creator<HealthStatus> CREATOR = new Creator<HealthStatus>() {
        @Override
        public HealthStatus createFromParcel(Parcel in) {
            return new HealthStatus(in);
        }

        @Override
        public HealthStatus[] newArray(int size) {
            return new HealthStatus[size];
        }
    };

    /**
     * Lists the fields in a fixed order for logging, using enum names and the decoded reset
     * reason. Edge states appear only when non-null, while wifiDownloadProgress is always shown,
     * as 255 when not provided. Every entry, the last included, ends with ", ".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(String.format("version=%s, ", version));
        sb.append(String.format("modelVersion=%s, ", modelVersion));
        sb.append(String.format("nrfVersion=%s, ", nrfVersion));
        sb.append(String.format("comboVersion=%s, ", comboVersion));
        sb.append(String.format("ticksSinceBoot=%s, ", ticksSinceBoot));
        sb.append(String.format("timeUnit=%s, ", timeUnit));
        sb.append(String.format("rolloverCounter=%s, ", rolloverCounter));
        sb.append(String.format("resetCount=%s, ", resetCount));
        sb.append(String.format("lastEffectiveBootCount=%s, ", lastEffectiveBootCount));
        sb.append(String.format("lastResetReason=%s, ", getLastResetReason().toString()));
        sb.append(String.format("wifiStatus=%s, ", wifiStatus));
        sb.append(String.format("wifiOtaStatus=%s, ", wifiOtaStatus));
        sb.append(String.format("wifiHostStatus=%s, ", wifiHostStatus));
        sb.append(String.format("supportedTokenVersion=%s, ", supportedTokenVersion));
        // Locale.US pins %d to ASCII digits; the other entries use %s with the default locale.
        sb.append(String.format(Locale.US,"healthTimestamp=%d, ", healthTimestamp));
        if (edgePairState != null) { sb.append(String.format("edgePairState=%s, ", edgePairState.name())); }
        if (edgeCommState != null) { sb.append(String.format("edgeCommState=%s, ", edgeCommState.name())); }
        if (edgeDpsState  != null) { sb.append(String.format("edgeDpsState=%s, ", edgeDpsState.name())); }
        sb.append(String.format("wifiDownloadProgress=%s, ", wifiDownloadProgress));

        return sb.toString();
    }
}
