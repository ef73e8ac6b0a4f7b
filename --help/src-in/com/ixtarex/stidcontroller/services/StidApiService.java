package com.ixtarex.stidcontroller.services;

import com.ixtarex.stidcontroller.entities.UUIDResponse;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface StidApiService {
    /**
     * API GET Request GetUUIDV3 API
     *
     * @param confName Config name
     * @param siteName Site name
     * @param email    Email
     * @return UUID Response
     */
    @GET("/api/GetUUIDV3/")
    @NotNull
    Single<UUIDResponse> getUUIDV3(
            @Query("confName")
            @Nullable
            String confName,
            @Query("siteName")
            @Nullable
            String siteName,
            @Query("email")
            @Nullable
            String email, @Header("Authorization")
            @Nullable
            String apiKey);
}
