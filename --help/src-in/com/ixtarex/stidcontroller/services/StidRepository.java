package com.ixtarex.stidcontroller.services;

import com.ixtarex.stidcontroller.entities.UUIDResponseEntity;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface StidRepository {
    /**
     * Execute GetUUIDV3 API of STID with confName, siteName and email params.
     *
     * @param confName Config name
     * @param siteName Site name
     * @param email    Email Address
     * @return UUID Response Entity
     */
    @NotNull
    Single<UUIDResponseEntity> getUUIDV3(@Nullable String confName, @Nullable String siteName, @Nullable String email, @Nullable String apiKey);
}
