package com.brilatix.modules.amenitydetails.view;

import org.jetbrains.annotations.NotNull;

public final class AmenityDetailsActivityKt {
    @NotNull
    public static final String AMENITY_ENTITY = "amenity_entity";
}
