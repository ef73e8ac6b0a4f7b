/*
 * Serves as the onNext Consumer for three unrelated streams, one per constructor, each storing a
 * presenter in target and up to three captured values in item, uuid and extra. accept() switches
 * on classId to cast these back. The home branch reacts to a theme Resource by updating the view
 * and starting a utility-button load. The forum branch posts a reply or asks for confirmation
 * depending on a Boolean, and the remaining branch passes an order entity and captured summaries
 * to the menu view.
 */
package com.brilatix.modules.home.presenter

import timber.log.Timber
import com.sydalio.android.Sydalio
import com.brilatix.R
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.entities.communityforum.CommunityForumCreatePostReplyBodyEntity
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.modules.communityforumpost.comments.presenter.CommunityForumPostCommentsPresenter
import com.brilatix.orderahead.entities.order.OrderItemsDataEntity
import com.brilatix.orderahead.modules.mainmenu.presenter.MainMenuPresenter

import io.reactivex.functions.Consumer

/**
 * Rx consumer that handles a result in one of several ways, chosen by [classId],
 * using the captured values.
 */
class HomePresenterResourceConsumer : Consumer<Any?> {
    val classId: Int
    val target: Any?
    val item: Any?
    val uuid: String
    /**
     * Holds onLoaded, the Resource, or totalSummary depending on the constructor, and must match
     * what the branch for classId casts it to.
     */
    val extra: Any?

    override fun accept(value: Any?) {
        when (classId) {
            0 -> {
                val presenter = target as HomePresenter
                val entity = item as BuildingEntity
                @Suppress("UNCHECKED_CAST")
                val onLoaded = extra as () -> Unit
                val resource = value as Resource<*>
                // Any other status is ignored. Both SUCCESS and ERROR continue, so theme data
                // carried by an ERROR Resource still reaches the view, and the button load starts
                // either way.
                if (resource.status == Status.SUCCESS || resource.status == Status.ERROR) {
                    val data = resource.data as ThemeEntity?
                    if (data != null) {
                        presenter.view?.setBuildingData(data)
                    }
                    val stringArray = Sydalio.getStringArray(presenter.context.resources,
                        R.array.gecina_buildings_uuids)
                    // True when the building's uuid appears in the string array resource read
                    // above, and passed to both result handlers.
                    val contains = stringArray.contains(entity.uuid)
                    // Buttons load for the captured buildingUuid, not entity.uuid. In subscribe,
                    // the first consumer handles emitted items and the second, built from the same
                    // values in another order, handles errors.
                    presenter.flowToObservable { presenter.utilityButtonsRepository.loadUtilityButtons(uuid) }
                        .subscribe(HomePresenterResultConsumer(resource, presenter, contains, onLoaded),
                            HomePresenterResultConsumer(resource, onLoaded, presenter, contains))
                }
            }
            1 -> {
                val presenter = target as CommunityForumPostCommentsPresenter
                val entity = item as CommunityForumCreatePostReplyBodyEntity
                val resource = extra as Resource<*>
                // A true value posts the reply for the captured post uuid. A false value hides
                // loading and shows a confirmation dialog with the user uuid from the captured
                // Resource, which may be null.
                val accepted = value as Boolean
                if (accepted) {
                    presenter.communityForumRepository.createPostReply(entity, uuid)
                        .subscribe({ reply -> presenter.view?.hideLoading(); presenter.view?.setReplies(listOf(reply)) },
                            { e -> presenter.view?.hideLoading(); Timber.e(e) })
                } else {
                    presenter.view?.hideLoading()
                    presenter.view?.let { view ->
                        val data = resource.data as UserInfoEntity?
                        view.showConfirmationDialog(data?.uuid, entity, uuid)
                    }
                }
            }
            else -> {
                val presenter = target as MainMenuPresenter
                val first = item as String
                val second = extra as String
                val entity = value as OrderItemsDataEntity
                // Here uuid carries deliveryFee, item carries subTotalSummary and extra carries
                // totalSummary, as set by the third constructor, whose id 2 lands in this else
                // branch.
                presenter.view?.setOrderData(entity, uuid, first, second)
            }
        }
    }

    constructor(
        presenter: CommunityForumPostCommentsPresenter,
        entity: CommunityForumCreatePostReplyBodyEntity,
        postUuid: String,
        resource: Resource<*>
    ) {
        classId = 1
        target = presenter
        item = entity
        uuid = postUuid
        extra = resource
    }

    constructor(presenter: HomePresenter, entity: BuildingEntity, buildingUuid: String, onLoaded: Function0<*>) {
        classId = 0
        target = presenter
        item = entity
        uuid = buildingUuid
        extra = onLoaded
    }

    constructor(presenter: MainMenuPresenter, deliveryFee: String, subTotalSummary: String, totalSummary: String) {
        classId = 2
        target = presenter
        uuid = deliveryFee
        item = subTotalSummary
        extra = totalSummary
    }
}
