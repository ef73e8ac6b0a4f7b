package com.brilatix.services;

import com.brilatix.core.data.repository.Resource;
import com.brilatix.core.entities.building.BuildingEntity;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Declared in Java so that Kotlin callers may read the getters both as properties
 * (`defaultBuilding`) and as functions (`getDefaultBuilding()`).
 */
public interface BuildingsPublicRepository {
    @NotNull Observable<Resource<List<BuildingEntity>>> loadBuildings();

    @NotNull Single<List<BuildingEntity>> loadRemoteBuildings();

    @NotNull Single<List<BuildingEntity>> loadCachedBuildings();

    @NotNull Single<BuildingEntity> getPrimaryBuilding();

    @NotNull Single<BuildingEntity> getDefaultBuilding();

    /**
     * Read synchronously rather than as a Single, and may be null when no default building is set.
     */
    @Nullable String getBlockingDefaultBuildingUuid();

    @NotNull Completable updateDefaultBuildingUuid(@NotNull String uuid, boolean isGuest);

    default @NotNull Completable updateDefaultBuildingUuid(@NotNull String uuid) {
        return updateDefaultBuildingUuid(uuid, false);
    }

    @NotNull Completable resetSelectedBuildingUuid();
}
