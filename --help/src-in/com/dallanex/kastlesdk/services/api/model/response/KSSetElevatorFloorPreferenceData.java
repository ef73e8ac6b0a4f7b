package com.dallanex.kastlesdk.services.api.model.response;

/**
 * Result of saving a floor preference: a message and the building it applied to, both null until
 * set.
 */
public class KSSetElevatorFloorPreferenceData {
    public String mSuccessMessage;
    public KSElevatorBuilding mElevatorBuilding;

    public KSElevatorBuilding getElevatorBuilding() {
        return mElevatorBuilding;
    }

    public void setElevatorBuilding(KSElevatorBuilding elevatorBuilding) {
        mElevatorBuilding = elevatorBuilding;
    }

    public String getSuccessMessage() {
        return mSuccessMessage;
    }

    public void setSuccessMessage(String successMessage) {
        mSuccessMessage = successMessage;
    }
}
