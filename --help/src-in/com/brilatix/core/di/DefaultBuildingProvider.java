package com.brilatix.core.di;

import com.brilatix.core.entities.building.BuildingEntity;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

public interface DefaultBuildingProvider {
   /**
    * Emits the default building once, or an error; callers get no later changes.
    */
   @NotNull
   Single<BuildingEntity> getGetDefaultBuilding();
}
