/*
 * Serves event and offer data. The attendance and offer calls go straight to the API service, map
 * each response to its domain entity and switch schedulers. Single-event loading runs through the
 * inherited NetworkBoundResource with a DAO-backed local binder and a service-backed remote
 * binder, both keyed by the event UUID, and loadEvent converts the emitted data to EventEntity.
 */
package com.brilatix.app.data.homecontent.repositories

import com.brilatix.app.data.homecontent.database.dao.EventsDao
import com.brilatix.app.data.homecontent.database.entities.articles.events.EventPostDb
import com.brilatix.app.data.homecontent.entities.Event
import com.brilatix.app.data.homecontent.services.HomeScreenContentApiService
import com.brilatix.core.data.repository.LocalResourceBinder
import com.brilatix.core.data.repository.NetworkBoundResource
import com.brilatix.core.data.repository.RemoteResourceBinder
import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.homecontent.EventEntity
import com.brilatix.entities.homecontent.OfferResponseEntity
import com.brilatix.services.EventsRepository

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

class EventsRepositoryImpl @Inject constructor(
    private val service: HomeScreenContentApiService,
    private val dao: EventsDao
) : NetworkBoundResource<String, Event>(), EventsRepository {

    override fun acceptAttendance(buildingUuid: String, eventUuid: String): Single<EventEntity> {
        // The mapping runs before the scheduler switch; subscribeOn decides where the service call
        // runs and observeOn where subscribers receive the mapped entity, the same pattern as the
        // other three calls.
        return service.acceptAttendance(buildingUuid, eventUuid)
            .map { it.toDomainEntity() }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun cancelAttendance(eventUuid: String): Single<EventEntity> {
        return service.cancelAttendance(eventUuid)
            .map { it.toDomainEntity() }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun cancelClaimedOffer(buildingUuid: String, offerUuid: String): Single<OfferResponseEntity> {
        return service.cancelClaimedOffer(buildingUuid, offerUuid)
            .map { it.toDomainEntity() }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun claimOffer(buildingUuid: String, offerUuid: String): Single<OfferResponseEntity> {
        return service.claimOffer(buildingUuid, offerUuid)
            .map { it.toDomainEntity() }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    /**
     * The getter builds a new anonymous binder on every read; the binder keeps no state of its own
     * beyond the dao reference.
     */
    override val localResourceBinder: LocalResourceBinder<String, Event>? get() = object : LocalResourceBinder<String, Event> {

        override fun getResourceObservable(query: String): Observable<Event> {
            // fromCallable defers the DAO read until subscription and emits one converted Event;
            // an exception from the DAO or the conversion reaches the subscriber as onError.
            return Observable.fromCallable {
                dao.getEvent(query).toDataEntity()
            }
        }

        override fun saveResource(query: String, resource: Event): Single<Long> {
            // Wraps the domain Event in an EventPostDb row and emits whatever Long insertEvent
            // returns.
            return Single.fromCallable {
                dao.insertEvent(
                    EventPostDb(resource)
                )
            }
        }
    }

    override val remoteResourceBinder: RemoteResourceBinder<String, Event>? get() = object : RemoteResourceBinder<String, Event> {

        override fun getResourceObservable(query: String): Observable<Event> {
            // Converting the service's Single gives an Observable that emits one Event and then
            // completes, or errors.
            return service.getEvent(query).toObservable()
        }
    }

    /**
     * Runs the network-bound fetch keyed by the event UUID and maps each emitted Resource's data
     * to EventEntity, keeping status and error unchanged.
     */
    override fun loadEvent(eventUuid: String): Observable<Resource<EventEntity>> {
        return fetchResource(eventUuid)
            .map { resource ->
                resource.run {
                    Resource(status, data?.toDomainEntity(), error)
                }
            }
    }
}
