package com.brilatix.core.di;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

public interface DefaultBuildingUuidProvider {
    /**
     * Emits a single UUID string for the default building, then completes.
     */
    @NotNull
    Single<String> getGetDefaultBuildingUuid();
}
