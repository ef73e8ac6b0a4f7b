package com.brilatix.core.utils.extensions

import com.brilatix.app.data.auth.entities.SignupBuilding
import com.brilatix.app.data.communityforum.entities.CommunityForumProfile
import com.brilatix.app.data.homecontent.entities.HomeScreenContentData
import com.brilatix.app.data.homecontent.entities.OfferResponse
import com.brilatix.app.data.payments.entities.TokenizeCard
import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.mobileaccess.data.mobileaccess.entities.DeviceSetupResponse
import com.brilatix.orderahead.data.entities.vendor.ProviderAuthUrl

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * Rx mapping function shared by several callers; [classId] selects the mapping.
 */
class DataExtensionFunction(val classId: Int) : Function<Any, Any?> {

    override fun apply(input: Any): Any? {
        when (classId) {
            0 -> {
                val resource = input as Resource<*>
                // An unauthorized Resource becomes an error stream carrying its error. Any other
                // Resource is re-emitted unchanged, so this case suits flatMap.
                return if (resource.isUnauthorizedError()) Observable.error<Any>(resource.error)
                else Observable.just(resource)
            }
            // Each element is converted in order. An element that is not a SignupBuilding throws
            // ClassCastException.
            1 -> return (input as List<*>).map { (it as SignupBuilding).toDomainEntity() }
            2 -> return (input as CommunityForumProfile).toDomainEntity()
            3 -> {
                val data = input as HomeScreenContentData
                // Null data or categories yields a Single of an empty list.
                val categories = data.data?.categories?.map { it.toDomainEntity() }.orEmpty()
                return Single.just(categories)
            }
            4 -> return (input as OfferResponse).toDomainEntity()
            5 -> return (input as TokenizeCard).toDomainEntity()
            6 -> return (input as DeviceSetupResponse).toDomainEntity()
            7 -> {
                val resource = input as Resource<*>
                // Null data gives a null uuid in place of an exception.
                val data = resource.data as UserInfoEntity?
                return data?.uuid
            }
            else -> return (input as ProviderAuthUrl).toDomainEntity()
        }
    }

    companion object {
        /**
         * This is the instance for case 0, the unauthorized-error check. The constants below name
         * their own mappings.
         */
        @JvmField
        val INSTANCE = DataExtensionFunction(0)

        @JvmField
        val SIGNUP_BUILDINGS_TO_DOMAIN = DataExtensionFunction(1)

        @JvmField
        val COMMUNITY_FORUM_PROFILE_TO_DOMAIN = DataExtensionFunction(2)

        @JvmField
        val HOME_SCREEN_CATEGORIES_TO_DOMAIN = DataExtensionFunction(3)

        @JvmField
        val OFFER_RESPONSE_TO_DOMAIN = DataExtensionFunction(4)

        @JvmField
        val TOKENIZE_CARD_TO_DOMAIN = DataExtensionFunction(5)

        @JvmField
        val DEVICE_SETUP_RESPONSE_TO_DOMAIN = DataExtensionFunction(6)

        @JvmField
        val USER_INFO_TO_UUID = DataExtensionFunction(7)

        @JvmField
        val PROVIDER_AUTH_URL_TO_DOMAIN = DataExtensionFunction(8)
    }
}
