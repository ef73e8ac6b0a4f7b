package com.brilatix.app.data.theme.services;

import com.brilatix.app.data.theme.entities.Theme;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Retrofit interface for reading a building's theme.
 */
public interface ThemeApiService {

    /**
     * The building identifier is substituted into the relative path, so the final URL depends on
     * the base URL configured on the client.
     */
    @NotNull
    @GET("api/buildings/{buildingUuid}/theme")
    Single<Theme> getTheme(@NotNull @Path("buildingUuid") String buildingUuid);
}
