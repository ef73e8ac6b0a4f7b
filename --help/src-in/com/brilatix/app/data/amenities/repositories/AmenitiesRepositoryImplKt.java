package com.brilatix.app.data.amenities.repositories;

/**
 * Holds no members; it is an empty class.
 */
public final class AmenitiesRepositoryImplKt {}
