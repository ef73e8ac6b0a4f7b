/*
 * Supplies the local and remote sources that a network-bound resource flow needs to load a
 * building's theme, keyed by a string query. The local binder reads a Theme from the theme DAO and
 * saves one through HomeContentCacheCallable, and the remote binder fetches one from the API
 * service. loadTheme runs the inherited fetchResource flow and converts each emitted Resource's
 * payload to ThemeEntity, while loadCachedTheme reads only the database.
 */
package com.brilatix.app.data.theme.repositories

import com.brilatix.app.data.homecontent.repositories.HomeContentCacheCallable
import com.brilatix.app.data.theme.database.dao.ThemeDao
import com.brilatix.app.data.theme.entities.Theme
import com.brilatix.app.data.theme.services.ThemeApiService
import com.brilatix.core.data.repository.LocalResourceBinder
import com.brilatix.core.data.repository.NetworkBoundResource
import com.brilatix.core.data.repository.RemoteResourceBinder
import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.services.ThemeRepository

import io.reactivex.Observable
import io.reactivex.Single

abstract class BaseThemeRepositoryImpl(
    val service: ThemeApiService,
    val themesDb: ThemeDao
) : NetworkBoundResource<String, Theme>(), ThemeRepository {

    override val localResourceBinder: LocalResourceBinder<String, Theme>? get() = object : LocalResourceBinder<String, Theme> {
        override fun getResourceObservable(query: String): Observable<Theme> {
            return Observable.fromCallable { themesDb.readResource(query).toDataEntity() }
        }

        override fun saveResource(query: String, resource: Theme): Single<Long> {
            // The callable's result is cast to the boxed Long class, because casting to the
            // primitive long class would fail for every non-null value.
            return Single.fromCallable(HomeContentCacheCallable(this@BaseThemeRepositoryImpl, resource, query))
                .cast(Long::class.javaObjectType)
        }
    }

    override val remoteResourceBinder: RemoteResourceBinder<String, Theme>? get() = object : RemoteResourceBinder<String, Theme> {
        override fun getResourceObservable(query: String): Observable<Theme> {
            return service.getTheme(query).toObservable()
        }
    }

    override fun loadCachedTheme(buildingUuid: String): Single<ThemeEntity> {
        // Deferring the database read makes it run on the subscribe scheduler when subscribed to,
        // instead of on the calling thread when the method is called.
        return Single.defer { Single.just(themesDb.readResource(buildingUuid).toDomainEntity()) }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun loadTheme(buildingUuid: String): Observable<Resource<ThemeEntity>> {
        return fetchResource(buildingUuid).map { resource -> resource.map { it.toDomainEntity() } }
    }
}
