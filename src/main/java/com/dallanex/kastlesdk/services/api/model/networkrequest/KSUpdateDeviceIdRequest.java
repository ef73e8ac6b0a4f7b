/*
 * Holds one string sent under the DeviceRegistrationID key. The accessors are named getDeviceId
 * and setDeviceId, but they read and write that same field.
 */
package com.dallanex.kastlesdk.services.api.model.networkrequest;

import com.google.gson.annotations.SerializedName;

public class KSUpdateDeviceIdRequest {

    @SerializedName(value = "DeviceRegistrationID")
    public String DeviceRegistrationID;

    public String getDeviceId() {
        return this.DeviceRegistrationID;
    }

    public void setDeviceId(String deviceId) {
        this.DeviceRegistrationID = deviceId;
    }
}
