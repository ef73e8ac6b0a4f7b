package com.brilatix.app.data.macmanager.services;

import com.brilatix.app.data.macmanager.entities.MACImplementationResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface MACApiService {

    /**
     * Suspend endpoint seen from Java: the Continuation receives the MACImplementationResponse,
     * and the Object return may be the suspension marker. buildingUuid is substituted into the
     * path segment.
     */
    @GET("api/verticals/MOBILE_ACCESS_CREDENTIALING/BUILDING/{buildingUuid}/ui-metadata")
    @Nullable
    Object getMACImplementation(@Path("buildingUuid") @NotNull String buildingUuid,
                                @NotNull Continuation<? super MACImplementationResponse> continuation);
}
