/*
 * Records one processed elevator reader entry: its reader, building and floor, and when it was
 * processed. Equality and hashing are keyed on building ID, so a hash-based collection holds at
 * most one entry per building.
 */
package com.dallanex.kastlesdk.ble.model;

@SuppressWarnings({"unused", "IntegerEquality"})
public class KSBLEElevatorReaderProcessInfo {
    public Integer readerId;
    public Integer buildingId;
    public String floorButtonLabel;
    public Integer floorId;

    public long processTime;

    public KSBLEElevatorReaderProcessInfo() {
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof KSBLEElevatorReaderProcessInfo) {
            KSBLEElevatorReaderProcessInfo processedReader = (KSBLEElevatorReaderProcessInfo) obj;
            // Compares by the other object's building ID and falls back to identity when that ID
            // is null. Two entries for building 7 are equal even when their reader or floor IDs
            // differ.
            return processedReader.getBuildingId() != null ? processedReader.getBuildingId().equals(this.getBuildingId()) : processedReader == this;
        } else {
            return false;
        }
    }

    public Integer getBuildingId() {
        return buildingId;
    }

    public String getFloorButtonLabel() {
        return floorButtonLabel;
    }

    public Integer getFloorId() {
        return floorId;
    }

    public long getProcessTime() {
        return processTime;
    }

    public Integer getReaderId() {
        return readerId;
    }

    @Override
    public int hashCode() {
        // Agrees with equals: the building ID itself is the hash, or the identity hash when the ID
        // is null.
        return this.buildingId != null ? this.buildingId : super.hashCode();
    }

    public void setBuildingId(Integer buildingId) {
        this.buildingId = buildingId;
    }

    public void setFloorButtonLabel(String floorButtonLabel) {
        this.floorButtonLabel = floorButtonLabel;
    }

    public void setFloorId(Integer floorId) {
        this.floorId = floorId;
    }

    public void setProcessTime(long processTime) {
        this.processTime = processTime;
    }

    public void setReaderId(Integer readerId) {
        this.readerId = readerId;
    }
}
