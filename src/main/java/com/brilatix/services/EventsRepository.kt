package com.brilatix.services

import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.homecontent.EventEntity
import com.brilatix.entities.homecontent.OfferResponseEntity
import io.reactivex.Observable
import io.reactivex.Single

/**
 * What the screens ask of the Events data; EventsRepositoryImpl implements it.
 */
interface EventsRepository {
    fun acceptAttendance(buildingUuid: String, eventUuid: String): Single<EventEntity>

    fun cancelAttendance(eventUuid: String): Single<EventEntity>

    fun cancelClaimedOffer(buildingUuid: String, offerUuid: String): Single<OfferResponseEntity>

    fun claimOffer(buildingUuid: String, offerUuid: String): Single<OfferResponseEntity>

    fun loadEvent(eventUuid: String): Observable<Resource<EventEntity>>
}
