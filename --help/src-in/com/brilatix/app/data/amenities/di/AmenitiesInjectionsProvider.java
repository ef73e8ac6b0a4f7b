package com.brilatix.app.data.amenities.di;

import com.brilatix.services.AmenitiesRepository;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes the amenities repository to callers that depend on this interface rather than on the
 * module.
 */
public interface AmenitiesInjectionsProvider {
    @NotNull AmenitiesRepository amenitiesRepository();
}
