/*
 * Describes one building in elevator floor preferences: its id, number, default flag, default
 * floor and floor list, with equals and hashCode keyed on buildingId alone.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import java.util.List;

public class KSElevatorBuilding {
    public boolean isDefaultBuilding;
    public Integer buildingId;
    public String buildingNumber;
    public KSElevatorFloor defaultFloor;
    public List<KSElevatorFloor> floors;

    public Integer getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(Integer buildingId) {
        this.buildingId = buildingId;
    }

    public String getBuildingNumber() {
        return buildingNumber;
    }

    public void setBuildingNumber(String buildingNumber) {
        this.buildingNumber = buildingNumber;
    }

    public boolean isDefaultBuilding() {
        return isDefaultBuilding;
    }

    public void setDefaultBuilding(boolean defaultBuilding) {
        isDefaultBuilding = defaultBuilding;
    }

    public KSElevatorFloor getDefaultFloor() {
        return defaultFloor;
    }

    public void setDefaultFloor(KSElevatorFloor defaultFloor) {
        this.defaultFloor = defaultFloor;
    }

    /**
     * The name differs from the field: this returns floors, and setElevatorFloorList replaces that
     * list reference.
     */
    public List<KSElevatorFloor> getElevatorFloorList() {
        return floors;
    }

    public void setElevatorFloorList(List<KSElevatorFloor> floors) {
        this.floors = floors;
    }

    /**
     * With a null buildingId this falls back to the identity hash, which matches equals accepting
     * only the same instance in that case.
     */
    @Override
    public int hashCode() {
        if (buildingId != null) {
            return buildingId.hashCode();
        }
        return super.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two buildings with id 7 are equal whatever their floors; a null id on the other side
        // gives false, and a null id here against a non-null one does too.
        if (obj instanceof KSElevatorBuilding) {
            Integer tempBuildingId = ((KSElevatorBuilding) obj).buildingId;
            if (tempBuildingId != null) {
                return tempBuildingId.equals(buildingId);
            }
        }
        return false;
    }
}
