package com.dallanex.kastlesdk.storage.database.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room table of elevator buildings, keyed by buildingId.
 */
@Entity(tableName = "elevator_building")
public class KSElevatorBuildingData {

    @PrimaryKey
    public Integer buildingId;
    public String buildingNumber;
    public boolean isDefaultBuilding = false;

    @Override
    public boolean equals(Object obj) {
        // Equality depends only on buildingId. An object with a null id equals only itself.
        if(this == obj)
            return true;
        if(obj instanceof KSElevatorBuildingData){
            Integer objBuildingId = ((KSElevatorBuildingData) obj).buildingId;
            if(objBuildingId != null)
                return objBuildingId.equals(this.buildingId);
        }
        return false;
    }

    public Integer getBuildingId() {
        return buildingId;
    }

    public String getBuildingNumber() {
        return buildingNumber;
    }

    @Override
    public int hashCode() {
        // With no id, identity hashing is used, which matches equals treating such an object as
        // equal only to itself.
        return buildingId != null ? buildingId.hashCode() : super.hashCode();
    }

    public boolean isDefaultBuilding() {
        return isDefaultBuilding;
    }

    public void setBuildingId(Integer buildingId) {
        this.buildingId = buildingId;
    }

    public void setBuildingNumber(String buildingNumber) {
        this.buildingNumber = buildingNumber;
    }

    public void setDefaultBuilding(boolean defaultBuilding) {
        isDefaultBuilding = defaultBuilding;
    }

}
