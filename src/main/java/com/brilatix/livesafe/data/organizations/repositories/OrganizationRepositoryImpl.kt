/*
 * Looks up an organization for a building UUID and returns it as an Observable of Resource values.
 * It does this through the inherited NetworkBoundResource machinery, keyed by String. The public
 * lookup hands the UUID to fetchResource. The binder below supplies the remote step, turning that
 * query into the API service's organization request.
 */
package com.brilatix.livesafe.data.organizations.repositories

import com.brilatix.core.data.repository.NetworkBoundResource
import com.brilatix.core.data.repository.RemoteResourceBinder
import com.brilatix.core.data.repository.Resource
import com.brilatix.livesafe.data.organizations.entities.Organization
import com.brilatix.livesafe.data.organizations.services.OrganizationApiService
import com.brilatix.livesafe.services.OrganizationRepository

import io.reactivex.Observable

import javax.inject.Inject

internal class OrganizationRepositoryImpl @Inject constructor(
    private val service: OrganizationApiService
) : NetworkBoundResource<String, Organization>(), OrganizationRepository {

    /**
     * The identity map passes each emitted Resource on unchanged.
     */
    override fun getOrganizationByBuildingUuid(buildingUuid: String): Observable<Resource<Organization>> =
        fetchResource(buildingUuid).map { it }

    /**
     * The getter builds a new anonymous binder on every access instead of caching one.
     */
    override val remoteResourceBinder: RemoteResourceBinder<String, Organization>? get() =
        object : RemoteResourceBinder<String, Organization> {

            // The query is the building UUID given to getOrganizationByBuildingUuid, and the
            // service result is converted with toObservable.
            override fun getResourceObservable(query: String): Observable<Organization> =
                service.getOrganization(query).toObservable()
        }
}
