/*
 * Builds a flow of Resource values for a query from an optional local binder and an optional
 * remote binder. Subclasses override the two binder properties, and fetchResource picks a path by
 * which of them are set. With both set, every local emission starts a remote fetch. That fetch
 * first emits loading with the local data, then saves the response locally and emits it as
 * success. A remote failure falls back to the local resource carrying the error, and a local
 * failure falls back to the binder's default value.
 */
package com.brilatix.core.data.repository.coroutines

import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.zip

abstract class CoNetworkBoundResource<QueryType, ResultType> :
    CoResourceProvider<QueryType, ResultType> {

    /**
     * Both binders default to null, which makes fetchResource return an empty flow, so a subclass
     * must override at least one of them.
     */
    open val localResourceBinder: CoLocalResourceBinder<QueryType, ResultType>?
        get() = null
    open val remoteResourceBinder: CoRemoteResourceBinder<QueryType, ResultType>?
        get() = null

    override suspend fun fetchResource(query: QueryType): Flow<Resource<ResultType>> =
        if (localResourceBinder == null || remoteResourceBinder == null) {
            // With only a local binder, the output is loading(null) followed by the local
            // successes.
            if (localResourceBinder != null && remoteResourceBinder == null) {
                localResourceBinder
                    ?.let { fetchLocal(it, query) }
                    ?.startFromEmptyLoading()
            } else if (localResourceBinder == null && remoteResourceBinder != null) {
                // With only a remote binder there is no fallback resource, so remote errors
                // propagate to the collector.
                remoteResourceBinder
                    ?.let { fetchRemote(it, query, null) }
                    ?.startFromEmptyLoading()
            } else {
                emptyFlow()
            }
        } else {
            // Local data is emitted first, then refreshed from the remote source
            localResourceBinder
                ?.let { fetchLocal(it, query) }
                ?.flatMapMerge { localResource ->
                    remoteResourceBinder
                        ?.let { fetchRemote(it, query, localResource) }
                        ?.startFromLoading(localResource.data)
                        ?: flowOf(localResource)
                }
        } ?: emptyFlow()

    suspend fun fetchLocal(
        binder: CoLocalResourceBinder<QueryType, ResultType>,
        query: QueryType
    ): Flow<Resource<ResultType>> =
        binder.getResource(query)
            .map { Resource.success<ResultType>(it) }
            .catch {
                // On failure fall back to the default value, saving it first when required
                val defaultValue = binder.getDefaultValue(query, null)
                // The default is saved only when it is non-null and shouldSaveDefaultValue
                // approves. In that case zip emits success(default) once, after the save's first
                // emission, and emits nothing if the save emits none.
                emitAll(
                    defaultValue
                        ?.run {
                            if (binder.shouldSaveDefaultValue(query, this)) {
                                this
                            } else {
                                null
                            }
                        }
                        ?.let {
                            binder.saveResource(query, it)
                                .zip(flowOf(Resource.success<ResultType>(defaultValue))) { _, resource ->
                                    resource
                                }
                        }
                        ?: flowOf(Resource.success<ResultType>(defaultValue))
                )
            }

    suspend fun fetchRemote(
        binder: CoRemoteResourceBinder<QueryType, ResultType>,
        query: QueryType,
        resource: Resource<ResultType>?
    ): Flow<Resource<ResultType>> =
        binder.getResource(query).flatMapMerge { resp ->
            val localBinder = localResourceBinder
            // With no local binder the response is emitted directly. Otherwise it is emitted as
            // success only after saveResource emits, so a save that completes empty drops the
            // response.
            if (localBinder == null) {
                flowOf(Resource.success(resp))
            } else {
                localBinder.saveResource(query, resp).zip(flowOf(Resource.success(resp))) { _, resource ->
                    resource
                }
            }
        }.catch { exception ->
            if (resource == null) throw exception
            // For example, a local SUCCESS resource becomes success(localData, exception), so
            // collectors keep the local data and still see the failure.
            emit(resource.mapResourceWithError(exception))
        }

    private fun Flow<Resource<ResultType>>.startFromEmptyLoading(): Flow<Resource<ResultType>> =
        onStart { emit(Resource.loading(null)) }

    internal fun Flow<Resource<ResultType>>.startFromLoading(data: ResultType?): Flow<Resource<ResultType>> =
        onStart { emit(Resource.loading(data)) }

    /**
     * ERROR resources are returned unchanged, keeping their original error instead of the new one.
     */
    internal fun Resource<ResultType>.mapResourceWithError(e: Throwable): Resource<ResultType> =
        when (status) {
            Status.SUCCESS -> Resource.success(data, e)
            Status.LOADING -> Resource.loading(data, e)
            Status.ERROR -> this
        }
}
