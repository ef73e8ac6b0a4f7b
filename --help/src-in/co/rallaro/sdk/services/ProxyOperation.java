package co.rallaro.sdk.services;

public interface ProxyOperation {

    /**
     * Codes from the SDK, the server and the reader share one enum. Negative values are local
     * failures, 400 and 403 are server results, 144–151 are reader command errors, 1000 and above
     * are read/write errors, and 0–135 are GATT statuses.
     */
    enum OperationErrorCode {
        UNKNOWN(-1),
        RESULT_CANCELLED(-2),
        RESULT_CANCELLED_NO_NETWORK(-3),
        RESULT_ERROR_MISSING_CHAR(-4),
        RESULT_ERROR_GATT_CANT_START(-5),
        RESULT_ERROR_GATT_TIMEOUT(-6),
        RESULT_ERROR_INVALID(400),
        RESULT_ERROR_EXPIRED(403),
        CMD_ERR_BAD_COMMAND(144),
        CMD_ERR_BAD_FORMAT(145),
        CMD_ERR_BAD_SIG(146),
        CMD_ERR_EXPIRED(147),
        CMD_ERR_EARLY(148),
        CMD_ERR_DUPLICATE(149),
        CMD_ERR_NOT_READY(150),
        CMD_ERR_NOT_FOUND(151),
        ERROR_WRITING_INVALID_TOKEN(1000),
        ERROR_WRITING_EXPIRED_TOKEN(1001),
        ERROR_WRITING_NOT_CONNECTED(1002),
        ERROR_WRITING_DEVICE_NOT_READY(1003),
        ERROR_READING_DEVICE_NOT_READY(1004),
        ERROR_READING_NOT_CONNECTED(1005),

        GATT_SUCCESS(0),
        GATT_INVALID_HANDLE(1),
        GATT_READ_NOT_PERMIT(2),
        GATT_WRITE_NOT_PERMIT(3),
        GATT_INVALID_PDU(4),
        GATT_INSUF_AUTHENTICATION(5),
        GATT_REQ_NOT_SUPPORTED(6),
        GATT_INVALID_OFFSET(7),
        GATT_INSUF_AUTHORIZATION(8),
        GATT_PREPARE_Q_FULL(9),
        GATT_NOT_FOUND(10),
        GATT_NOT_LONG(11),
        GATT_INSUF_KEY_SIZE(12),
        GATT_INVALID_ATTR_LEN(13),
        GATT_ERR_UNLIKELY(14),
        GATT_INSUF_ENCRYPTION(15),
        GATT_UNSUPPORT_GRP_TYPE(16),
        GATT_INSUF_RESOURCE(17),
        GATT_NO_RESOURCES(128),
        GATT_INTERNAL_ERROR(129),
        GATT_WRONG_STATE(130),
        GATT_DB_FULL(131),
        GATT_BUSY(132),
        GATT_ERROR(133),
        GATT_ILLEGAL_PARAMETER(135);

        public final int code;

        OperationErrorCode(int code) {
            this.code = code;
        }

        /**
         * Linear lookup. Any code with no match maps to UNKNOWN, which is also the entry for -1.
         * For example, fromCode(134) returns UNKNOWN.
         */
        public static OperationErrorCode fromCode(int code) {
            for (OperationErrorCode current : OperationErrorCode.values()) {
                if (current.code == code) {
                    return current;
                }
            }
            return UNKNOWN;
        }

        /**
         * Returns the constant name, not the numeric code.
         */
        @Override
        public String toString() {
            return this.name();
        }
    }

    enum OperationEvent {
        AUTO_UNLOCK_TOKEN_WRITTEN("auto-unlock-token-written"),
        UNLOCK_TOKEN_WRITTEN("unlock-token-written"),
        CHANGE_RANGE("change-range"),
        ENTER_RANGE("enter-range"),
        EXIT_RANGE("exit-range"),
        NOTIFY("notify"),
        TEST("test"),
        UNKNOWN("unknown");

        public final String description;

        OperationEvent(String description) {
            this.description = description;
        }

        /**
         * The match ignores case, so "NOTIFY" matches NOTIFY. A null or unrecognised description
         * yields UNKNOWN rather than throwing.
         */
        public static OperationEvent fromDescription(String description) {
            for (OperationEvent current : OperationEvent.values()) {
                if (current.description.equalsIgnoreCase(description)) {
                    return current;
                }
            }
            return UNKNOWN;
        }

        /**
         * Returns the constant name, such as ENTER_RANGE, not the hyphenated description.
         */
        @Override
        public String toString() {
            return this.name();
        }
    }

    enum OperationErrorType {
        SERVICE("service"),
        READING_HEALTH("comm-reading-health"),
        WRITING("comm-writing"),
        SUBSCRIBING("comm-subscribing"),
        READING_NONCE("comm-reading-nonce"),
        MISSING_TOKEN("missing-token"),
        TEST("test"),
        UNKNOWN("unknown");

        public final String description;

        OperationErrorType(String description) {
            this.description = description;
        }

        /**
         * Same case-insensitive matching as OperationEvent. Anything unmatched, including null,
         * becomes UNKNOWN.
         */
        public static OperationErrorType fromDescription(String description) {
            for (OperationErrorType current : OperationErrorType.values()) {
                if (current.description.equalsIgnoreCase(description)) {
                    return current;
                }
            }
            return UNKNOWN;
        }

        @Override
        public String toString() {
            return this.name();
        }
    }
}
