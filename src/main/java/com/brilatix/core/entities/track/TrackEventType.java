/*
 * Lists the kinds of event that can be tracked, each tied to a fixed string label. The label is
 * kept apart from the constant name, so renaming a constant leaves the label unchanged. Editing a
 * label, however, changes the string that callers receive from getDisplayName.
 */
package com.brilatix.core.entities.track;

import org.jetbrains.annotations.NotNull;

public enum TrackEventType {
    CLICK("Click"),
    BANNER_CLICK("Banner Click"),
    CONTENT_CLICKED("Content Clicked"),
    CONTENT_POST_CTA_CLICKED("Content Post CTA Clicked"),
    CONTENT_VIEWED("Content Viewed"),
    ORDER_AHEAD_MENU_OPENED("Order Ahead Menu Opened"),
    ORDER_AHEAD_ORDER_STARTED("Order Ahead Order Started"),
    /**
     * The label keeps the "Order Ahead" prefix that this constant's name drops, matching the two
     * entries above it.
     */
    CHECKOUT_INITIATED ("Order Ahead Checkout Initiated"),
    SHARE_LINK_BUTTON_CLICKED("Share Link Button Clicked"),
    UTILITY_BUTTON_CLICKED("Utility Button Clicked"),
    LINK_IN_POST_CLICKED("Link In Post Clicked"),
    AMENITY_POST_CLICKED("Amenity Post Clicked"),
    OPENPATH_LOG("Openpath instance"),
    PROXY_LOG("Proxy instance"),
    HID_LOG("HID instance"),
    DALLANEX_LOG("Dallanex instance"),
    REFERRAL_LINK_CONSUMED("Referral Link Consumed"),
    REFERRAL_LINK_OPENED("Referral Link Opened"),
    USER_SURVEY_RESPONSE("User Survey Response"),
    MAC_EVENT("Mobile Access event"),
    SWIFT_CONNECT_LOG("Swift Connect"),
    /**
     * Unlike every other label here, this one is lower snake case. Changing it changes the exact
     * string that getDisplayName returns.
     */
    HOMESCREEN_IMPRESSION("homescreen_impression"),
    STID_LOG("Stid instance");

    private final @NotNull String displayName;

    TrackEventType(@NotNull String displayName) {
        this.displayName = displayName;
    }

    /**
     * Returns the label given in the constructor; for example, CHECKOUT_INITIATED yields "Order
     * Ahead Checkout Initiated".
     */
    public final @NotNull String getDisplayName() {
        return displayName;
    }
}
