/*
 * Runs one of nine Rx mapping functions, chosen by the integer classId fixed at construction; each
 * casts its input to the type it expects and returns a mapped value. The companion holds one
 * shared instance per id, so callers pass for example EVENT_RESOURCE_TO_DOMAIN straight to map.
 * The casts are unchecked, so an input of the wrong type throws ClassCastException inside the Rx
 * chain and reaches subscribers as an error.
 */
package co.rallaro.sdk.services

import com.telmetia.accesssdk.actions.AlActionProvider
import com.telmetia.accesssdk.actions.AlImmutableRightsPullRequest
import com.telmetia.accesssdk.actions.AlSdkConfiguration
import com.telmetia.accesssdk.actions.IAlActionSingleExecution
import com.telmetia.accesssdk.exceptions.AlException
import com.brilatix.app.data.communityforum.entities.CommunityForumUpdatePostEmailedStatusResponse
import com.brilatix.app.data.homecontent.entities.Event
import com.brilatix.app.data.homecontent.repositories.BaseHomeScreenContentRepositoryImpl
import com.brilatix.app.data.officecapacity.entities.OfficeRequest
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.mobileaccess.data.mobileaccess.entities.MACInvitationResponse
import com.polidea.rxandroidble2.RxBleDeviceServices
import io.reactivex.functions.Function
import java9.util.function.`Predicate$$ExternalSyntheticLambda1`

/**
 * Rx mapping functions shared by several callers; [classId] selects the one that [apply] runs.
 */
class DomainEntityMapper(@JvmField val classId: Int) : Function<Any, Any?> {

    @Throws(AlException::class)
    override fun apply(o: Any): Any? {
        // Ids 0 through 7 have their own branch, and every other id, including 8, is treated as a
        // MACInvitationResponse.
        when (classId) {
            0 -> return BleOtaUpdater.handleDiscoveredServices(o as RxBleDeviceServices)
            1 -> {
                val request = o as AlImmutableRightsPullRequest
                // The rights-pull factory is looked up on every call, so the SDK configuration
                // must already have an action provider. The created action runs synchronously with
                // the same request, its result is emitted, and any AlException it throws
                // propagates.
                val rightsPullActionFactory: AlActionProvider.RightsPullActionFactory =
                    AlSdkConfiguration.getActionProvider().rightsPullActionFactory
                return (`Predicate$$ExternalSyntheticLambda1`(rightsPullActionFactory)
                    .create(request) as IAlActionSingleExecution<AlImmutableRightsPullRequest, *>).run(request)
            }
            // Ignores its input and always emits false.
            2 -> return false
            3 -> return (o as CommunityForumUpdatePostEmailedStatusResponse).toDomainEntity()
            4 -> {
                val companion = BaseHomeScreenContentRepositoryImpl.Companion
                // Ignores its input and always emits an empty list.
                return emptyList<Any>()
            }
            5 -> {
                val resource = o as Resource<*>
                val event = resource.data as Event?
                return when (resource.status) {
                    Status.LOADING -> Resource.loading(event?.toDomainEntity())
                    Status.ERROR -> Resource.error(resource.error, event?.toDomainEntity())
                    Status.SUCCESS -> Resource.success(event?.toDomainEntity())
                }
            }
            6 -> return (o as OfficeRequest).toDomainEntity()
            // Passes the Resource through unchanged and only checks its type.
            7 -> return o as Resource<*>
            else -> return (o as MACInvitationResponse).toDomainEntity()
        }
    }

    companion object {
        @JvmField
        val INSTANCE = DomainEntityMapper(0)

        @JvmField
        val RIGHTS_MANAGER_RUN_PULL = DomainEntityMapper(1)

        @JvmField
        val AUTH_ERROR_TO_FALSE = DomainEntityMapper(2)

        @JvmField
        val COMMUNITY_FORUM_EMAILED_STATUS_TO_DOMAIN = DomainEntityMapper(3)

        @JvmField
        val HOME_CONTENT_ERROR_TO_EMPTY_LIST = DomainEntityMapper(4)

        @JvmField
        val EVENT_RESOURCE_TO_DOMAIN = DomainEntityMapper(5)

        @JvmField
        val OFFICE_REQUEST_TO_DOMAIN = DomainEntityMapper(6)

        @JvmField
        val NETWORK_RESOURCE_IDENTITY = DomainEntityMapper(7)

        @JvmField
        val MAC_INVITATION_TO_DOMAIN = DomainEntityMapper(8)
    }
}
