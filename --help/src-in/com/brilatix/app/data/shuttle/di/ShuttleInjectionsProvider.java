package com.brilatix.app.data.shuttle.di;

import com.brilatix.services.ShuttleRepository;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes the shuttle repository to components that depend on this provider.
 */
public interface ShuttleInjectionsProvider {
    @NotNull
    ShuttleRepository shuttleRepository();
}
