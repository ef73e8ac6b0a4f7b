/*
 * Adapts values inside RxJava chains for the main, profile and spotlight presenters. Each
 * constructor stores one captured object and fixes classId, and apply casts both the captured
 * object and the incoming value to the types its branch expects. Some branches return repository
 * calls or a Single, and others build plain values. A value of the wrong type for the chosen
 * branch ends in a ClassCastException.
 */
package com.brilatix.modules.main.presenter

import com.telmetia.accesssdk.actions.AlRightsService
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.entities.communityforum.CommunityForumAcceptancesBodyEntity
import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.entities.userinfo.UploadImageResponseEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.entities.userinfo.UserUpdateEntity
import com.brilatix.modules.profile.presenter.ProfilePresenter
import com.brilatix.modules.spotlight.presenter.SpotlightPresenter
import io.reactivex.Single
import io.reactivex.functions.Function

// One Function shared by several call sites; classId picks the body that runs on the captured value.
class MainPresenterMapper private constructor(
    val classId: Int,
    val captured: Any?
) : Function<Any, Any?> {

    constructor(service: AlRightsService) : this(1, service)

    constructor(resource: Resource<*>) : this(3, resource)

    constructor(category: CategoryDataEntity) : this(6, category)

    constructor(presenter: MainPresenter) : this(0, presenter)

    constructor(presenter: ProfilePresenter) : this(4, presenter)

    constructor(presenter: SpotlightPresenter) : this(5, presenter)

    constructor(indexedCategory: Pair<*, *>) : this(2, indexedCategory)

    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any): Any? = when (classId) {
        0 -> {
            val presenter = captured as MainPresenter
            val uuid = (value as BuildingEntity).uuid
            // A building without a uuid maps to null, and no utility buttons are requested.
            if (uuid != null) {
                presenter.flowToObservable { presenter.utilityButtonsRepository.loadUtilityButtons(uuid) }
            } else {
                null
            }
        }
        // The captured service is not read; the incoming Throwable is only rewrapped as a failed
        // Single.
        1 -> Single.error<Any>(value as Throwable)
        2 -> {
            val indexedCategory = captured as Pair<*, *>
            // Keeps the first element of the captured pair and replaces the second with the
            // incoming category, so a pair such as (index, oldCategory) becomes (index,
            // loadedCategory).
            Pair(indexedCategory.first, value as CategoryDataEntity)
        }
        3 -> {
            // Yields true when any acceptance in the list carries the uuid of the user in
            // resource.data. If data is null, only entries whose userUuid is null match, and an
            // empty list gives false.
            val resource = captured as Resource<*>
            (value as List<*>).any {
                (it as CommunityForumAcceptancesBodyEntity).userUuid == (resource.data as UserInfoEntity?)?.uuid
            }
        }
        4 -> {
            val presenter = captured as ProfilePresenter
            val entity = value as UploadImageResponseEntity
            // Only the path from the upload response is sent in the profile update.
            presenter.userInfoRepository.updateUserProfile(UserUpdateEntity(entity.path))
        }
        5 -> {
            val presenter = captured as SpotlightPresenter
            val building = value as BuildingEntity
            // A building with a null uuid is queried with an empty string. Each category is loaded
            // with null limit and offset, and the result is rewrapped with that category's uuid
            // and name.
            presenter.homeScreenContentRepository.getHomeScreenContent(
                building.uuid ?: "",
                false,
                { uuid -> presenter.homeScreenContentRepository.loadSpotlightItems(uuid) },
                { uuid, category ->
                    presenter.homeScreenContentRepository.loadHomeContentForCategory(uuid, category.uuid.orEmpty(), null, null)
                        .map { CategoryDataEntity(category.uuid, category.name, it) }
                }
            )
        }
        else -> {
            val category = captured as CategoryDataEntity
            // Covers classId 6 and any other value: it copies the captured uuid and name and takes
            // the incoming list as the items.
            CategoryDataEntity(category.uuid, category.name, value as List<Nothing>)
        }
    }
}
