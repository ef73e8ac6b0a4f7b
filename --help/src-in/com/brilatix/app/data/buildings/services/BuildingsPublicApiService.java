package com.brilatix.app.data.buildings.services;

import com.brilatix.app.data.buildings.entities.Building;

import io.reactivex.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;

/**
 * Retrofit interface for the buildings of the current user.
 */
public interface BuildingsPublicApiService {
    /**
     * A relative path, so the final host comes from the client's base URL and its interceptors.
     */
    @GET("api/users/current/buildings")
    @NotNull
    Single<List<Building>> getBuildings();
}
