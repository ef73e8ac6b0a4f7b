package com.brilatix.app.data.preferences.repositories

import android.content.Context
import com.telmetia.accesssdk.actions.AlEnrollmentManagerLambda0
import com.appboy.AppboyLambda19
import com.brilatix.app.data.preferences.database.dao.PreferencesDao
import com.brilatix.app.data.preferences.entities.Preferences
import com.brilatix.app.data.preferences.services.PreferencesApiService
import com.brilatix.core.data.repository.LocalResourceBinder
import com.brilatix.core.data.repository.NetworkBoundResource
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.utils.extensions.loadStringFromAssets
import com.brilatix.entities.preferences.PreferencesEntity
import com.brilatix.modules.home.presenter.HomePresenterLambda21
import com.brilatix.services.PreferencesRepository
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.io.IOException
import javax.inject.Inject

/**
 * Query type is Unit, so all callers share one cached preferences list.
 */
class PreferencesRepositoryImpl @Inject constructor(
        private val context: Context,
        private val service: PreferencesApiService,
        private val preferencesDb: PreferencesDao
) : NetworkBoundResource<Unit, List<Preferences>>(), PreferencesRepository{

    /**
     * Maps each emitted Resource of stored Preferences to the entity type, keeping the Resource
     * state from fetchResource.
     */
    override fun loadPreferences(): Observable<Resource<List<PreferencesEntity>>> =
            fetchResource(Unit).map(HomePresenterLambda21)

    /**
     * Runs the DAO write off the calling thread on subscribeOnScheduler and delivers completion on
     * observeOnScheduler; nothing happens until the Completable is subscribed.
     */
    override fun setPreferenceEnabled(preferenceId: Long, enabled: Boolean) = Completable
            .fromAction { preferencesDb.setPreferenceEnabled(preferenceId, enabled) }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)

    companion object {
        private const val PREFERENCES_JSON_FILE = "preferences.json"
    }

    /**
     * Binds the local store to the asset defaults; the query is Unit because there is a single
     * preferences list.
     */
    override val localResourceBinder: LocalResourceBinder<Unit, List<Preferences>>? get() = object : LocalResourceBinder<Unit, List<Preferences>> {

        // Falls back to the given list when the asset is missing or yields nothing
        @Throws(IOException::class)
        override fun getDefaultValue(query: Unit, oldResource: List<Preferences>?): List<Preferences>? {
            // Returns oldResource when the asset is absent or the parser yields null; an
            // IOException from reading the asset or malformed JSON propagates to the caller
            // instead of falling back.
            return context.loadStringFromAssets(PREFERENCES_JSON_FILE)?.let { json ->
                Moshi.Builder().build().adapter<List<Preferences>>(
                        Types.newParameterizedType(List::class.java, Preferences::class.java)
                ).fromJson(json)
            } ?: oldResource
        }

        // Always true, so whatever default is produced is written through saveResource before
        // being served.
        override fun shouldSaveDefaultValue(query: Unit, oldResource: List<Preferences>?): Boolean = true

        override fun getResourceObservable(query: Unit): Observable<List<Preferences>> =
                Observable.fromCallable(AlEnrollmentManagerLambda0(this@PreferencesRepositoryImpl))

        override fun saveResource(query: Unit, resource: List<Preferences>): Single<Long> =
                Single.fromCallable(AppboyLambda19(this@PreferencesRepositoryImpl, resource))
    }
}
