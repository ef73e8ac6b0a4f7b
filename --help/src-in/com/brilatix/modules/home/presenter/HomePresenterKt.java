package com.brilatix.modules.home.presenter;

import org.jetbrains.annotations.NotNull;

/**
 * Shared string constants for the presenter package.
 */
public final class HomePresenterKt {
    /**
     * The first three constants are key names for map entries.
     */
    @NotNull()
    public static final String MAP_KEY_USER_UUID = "userUuid";
    @NotNull()
    public static final String MAP_KEY_ACCEPTANCES = "acceptances";
    @NotNull()
    public static final String MAP_KEY_DEFAULT_BUILDING_NAME = "defaultBuildingName";
    @NotNull()
    public static final java.lang.String UTILITY_BUTTON_DEEP_LINK_URL_HOST = "deeplinks.example";
    /**
     * A literal placeholder in a path template, meant to be replaced with a token value.
     */
    @NotNull()
    public static final java.lang.String TOKEN_PATH_PART = "{token}";
}
