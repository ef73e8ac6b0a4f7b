package com.brilatix.modules.home;

import org.jetbrains.annotations.NotNull;

/**
 * Each constant maps to a fixed route name string, which need not match the constant's name, for
 * example LIVESAFE to "EmergencyManagement".
 */
public enum ModuleRoutes {
    AMENITIES("Amenities"),
    ATTENDANCE_REQUEST("AttendanceRequest"),
    COMPANIES("Companies"),
    COMMUNITY_FORUM("CommunityForum"),
    CONCIERGE("Concierge"),
    MERCHANTS("Merchants"),
    MOBILE_ACCESS("MobileAccess"),
    PROXY("Proxy"),
    /**
     * The route string differs from the constant name, so lookups must use getRouteName(), not
     * name().
     */
    LIVESAFE("EmergencyManagement"),
    ORDER_AHEAD("OrderAheadV2"),
    SHUTTLE("ShuttleVertical");

    @NotNull
    private final String routeName;

    ModuleRoutes(final String moduleName) {
        this.routeName = moduleName;
    }

    @NotNull
    public final String getRouteName() {
        return routeName;
    }
}
