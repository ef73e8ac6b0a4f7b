package com.brilatix.app.data.farms.di;

import com.brilatix.services.FarmsRepository;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes the farms repository to dependent components.
 */
public interface FarmsInjectionsProvider {
    @NotNull
    FarmsRepository farmRepository();
}
