package com.brilatix.services

import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.preferences.PreferencesEntity
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * What the screens ask of the Preferences data; PreferencesRepositoryImpl implements it.
 */
interface PreferencesRepository {
    fun loadPreferences(): Observable<Resource<List<PreferencesEntity>>>

    fun setPreferenceEnabled(preferenceId: Long, enabled: Boolean): Completable
}
