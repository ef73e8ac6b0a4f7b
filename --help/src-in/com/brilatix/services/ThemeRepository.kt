package com.brilatix.services

import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.theme.ThemeEntity
import io.reactivex.Observable
import io.reactivex.Single

/**
 * What the screens ask of the Theme data; BaseThemeRepositoryImpl implements it.
 */
interface ThemeRepository {
    fun loadCachedTheme(buildingUuid: String): Single<ThemeEntity>

    fun loadTheme(buildingUuid: String): Observable<Resource<ThemeEntity>>
}
