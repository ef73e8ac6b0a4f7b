/*
 * Holds ten Rx mapping functions, selected by classId, that mostly turn data-layer responses into
 * domain entities or wrap values in Single, Observable or Resource. Id 1 does the most work: it
 * turns a Retrofit response from the access-payload pull into an AlPullPayloadsResponse. Along the
 * way it stores a UTC timestamp for the access right through the SDK storage service and maps HTTP
 * error codes to typed SDK exceptions. Each companion field is one shared instance.
 */
package co.rallaro.sdk.services

import com.telmetia.accesshub.models.AccessPayloadsResponse
import com.telmetia.accesssdk.actions.AlSdkConfiguration
import com.telmetia.accesssdk.actions.IAlStorageService
import com.telmetia.accesssdk.enums.AlPayloadType
import com.telmetia.accesssdk.exceptions.AlAccessPayloadsException
import com.telmetia.accesssdk.exceptions.AlDeviceNotRegisteredException
import com.telmetia.accesssdk.exceptions.AlInvalidAccessRightException
import com.telmetia.accesssdk.exceptions.AlInvalidHeadersException
import com.telmetia.accesssdk.exceptions.AlInvalidSubscriptionKeyException
import com.telmetia.accesssdk.exceptions.AlParameterFormatException
import com.telmetia.accesssdk.exceptions.AlServerException
import com.telmetia.accesssdk.models.AlPayload
import com.telmetia.accesssdk.models.AlPullPayloadsResponse
import com.telmetia.logging.AlLog
import com.brilatix.app.data.communityforum.entities.CommunityForumPost
import com.brilatix.app.data.homecontent.entities.Event
import com.brilatix.app.data.homecontent.entities.HomeScreenContent
import com.brilatix.app.data.homecontent.entities.HomeScreenContentData
import com.brilatix.app.data.homecontent.repositories.BaseHomeScreenContentRepositoryImpl
import com.brilatix.app.data.signup.entities.SignUpResponse
import com.brilatix.core.data.repository.Resource
import com.brilatix.mobileaccess.data.mobileaccess.entities.CardStatusResponse
import com.brilatix.modules.home.presenter.HomePresenter
import com.brilatix.orderahead.data.entities.order.OrderItemsResponse
import com.polidea.rxandroidble2.RxBleConnection
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import org.apache.commons.lang3.StringUtils
import org.bouncycastle.util.encoders.Hex
import retrofit2.Response

/**
 * Rx mapping functions shared by several callers; [classId] selects the one that [apply] runs.
 */
class ServerResponseMapper(@JvmField val classId: Int) : Function<Any, Any?> {

