package com.brilatix.services

import com.brilatix.app.data.homecontent.entities.UniversalContentRequest
import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.homecontent.UniversalContentEntity
import com.brilatix.entities.richtext.SanitizedTagEntity
import io.reactivex.Observable
import io.reactivex.Single

/**
 * What the screens ask of the UniversalContent data; UniversalContentRepositoryImpl implements it.
 */
interface UniversalContentRepository {
    fun loadContent(request: UniversalContentRequest): Observable<Resource<UniversalContentEntity>>

    fun loadSanitizedTags(buildingUuid: String): Single<MutableList<SanitizedTagEntity>>

    fun getSanitizedTagsForBuilding(buildingUuid: String): Single<MutableList<SanitizedTagEntity>>

    fun loadCachedSanitizedTags(buildingUuid: String): Single<MutableList<SanitizedTagEntity>>
}
