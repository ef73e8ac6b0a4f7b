package com.dallanex.kastlesdk.services.api.model.networkresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Floor entry used for elevator access. The integer fields are boxed and may be null when absent.
 * FloorCode and ButtonLabel are strings, so leading zeros or letters in them are kept as sent.
 * FloorNumber is numeric, so a non-numeric value there makes Gson fail.
 */
public class KSElevatorFloorNetworkData {
    @SerializedName("ButtonLabel")
    @Expose
    public String ButtonLabel;

    @SerializedName("ElevatorType")
    @Expose
    public Integer ElevatorType;

    @SerializedName("FloorCode")
    @Expose
    public String FloorCode;

    @SerializedName("FloorId")
    @Expose
    public Integer FloorId;

    @SerializedName("FloorNumber")
    @Expose
    public Integer FloorNumber;

    public String getButtonLabel() {
        return ButtonLabel;
    }

    public Integer getElevatorType() {
        return ElevatorType;
    }

    public String getFloorCode() {
        return FloorCode;
    }

    public Integer getFloorId() {
        return FloorId;
    }

    public Integer getFloorNumber() {
        return FloorNumber;
    }

    public void setButtonLabel(String buttonLabel) {
        ButtonLabel = buttonLabel;
    }

    public void setElevatorType(Integer elevatorType) {
        ElevatorType = elevatorType;
    }

    public void setFloorCode(String floorCode) {
        FloorCode = floorCode;
    }

    public void setFloorId(Integer floorId) {
        FloorId = floorId;
    }

    public void setFloorNumber(Integer floorNumber) {
        FloorNumber = floorNumber;
    }
}
