package com.brilatix.livesafe.services;

import com.brilatix.core.data.repository.Resource;
import com.brilatix.livesafe.data.organizations.entities.Organization;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

/**
 * Looks up the organization tied to a building; results arrive wrapped in Resource.
 */
public interface OrganizationRepository {
    @NotNull
    Observable<Resource<Organization>> getOrganizationByBuildingUuid(@NotNull String buildingUuid);
}
