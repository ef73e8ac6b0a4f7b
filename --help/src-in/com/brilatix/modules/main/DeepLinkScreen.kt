package com.brilatix.modules.main

/**
 * An enumeration of identifiers associated with deep link destinations.
 */
enum class DeepLinkScreen(val screenName: String) {

    /**
     * The screen name differs from the constant name here, so lookups must use
     * "NotificationPreferences", not "Notifications".
     */
    Notifications("NotificationPreferences"),
    Discover("Discover"),
    Drawer("Drawer"),
    Profile("Profile"),
    Rewards("Rewards"),
    ResourceBooking("ResourceBooking"),
    ServiceBooking("ServiceBooking"),
    VisitorRegistration("VisitorRegistration"),
    OrderAhead("OrderAhead"),
    MobileAccess("MobileAccess"),
    WorkOrder("WorkOrder"),
    Transit("Transit"),
    Parking("Parking"),
    Amenities("Amenities"),
    Spotlight("Spotlight");

    companion object {
        /**
         * Obtain the deep link screen identifier which corresponds to the given name, if it exists.
         *
         * @param name the name of the deep link screen to retrieve
         * @return a [DeepLinkScreen] identifier, or `null` if none is found
         */
        fun forScreenName(name: String?): DeepLinkScreen? {
            // Matching is exact and case-sensitive; a null or unknown name yields null. A new
            // constant must also be added here, or its name will never resolve.
            return when (name) {
                Notifications.screenName -> Notifications
                Discover.screenName -> Discover
                Drawer.screenName -> Drawer
                Profile.screenName -> Profile
                Rewards.screenName -> Rewards
                ResourceBooking.screenName -> ResourceBooking
                ServiceBooking.screenName -> ServiceBooking
                VisitorRegistration.screenName -> VisitorRegistration
                OrderAhead.screenName -> OrderAhead
                MobileAccess.screenName -> MobileAccess
                WorkOrder.screenName -> WorkOrder
                Transit.screenName -> Transit
                Parking.screenName -> Parking
                Amenities.screenName -> Amenities
                Spotlight.screenName -> Spotlight
                else -> null
            }
        }
    }
}
