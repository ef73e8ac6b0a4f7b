package com.brilatix.mobileaccess.modules.proxy;

import org.jetbrains.annotations.NotNull;

/**
 * Holds file-level constants; BUILDING_LOG is the tag text for building-related log entries.
 */
public final class ProxycoSdkModuleKt {
    @NotNull
    public static final String BUILDING_LOG = "Building";
}