    @Throws(
        AlAccessPayloadsException::class,
        AlDeviceNotRegisteredException::class,
        AlInvalidAccessRightException::class,
        AlInvalidHeadersException::class,
        AlInvalidSubscriptionKeyException::class,
        AlServerException::class
    )
    override fun apply(o: Any): Any? {
        // Ids 0 through 8 have their own branch, and every other id, including 9, reads
        // OrderItemsResponse.data and returns null when that is absent.
        when (classId) {
            0 -> return BleOtaUpdater.handleConnection(o as RxBleConnection)
            1 -> {
                val response = o as Response<*>
                // Any non-null body counts as success whatever the status code; only a null body
                // leads to the code checks below.
                if (response.body() != null) {
                    AlLog.d("Received pull payloads response.")
                    val payloadsResponse = response.body() as AccessPayloadsResponse
                    val list = ArrayList<AlPayload>()
                    val rightId = payloadsResponse.accessRightId.toString()
                    val date = Date()
                    val locale = Locale.US
                    // Because the zone is forced to UTC, the XXX offset pattern prints Z, giving a
                    // millisecond ISO 8601 timestamp of the current moment.
                    val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", locale)
                    format.timeZone = TimeZone.getTimeZone("UTC")
                    val timestamp = format.format(date)
                    AlLog.d("storeTimestamp: rightId $rightId timestamp $timestamp")
                    // The right id and timestamp are stored as a key and value before any payload
                    // is parsed, so a later failure in this branch still leaves the timestamp
                    // stored.
                    if (StringUtils.isNotBlank(rightId) && StringUtils.isNotBlank(timestamp)) {
                        (AlSdkConfiguration.getServiceProvider()
                            .locateService(IAlStorageService::class.java) as IAlStorageService).store(rightId, timestamp)
                    }
                    // Each payload is tagged with the response's single access right id, so every
                    // AlPayload in one response shares that id.
                    for (payloadData in payloadsResponse.payloads) {
                        // Payloads with an unknown type are logged and skipped
                        val type = try {
                            // valueOf needs the exact enum constant name, so a type that differs
                            // only in case also counts as unknown.
                            AlPayloadType.valueOf(payloadData.payloadType)
                        } catch (e: IllegalArgumentException) {
                            AlLog.e(e, "Invalid payload type received, unable to accommodate: %s", payloadData.payloadType)
                            continue
                        }
                        AlLog.d(
                            "preparePullPayloadsResponse: rightId " + payloadsResponse.accessRightId +
                                " payloadType " + type.toString() + " deviceId " + payloadData.deviceId
                        )
                        val accessRightId: UUID = payloadsResponse.accessRightId
                        // The payload arrives as a hex string, and every two characters give one
                        // byte; a 16-character string yields 8 bytes, and malformed hex throws
                        // from Hex.decode.
                        val bytes = Hex.decode(payloadData.payload)
                        val deviceId = payloadData.deviceId
                        list.add(AlPayload(accessRightId, type, bytes, deviceId))
                    }
                    // Skipped payloads leave no gap, so the array can be shorter than the received
                    // list, or empty.
                    val payloads = list.toTypedArray()
                    return AlPullPayloadsResponse(payloads)
                }
                // Known codes map to distinct SDK exceptions; for example, a 404 with a null body
                // throws AlInvalidAccessRightException.
                val code = response.code()
                if (code == 400) {
                    throw AlParameterFormatException()
                }
                if (code == 401) {
                    throw AlInvalidSubscriptionKeyException()
                }
                if (code == 403) {
                    throw AlDeviceNotRegisteredException()
                }
                if (code == 404) {
                    throw AlInvalidAccessRightException()
                }
                if (code == 415) {
                    throw AlInvalidHeadersException()
                }
                if (code == 500) {
                    throw AlServerException()
                }
                // Any other code, including a 2xx with no body, throws AlAccessPayloadsException
                // with the code and the error text; a 204 with no error body gives "204: Unknown
                // Error". If reading the error body fails, the exception is thrown without a
                // message instead.
                try {
                    val message = StringBuilder().append(response.code()).append(": ")
                        .append(response.errorBody()?.string() ?: "Unknown Error")
                        .toString()
                    throw AlAccessPayloadsException(message)
                } catch (e: IOException) {
                    AlLog.e(e)
                    throw AlAccessPayloadsException()
                }
            }
            2 -> {
                val response = o as Response<*>
                val result: Response<*>
                // A successful response keeps its raw HTTP response while the body is replaced by
                // its domain entity, with null staying null. A failed response is rebuilt as an
                // error response over the same raw response and error body.
                if (response.isSuccessful) {
                    val body = response.body() as SignUpResponse?
                    result = Response.success(body?.toDomainEntity(), response.raw())
                } else {
                    result = Response.error<Any>(response.errorBody()!!, response.raw())
                }
                return result
            }
            3 -> return (o as CommunityForumPost).toDomainEntity()
            4 -> {
                val companion = BaseHomeScreenContentRepositoryImpl.Companion
                val content: HomeScreenContent? = (o as HomeScreenContentData).data
                // Null data or null categories give a Single of an empty list.
                val categories = content?.categories?.map { it.toDomainEntity() }.orEmpty()
                return Single.just(categories)
            }
            5 -> return (o as Event).toDomainEntity()
            // Wraps the list in an Observable that emits it once and completes.
            6 -> return Observable.just(o as List<*>)
            7 -> return (o as CardStatusResponse).toDomainEntity()
            8 -> {
                val companion = HomePresenter.Companion
                // Turns the incoming Throwable into an error Resource with no data.
                return Resource.error<Any>(o as Throwable, null)
            }
            else -> return (o as OrderItemsResponse).data?.toDomainEntity()
        }
    }

    companion object {
        @JvmField
        val INSTANCE = ServerResponseMapper(0)

        @JvmField
        val RIGHTS_SERVICE_PULL_PAYLOADS = ServerResponseMapper(1)

        @JvmField
        val AUTH_SIGN_UP_RESPONSE_TO_DOMAIN = ServerResponseMapper(2)

        @JvmField
        val COMMUNITY_FORUM_POST_TO_DOMAIN = ServerResponseMapper(3)

        @JvmField
        val HOME_CONTENT_CATEGORIES = ServerResponseMapper(4)

        @JvmField
        val EVENT_TO_DOMAIN = ServerResponseMapper(5)

        @JvmField
        val OFFICE_CAPACITY_LIST_TO_OBSERVABLE = ServerResponseMapper(6)

        @JvmField
        val CARD_STATUS_TO_DOMAIN = ServerResponseMapper(7)

        @JvmField
        val HOME_PRESENTER_ERROR_RESOURCE = ServerResponseMapper(8)

        @JvmField
        val ORDER_ITEMS_TO_DOMAIN = ServerResponseMapper(9)
    }
}
