package com.dallanex.kastlesdk.services.api.model.response;

import java.util.List;

/**
 * List of buildings; null until set, so callers must check before iterating.
 */
public class KSElevatorFloorPreferences {
    public List<KSElevatorBuilding> elevatorBuildings;

    public List<KSElevatorBuilding> getElevatorBuildings() {
        return elevatorBuildings;
    }

    public void setElevatorBuildings(List<KSElevatorBuilding> elevatorBuildings) {
        this.elevatorBuildings = elevatorBuildings;
    }
}
