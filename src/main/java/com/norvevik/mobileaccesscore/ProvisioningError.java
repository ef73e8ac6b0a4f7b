package com.norvevik.mobileaccesscore;

/**
 * Errors the SDK reports with a string code and a message; getErrors() lists the public ones.
 * BLE_RESTART_ERROR's code is a plain number because restartBluetooth() parses it as an int.
 */
public enum ProvisioningError {
    BLE_RESTART_ERROR("5100", "Bluetooth could not be restarted.", true),
    HARDWARE_SERVICE_NFC_ERROR("5-101", "NFC status is not available.", true);

    private final String code;
    private final String message;
    private final boolean isPublic;

    ProvisioningError(String code, String message, boolean isPublic) {
        this.code = code;
        this.message = message;
        this.isPublic = isPublic;
    }

    public String code() {
        return code;
    }

    public String message() {
        return message;
    }

    public boolean isPublic() {
        return isPublic;
    }
}
