package com.brilatix.app.data.buildings.di;

import com.brilatix.services.BuildingsPublicRepository;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes the buildings repository to components that depend on this provider.
 */
public interface BuildingsInjectionsProvider {
    @NotNull
    BuildingsPublicRepository buildingsPublicRepository();
}
