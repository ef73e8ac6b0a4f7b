/*
 * Serves single content items and per-building sanitized tag lists. Content goes through the
 * inherited fetchResource, which is given a local binder backed by the content DAO and a remote
 * binder that calls the API service. Its result is reshaped from the response wrapper into a
 * domain entity, keeping the status and error. Tags are read from the tag DAO first and fetched
 * from the network only when that read yields nothing. Network results are written back to the
 * DAO. Every tag method turns errors into an empty list.
 */
package com.brilatix.app.data.homecontent.repositories

import com.brilatix.app.data.homecontent.database.dao.UniversalContentDao
import com.brilatix.app.data.homecontent.database.entities.articles.universalcontent.UniversalContentDb
import com.brilatix.app.data.homecontent.entities.UniversalContentRequest
import com.brilatix.app.data.homecontent.entities.UniversalContentResponse
import com.brilatix.app.data.homecontent.services.HomeScreenContentApiService
import com.brilatix.app.data.richtext.database.dao.SanitizedTagDao
import com.brilatix.core.data.repository.LocalResourceBinder
import com.brilatix.core.data.repository.NetworkBoundResource
import com.brilatix.core.data.repository.RemoteResourceBinder
import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.homecontent.UniversalContentEntity
import com.brilatix.entities.richtext.SanitizedTagEntity
import com.brilatix.services.UniversalContentRepository

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

class UniversalContentRepositoryImpl @Inject constructor(
    private val service: HomeScreenContentApiService,
    private val dao: UniversalContentDao,
    val sanitizedTagDao: SanitizedTagDao
) : NetworkBoundResource<UniversalContentRequest, UniversalContentResponse>(),
    UniversalContentRepository {

    /**
     * The getter builds a new anonymous binder on every access. The nullable type is never null
     * here.
     */
    override val localResourceBinder: LocalResourceBinder<UniversalContentRequest, UniversalContentResponse>? get() {
        return object : LocalResourceBinder<UniversalContentRequest, UniversalContentResponse> {
            override fun getResourceObservable(query: UniversalContentRequest): Observable<UniversalContentResponse> {
                // fromCallable defers the DAO read until subscription. A missing row makes the !!
                // throw, and that throw reaches subscribers as an error of this Observable rather
                // than escaping the call.
                return Observable.fromCallable {
                    // Reads by contentUuid only, so the building in the request plays no part in
                    // the cache lookup. Content not yet stored fails the local read.
                    dao.getContent(query.contentUuid)!!.toDataEntity()
                }
            }

            override fun saveResource(
                query: UniversalContentRequest,
                resource: UniversalContentResponse
            ): Single<Long> {
                return Single.fromCallable {
                    // The query is ignored and the whole response is wrapped into
                    // UniversalContentDb. The Single emits whatever Long insertContent returns.
                    dao.insertContent(
                        UniversalContentDb(resource)
                    )
                }
            }
        }
    }

    override val remoteResourceBinder: RemoteResourceBinder<UniversalContentRequest, UniversalContentResponse>? get() {
        return object : RemoteResourceBinder<UniversalContentRequest, UniversalContentResponse> {
            override fun getResourceObservable(query: UniversalContentRequest): Observable<UniversalContentResponse> {
                // Unlike the local read, the remote call needs both the building and the content
                // UUID. The Single is turned into an Observable to fit the binder type.
                return service.getContentByUuid(query.buildingUuid, query.contentUuid).toObservable()
            }
        }
    }

    override fun loadContent(request: UniversalContentRequest): Observable<Resource<UniversalContentEntity>> {
        // If any link in data?.data?.content is null, the mapped Resource carries null data while
        // its status and error pass through unchanged.
        return fetchResource(request)
            .map { resource ->
                Resource(
                    resource.status,
                    resource.data?.data?.content?.toDomainEntity(),
                    resource.error
                )
            }
    }

    /**
     * doOnSuccess stores the tags before map emits them, so the cache is written first. A null tag
     * list is stored and emitted as empty. A network or insert failure also ends as an empty list,
     * so callers cannot tell a failure from a building with no tags.
     */
    override fun loadSanitizedTags(buildingUuid: String): Single<MutableList<SanitizedTagEntity>> {
        return service.getTagsToSanitize(buildingUuid)
            .doOnSuccess { response -> sanitizedTagDao.insertTags(buildingUuid, response.data?.sanitizedTags.orEmpty()) }
            .map { response -> response.data?.sanitizedTags.orEmpty().map { it.toDomainEntity() }.toMutableList() }
            .onErrorReturn { mutableListOf() }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun getSanitizedTagsForBuilding(buildingUuid: String): Single<MutableList<SanitizedTagEntity>> {
        // Cached tags are used when present, otherwise they are loaded from the network
        return loadCachedSanitizedTags(buildingUuid)
            .flatMap { cached ->
                if (cached.isEmpty()) loadSanitizedTags(buildingUuid) else Single.just(cached)
            }
            .onErrorReturn { mutableListOf() }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun loadCachedSanitizedTags(buildingUuid: String): Single<MutableList<SanitizedTagEntity>> {
        // getTags runs on the subscribe scheduler at subscription, and each row is converted with
        // toDataEntity.
        return Single.fromCallable { sanitizedTagDao.getTags(buildingUuid) }
            .map { tags -> tags.map { it.toDataEntity() }.toMutableList() }
            .onErrorReturn { mutableListOf() }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

}
