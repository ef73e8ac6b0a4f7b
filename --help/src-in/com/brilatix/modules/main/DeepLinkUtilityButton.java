package com.brilatix.modules.main;

import org.jetbrains.annotations.NotNull;

/**
 * Maps each utility button to the display name it is matched by. Renaming a string breaks matching
 * for that button.
 */
public enum DeepLinkUtilityButton {
    ResourceBookingUtilityButton("Resource Booking MiniApp"),
    ServiceBookingUtilityButton("Service Requests MiniApp"),
    VisitorRegistrationUtilityButton("Visitor Registration V2"),
    WorkOrderUtilityButton("WorkOrder"),
    TransitUtilityButton("TransitScreen"),
    ParkingUtilityButton("ParkMobile"),
    AmenitiesUtilityButton("Amenities");

    private final @NotNull String utilityButtonName;

    DeepLinkUtilityButton(final String utilityButtonName) {
        this.utilityButtonName = utilityButtonName;
    }

    public final @NotNull String getUtilityButtonName() {
        return this.utilityButtonName;
    }
}
