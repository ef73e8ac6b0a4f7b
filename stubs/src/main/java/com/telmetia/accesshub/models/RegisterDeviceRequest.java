// Stand-in for the access hub register-device request of the Telmetia access SDK (outside code that no registry serves).
package com.telmetia.accesshub.models;

public class RegisterDeviceRequest {
    private final String devicePublicKey;

    public RegisterDeviceRequest(String devicePublicKey) { this.devicePublicKey = devicePublicKey; }

    public String getDevicePublicKey() { return devicePublicKey; }
}
