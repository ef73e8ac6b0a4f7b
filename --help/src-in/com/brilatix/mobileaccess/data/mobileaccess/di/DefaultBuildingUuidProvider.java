package com.brilatix.mobileaccess.data.mobileaccess.di;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies the building UUID asynchronously, as a single value.
 */
public interface DefaultBuildingUuidProvider {
   @NotNull
   Single<String> getGetDefaultBuildingUuid();
}
