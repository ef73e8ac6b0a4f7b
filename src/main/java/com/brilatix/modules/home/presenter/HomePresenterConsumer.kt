/*
 * Routes three kinds of emissions to the home presenter, chosen by classId. Id 0 reacts to a
 * successful user-info resource. It zips the forum acceptances with the default building, then
 * either opens the community forum or asks the view for the acceptances dialog. Id 1 stores the
 * emitted building's uuid in shared preferences and, when the saved implementation is STID, runs
 * loadMacImplementation in a coroutine. Any other id reacts to MAC manager responses, either
 * requesting active credentials or querying the scanning state.
 */
package com.brilatix.modules.home.presenter

import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.macmanager.data.MacImplementation
import com.brilatix.macmanager.entities.MACResponse
import com.brilatix.macmanager.entities.MACResponseType
import com.brilatix.entities.communityforum.CommunityForumAcceptancesBodyEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer

// classId selects which of the merged consumers runs.
class HomePresenterConsumer(
    @JvmField val homePresenter: HomePresenter,
    @JvmField val classId: Int
) : Consumer<Any> {

    /**
     * Each branch casts `value` to the type its classId expects, so a consumer built with the
     * wrong id fails with a ClassCastException on the first emission.
     */
    override fun accept(value: Any) {
        when (classId) {
            0 -> {
                val resource = value as Resource<*>
                // Any status other than SUCCESS is ignored and nothing is subscribed.
                if (resource.status == Status.SUCCESS) {
                    // zipWith pairs one acceptances list with one default building. The map holds
                    // the user uuid (null when the resource carries no data), whether any
                    // acceptances exist as the string "true" or "false", and the building name.
                    val zipped = homePresenter.communityForumRepository.getAcceptances().zipWith(homePresenter.buildingsPublicRepository.defaultBuilding, BiFunction { acceptances: List<CommunityForumAcceptancesBodyEntity>, building: BuildingEntity ->
                        mapOf(HomePresenterKt.MAP_KEY_USER_UUID to (resource.data as UserInfoEntity?)?.uuid, HomePresenterKt.MAP_KEY_ACCEPTANCES to acceptances.isNotEmpty().toString(), HomePresenterKt.MAP_KEY_DEFAULT_BUILDING_NAME to building.name)
                    })
                    // The flag is compared as the string "true"; otherwise the acceptances dialog
                    // is shown.
                    val onAcceptances = Consumer<Map<String, String?>> { map ->
                        if (map[HomePresenterKt.MAP_KEY_ACCEPTANCES] == "true") {
                            homePresenter.router.openCommunityForum()
                        } else {
                            homePresenter.view?.showDialogForAcceptances(map[HomePresenterKt.MAP_KEY_USER_UUID], map[HomePresenterKt.MAP_KEY_DEFAULT_BUILDING_NAME])
                        }
                    }
                    // Errors from either zipped source go to the shared community forum error
                    // consumer.
                    val onError = HomePresenterErrorConsumer.COMMUNITY_FORUM_CREATE_POST_ERROR
                    zipped.subscribe(onAcceptances, onError)
                    return
                }
                return
            }
            1 -> {
                // A null building, or one whose uuid is null, leaves preferences untouched and
                // starts nothing.
                val buildingEntity = value as BuildingEntity?
                if (buildingEntity != null) {
                    val uuid = buildingEntity.uuid
                    if (uuid != null) {
                        val edit = homePresenter.sharedPreferences.edit()
                        // Stored under the key "Building"; the coroutine below receives the same
                        // non-null uuid read above.
                        edit.putString("Building", buildingEntity.uuid)
                        edit.apply()
                        // The stored implementation defaults to an empty string, so with nothing
                        // saved the coroutine never starts.
                        if (homePresenter.sharedPreferences.getString("macImplementation", "") == MacImplementation.STID.implementation) {
                            homePresenter.launchCoroutine { loadMacImplementation(homePresenter, uuid) }
                            return
                        }
                        return
                    }
                    return
                }
                return
            }
            else -> {
                val response = value as MACResponse
                // Two cases proceed. One is an IS_SETUP response whose params are ("status", text
                // that parseBoolean reads as true; it ignores case and gives false for null). The
                // other is a FATAL_ERROR whose second param is "Bluetooth not enabled". For
                // example, IS_SETUP with ("status", "false") is ignored.
                if ((response.type == MACResponseType.IS_SETUP && response.params.first == "status" && java.lang.Boolean.parseBoolean(response.params.second as String?)) || (response.type == MACResponseType.FATAL_ERROR && response.params.second == "Bluetooth not enabled")) {
                    val macImplementation = homePresenter.sharedPreferences.getString("macImplementation", "")
                    val implementation = MacImplementation.OPENPATH.implementation
                    // OPENPATH and STID share one path: request active credentials directly,
                    // without checking the scanning state.
                    if (macImplementation == implementation) {
                        homePresenter.macManager.getActiveCredentials()
                        return
                    }
                    if (macImplementation == MacImplementation.STID.implementation) {
                        homePresenter.macManager.getActiveCredentials()
                        return
                    }
                    // Any other implementation, including an empty stored value, falls through to
                    // the scanning query, handled by consumer id 1 of HomePresenterMobileAccessConsumer.
                    val isScanning = homePresenter.macManager.isScanning()
                    val onScanningState = HomePresenterMobileAccessConsumer(homePresenter, 1)
                    val errorLogger = HomePresenterErrorLogger.INSTANCE
                    isScanning.subscribe(onScanningState, errorLogger)
                    return
                }
                return
            }
        }
    }
}
