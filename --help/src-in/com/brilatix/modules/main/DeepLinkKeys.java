package com.brilatix.modules.main;

import org.jetbrains.annotations.NotNull;

/**
 * Deep link payload keys. Names starting with "+" are matched literally, so keep the prefix.
 */
public enum DeepLinkKeys {
    BUILDING_UUID("building_uuid"),
    BUILDING_UUIDS("building_uuids"),
    CONTENT_TYPE("content_type"),
    CONTENT_UUID("content_uuid"),
    REFEREE_UUID("referee_uuid"),
    REFERRAL("referral"),
    APP_INSTALL("app_install"),
    IS_FIRST_SESSION("+is_first_session"),
    CLICKED_BRANCH_LINK("+clicked_branch_link"),
    SCREEN("screen"),
    MATCH_GUARANTEED("+match_guaranteed");

    private final @NotNull String keyName;

    DeepLinkKeys(final String keyName) {
        this.keyName = keyName;
    }

    /**
     * Returns the exact key string looked up in the deep link JSON.
     */
    public final @NotNull String getKeyName() {
        return this.keyName;
    }
}
