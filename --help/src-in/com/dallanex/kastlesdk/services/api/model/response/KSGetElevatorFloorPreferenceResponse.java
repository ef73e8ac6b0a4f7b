package com.dallanex.kastlesdk.services.api.model.response;

import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;

/**
 * Response wrapping the elevator floor preferences, null until set.
 */
public class KSGetElevatorFloorPreferenceResponse extends KSServiceResponse {
    public KSElevatorFloorPreferences data;

    public KSElevatorFloorPreferences getData() {
        return data;
    }

    public void setData(KSElevatorFloorPreferences data) {
        this.data = data;
    }
}
