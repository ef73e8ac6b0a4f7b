package com.brilatix.modules.shuttle.inboundoutbound.view;

/**
 * Holds file-level constants for the path fragment.
 */
public final class BasePathFragmentKt {
    /**
     * Key under which a route entity is passed to the fragment.
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String ROUTE_ENTITY = "route_entity";
}
