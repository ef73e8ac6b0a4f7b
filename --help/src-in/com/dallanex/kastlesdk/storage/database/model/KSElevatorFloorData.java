package com.dallanex.kastlesdk.storage.database.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room table of elevator floors, keyed by floorId. buildingId links each floor to an
 * elevator_building row, but no foreign key enforces that link.
 */
@Entity(tableName = "elevator_floor")
public class KSElevatorFloorData {
    public Integer buildingId;
    public String buttonLabel;
    public Integer elevatorType;
    public String floorCode;
    @PrimaryKey
    public Integer floorId;
    public Integer floorNumber;
    /**
     * A new floor is not the default unless this is set explicitly.
     */
    public boolean isDefaultFloor = false;

    public Integer getBuildingId() {
        return buildingId;
    }

    public String getButtonLabel() {
        return buttonLabel;
    }

    public Integer getElevatorType() {
        return elevatorType;
    }

    public String getFloorCode() {
        return floorCode;
    }

    public Integer getFloorId() {
        return floorId;
    }

    public Integer getFloorNumber() {
        return floorNumber;
    }

    public boolean isDefaultFloor() {
        return isDefaultFloor;
    }

    public void setBuildingId(Integer buildingId) {
        this.buildingId = buildingId;
    }

    public void setButtonLabel(String buttonLabel) {
        this.buttonLabel = buttonLabel;
    }

    public void setDefaultFloor(boolean defaultFloor) {
        isDefaultFloor = defaultFloor;
    }

    public void setElevatorType(Integer elevatorType) {
        this.elevatorType = elevatorType;
    }

    public void setFloorCode(String floorCode) {
        this.floorCode = floorCode;
    }

    public void setFloorId(Integer floorId) {
        this.floorId = floorId;
    }

    public void setFloorNumber(Integer floorNumber) {
        this.floorNumber = floorNumber;
    }
}
