/*
 * Supplies per-call-site mapping steps for RxJava chains: referral tracking, error recovery for a
 * NetworkBoundResource, paged category loading for discover and spotlight, a password update and
 * adding an item to an order. Each constructor stores three values in first, second and third in a
 * fixed order and sets classId. apply reads them back with casts that match that order and uses
 * the incoming value as the last input. The error branch and both paging branches return an
 * Observable.
 */
package com.brilatix.modules.main.presenter

import com.brilatix.core.data.repository.NetworkBoundResource
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.entities.track.TrackEventType
import com.brilatix.core.utils.extensions.isNoConnectionError
import com.brilatix.entities.track.TrackEntity
import com.brilatix.modules.discover.presenter.DiscoverPresenter
import com.brilatix.modules.home.presenter.HomePresenterRequestFunction
import com.brilatix.modules.main.DeepLinkKeys
import com.brilatix.modules.spotlight.presenter.SpotlightPresenter
import com.brilatix.modules.updatepassword.presenter.UpdatePasswordPresenter
import com.brilatix.orderahead.entities.order.AddItemBodyEntity
import com.brilatix.orderahead.modules.mainmenu.presenter.MainMenuPresenter
import io.reactivex.Observable
import io.reactivex.functions.Function

// One Function shared by several call sites; classId picks the body that runs on the three captured values.
class MainPresenterRequestFunction private constructor(
    val classId: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?
) : Function<Any, Any?> {

    constructor(fallbackData: Resource<*>?, boundResource: NetworkBoundResource<*, *>, params: Any?) :
        this(1, fallbackData, boundResource, params)

    constructor(presenter: DiscoverPresenter, buildingUuid: String, categoryUuid: String) :
        this(2, presenter, buildingUuid, categoryUuid)

    constructor(presenter: SpotlightPresenter, buildingUuid: String, categoryUuid: String) :
        this(3, presenter, buildingUuid, categoryUuid)

    constructor(presenter: UpdatePasswordPresenter, password: String, newPassword: String) :
        this(4, presenter, password, newPassword)

    constructor(presenter: MainMenuPresenter, uuid: String?, addItemBodyEntity: AddItemBodyEntity) :
        this(5, presenter, uuid, addItemBodyEntity)

    constructor(trackMap: Map<*, *>, referralUuid: String?, presenter: MainPresenter) :
        this(0, trackMap, referralUuid, presenter)

    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any): Any? = when (classId) {
        0 -> {
            // The captured map is written in place, so every apply changes the same map instance
            // that was passed to the constructor.
            val trackMap = first as MutableMap<String, Any>
            val referralUuid = second as String?
            val presenter = third as MainPresenter
            val uuid = value as String
            // Stores true when the consumed uuid differs from referralUuid. A null referralUuid
            // therefore always stores true.
            trackMap[DeepLinkKeys.REFERRAL.keyName] = referralUuid != uuid
            presenter.trackRepository.sendHelixEvent(TrackEntity(TrackEventType.REFERRAL_LINK_CONSUMED, trackMap))
        }
        1 -> {
            val fallbackData = first as Resource<Any?>?
            val boundResource = second as NetworkBoundResource<Any?, Any?>
            val params = third
            val thr = value as Throwable
            // Only no-connection errors try a fallback. Any other error becomes an error resource
            // with no data.
            if (thr.isNoConnectionError()) {
                if (fallbackData != null) {
                    // Cached data already in hand is emitted once, merged with the error by the
                    // bound resource.
                    Observable.just(boundResource.mapResourceWithError(fallbackData, thr))
                } else {
                    // Without cached data, local data is tried next. If there is no binder or no
                    // local stream, a single error resource is emitted, and its data is null here.
                    boundResource.localResourceBinder
                        ?.let { boundResource.fetchLocal(it, params) }
                        ?.map(HomePresenterRequestFunction(boundResource, thr))
                        ?: Observable.just(Resource.error(thr, fallbackData))
                }
            } else {
                Observable.just(Resource.error(thr, null))
            }
        }
        2 -> {
            val presenter = first as DiscoverPresenter
            val buildingUuid = second as String
            val categoryUuid = third as String
            // Pages use a fixed size of 25, and the offset is page times 25: page 0 starts at 0
            // and page 2 asks for 25 items from offset 50.
            val page = value as Int
            presenter.homeScreenContentRepository
                .loadHomeContentForCategory(buildingUuid, categoryUuid, 25, page * 25)
                .toObservable()
        }
        3 -> {
            val presenter = first as SpotlightPresenter
            val buildingUuid = second as String
            val categoryUuid = third as String
            val page = value as Int
            // Same paging rule as the discover branch, run through the spotlight presenter's
            // repository.
            presenter.homeScreenContentRepository
                .loadHomeContentForCategory(buildingUuid, categoryUuid, 25, page * 25)
                .toObservable()
        }
        4 -> {
            val presenter = first as UpdatePasswordPresenter
            val password = second as String
            val newPassword = third as String
            // The incoming Long goes first, ahead of the two captured password strings.
            presenter.userInfoRepository.updatePassword(value as Long, password, newPassword)
        }
        else -> {
            val presenter = first as MainMenuPresenter
            val uuid = second as String?
            val addItemBodyEntity = third as AddItemBodyEntity
            val orderId = value as String
            val repository = presenter.repository
            // The order id is set on the captured body before sending, so the body and the call
            // carry the same id; later calls overwrite it on that same body.
            addItemBodyEntity.orderId = orderId
            repository.addItemToOrder(uuid, orderId, addItemBodyEntity)
        }
    }
}
