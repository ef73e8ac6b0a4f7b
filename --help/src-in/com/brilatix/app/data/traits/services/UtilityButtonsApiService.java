package com.brilatix.app.data.traits.services;

import com.brilatix.app.data.traits.entities.TraitData;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface UtilityButtonsApiService {

    /**
     * Suspend call; the building UUID fills the path segment and the result arrives as TraitData
     * through the continuation.
     */
    @GET("api/tenant/v1/buildings/{buildingUuid}/utility-buttons")
    @Nullable Object getTraits(@Path("buildingUuid") @NotNull String buildingUuid,
                               @NotNull Continuation<? super TraitData> continuation);
}
