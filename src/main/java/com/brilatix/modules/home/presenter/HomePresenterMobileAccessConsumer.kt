/*
 * Handles two presenter emissions by classId: id 0 saves the user's email from a successful
 * user-info resource, and any other id reacts to the MAC manager's scanning state. When scanning
 * has stopped, HomePresenterMapper id 1 maps the default building to a card status. Active
 * credentials are then requested only for an active card.
 */
package com.brilatix.modules.home.presenter

import android.content.SharedPreferences
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.macmanager.entities.MACResponse
import com.brilatix.macmanager.entities.MACResponseType
import com.brilatix.mobileaccess.data.mobileaccess.entities.CardStatus
import com.brilatix.mobileaccess.entities.mobileaccess.CardStatusResponseEntity
import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

// classId selects which of the merged consumers runs.
class HomePresenterMobileAccessConsumer(
    @JvmField val homePresenter: HomePresenter,
    @JvmField val classId: Int
) : Consumer<Any> {

    /**
     * Each branch casts `value` to its expected type; an id not matching the emitted type throws
     * ClassCastException.
     */
    override fun accept(value: Any) {
        when (classId) {
            0 -> {
                val resource = value as Resource<*>
                // Any non-success status leaves the stored email untouched.
                if (resource.status == Status.SUCCESS) {
                    val edit: SharedPreferences.Editor = homePresenter.sharedPreferences.edit()
                    val userInfoEntity = resource.data as UserInfoEntity?
                    edit.putString("USER_EMAIL_INFO", if (userInfoEntity == null) null else userInfoEntity.email)
                    edit.apply()
                    return
                }
                return
            }
            else -> {
                val response = value as MACResponse
                // Only an IS_SCANNING response whose second param equals false continues; true or
                // any other value ends here without subscribing.
                if (response.type == MACResponseType.IS_SCANNING && response.params.second == false) {
                    // Errors anywhere in the default building lookup or the card status mapping go
                    // to the shared error logger.
                    homePresenter.buildingsPublicRepository.defaultBuilding.flatMap(HomePresenterMapper(homePresenter, 1) as Function<Any, SingleSource<Any>>).subscribe({ cardStatus ->
                        // Credentials are fetched only for an active card.
                        if ((cardStatus as CardStatusResponseEntity).dataEntity?.state == CardStatus.ACTIVE) homePresenter.macManager.getActiveCredentials()
                    }, HomePresenterErrorLogger.INSTANCE)
                    return
                }
                return
            }
        }
    }
}
