/*
 * Combines an optional local binder and an optional remote binder into one Observable of Resource
 * states for a query. When both are set, each local emission triggers a remote fetch that starts
 * with a loading state carrying the local data. Remote results are saved locally before being
 * emitted as success, and remote failures keep the local data. Errors from the read observables
 * become Resource values instead of stream errors. Work is subscribed on the io scheduler and
 * delivered on the Android main thread unless these are overridden.
 */
package com.brilatix.core.data.repository

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

abstract class NetworkBoundResource<QueryType, ResultType> : ObservableResourceProvider<QueryType, ResultType> {

    open val remoteResourceBinder: RemoteResourceBinder<QueryType, ResultType>? = null

    open val localResourceBinder: LocalResourceBinder<QueryType, ResultType>? = null

    open val subscribeOnScheduler: Scheduler = Schedulers.io()

    open val observeOnScheduler: Scheduler = AndroidSchedulers.mainThread()

    /**
     * The branch depends on which binders are set. Local only emits loading(null) and then the
     * local results. Remote only emits loading(null) and then the remote result. Neither gives an
     * empty stream. Both gives no leading loading(null); the first item is loading(localData).
     */
    override fun fetchResource(query: QueryType): Observable<Resource<ResultType>> {
        val result = when {
            localResourceBinder != null && remoteResourceBinder != null -> localResourceBinder?.run {
                // If the local observable emits again, another remote fetch starts, and earlier
                // ones keep running because flatMap does not cancel them. A local ERROR resource
                // from fetchLocal is also passed on, so a remote fetch still runs after a local
                // failure.
                fetchLocal(this, query).flatMap { resource ->
                    remoteResourceBinder?.run {
                        fetchRemote(this, query, resource)
                            .startWith(Resource.loading(resource.data))
                    }
                }
            }
            localResourceBinder != null && remoteResourceBinder == null -> localResourceBinder?.run {
                fetchLocal(this, query)
                    .startWith(Resource.loading(null))
            }
            localResourceBinder == null && remoteResourceBinder != null -> remoteResourceBinder?.run {
                fetchRemote(this, query, null)
                    .startWith(Resource.loading(null))
            }
            else -> Observable.empty()
        } ?: Observable.empty()

        // Both schedulers apply to the whole chain, including the saves made inside fetchLocal and
        // fetchRemote.
        return result
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    // Attaches the error to a loading or successful resource, keeping its data
    internal fun mapResourceWithError(
        resource: Resource<out ResultType>,
        throwable: Throwable?
    ): Resource<ResultType> {
        // For example, SUCCESS with cached data plus a timeout becomes success(data, timeout),
        // while an ERROR resource is returned as it is and keeps its original error.
        return when (resource.status) {
            Status.LOADING -> Resource.loading(resource.data, throwable)
            Status.SUCCESS -> Resource.success(resource.data, throwable)
            Status.ERROR -> resource
        } as Resource<ResultType>
    }

    internal fun fetchLocal(
        localResourceBinder: LocalResourceBinder<QueryType, ResultType>,
        query: QueryType
    ): Observable<Resource<ResultType>> {
        // Each local value becomes a success. On error, the binder's default value (null unless
        // overridden) is emitted inside an error resource. Because onErrorResumeNext replaces the
        // failed stream, no further local values follow.
        return localResourceBinder.getResourceObservable(query)
            .map<Resource<ResultType>> { Resource.success<ResultType>(it) }
            .onErrorResumeNext { throwable: Throwable ->
                val defaultValue = localResourceBinder.getDefaultValue(query)
                if (localResourceBinder.shouldSaveDefaultValue(query, defaultValue) &&
                    defaultValue != null
                ) {
                    // The default value is saved first, and the single error resource is emitted
                    // only once the save's Single succeeds. A failing save, or a getDefaultValue
                    // that throws, reaches the subscriber as a stream error.
                    localResourceBinder
                        .saveResource(query, defaultValue)
                        .toObservable()
                        .flatMap {
                            Observable.just(Resource.error<ResultType>(throwable, defaultValue))
                        }
                } else {
                    Observable.just(Resource.error<ResultType>(throwable, defaultValue))
                }
            }
            .map { it as Resource<ResultType> }
    }

    private fun fetchRemote(
        remoteResourceBinder: RemoteResourceBinder<QueryType, ResultType>,
        query: QueryType,
        resource: Resource<out ResultType>?
    ): Observable<Resource<ResultType>> {
        // A remote value is zipped with its local save, so success is emitted only after the
        // save's Single returns. Without a local binder, the value is emitted directly.
        return remoteResourceBinder.getResourceObservable(query).flatMap<Resource<ResultType>> { result ->
            localResourceBinder?.run {
                Observable.zip(
                    Observable.just(Resource.success<ResultType>(result)),
                    saveResource(query, result).toObservable()
                ) { resourceResult, _ -> resourceResult }
            } ?: Observable.just(Resource.success<ResultType>(result))
        }.onErrorResumeNext { throwable: Throwable ->
            resource?.run {
                // Save failures also land here, since the error handler wraps the whole flatMap.
                // With a prior local resource, its data is kept and the error is attached. With
                // none, the data is null.
                Observable.just(mapResourceWithError(this, throwable))
            } ?: Observable.just(Resource.error<ResultType>(throwable, resource?.data))
        }
    }
}
