package com.brilatix.livesafe.data.organizations.services;

import com.brilatix.livesafe.data.organizations.entities.Organization;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Retrofit interface; the path is relative, so it is joined to the base URL the info provider
 * supplies.
 */
public interface OrganizationApiService {

    /**
     * buildingUuid is inserted into the path segment and URL-encoded by Retrofit.
     */
    @GET("api/emergency-comms/v1/BUILDING/{buildingUuid}/config")
    @NotNull Single<Organization> getOrganization(@Path("buildingUuid") @NotNull String buildingUuid);
}
