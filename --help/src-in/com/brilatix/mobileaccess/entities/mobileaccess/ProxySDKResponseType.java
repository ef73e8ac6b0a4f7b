package com.brilatix.mobileaccess.entities.mobileaccess;

import org.jetbrains.annotations.NotNull;

/**
 * Each constant carries the string the proxy SDK reports. Names and strings differ, e.g. CARDS is
 * "cardsStatus", so match on getType.
 */
public enum ProxySDKResponseType {
    ACTIVE_CREDENTIALS("activeCredentials"),
    CARDS("cardsStatus"),
    ERROR("error"),
    EVENT("event"),
    FATAL_ERROR("fatalError"),
    SEND_LOGS("getLogsStatus"),
    LOG("log"),
    LOGIN_STATUS("loginStatus"),
    LOGOUT_STATUS("logoutStatus"),
    STARTUP_STATUS("startupStatus");

    @NotNull
    private final String type;

    ProxySDKResponseType(String type) {
        this.type = type;
    }

    @NotNull
    public final String getType() {
        return type;
    }
}
