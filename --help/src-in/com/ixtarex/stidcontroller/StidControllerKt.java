package com.ixtarex.stidcontroller;

import org.jetbrains.annotations.NotNull;

public final class StidControllerKt {
    @NotNull
    public static final String BUILDING_LOG = "Building";
    @NotNull
    public static final String STID = "stid";
}
