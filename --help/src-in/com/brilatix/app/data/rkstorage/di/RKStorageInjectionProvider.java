package com.brilatix.app.data.rkstorage.di;

import com.brilatix.services.RKStorageRepository;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes the storage repository to components that depend on this provider.
 */
public interface RKStorageInjectionProvider {
    @NotNull
    RKStorageRepository rKStorageRepository();
}
