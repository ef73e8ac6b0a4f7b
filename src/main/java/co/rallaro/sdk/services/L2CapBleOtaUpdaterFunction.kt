/*
 * Implements one RxJava Function whose behaviour is picked by an integer classId, so the shared
 * companion instances can each act as a different step in reactive chains. apply casts its untyped
 * input to the type its branch expects, then converts it: BLE connection setup, HTTP response
 * unwrapping with status-to-exception mapping, entity conversions, error fallbacks, JSON building
 * and list flattening. The instances hold no mutable state, so each result depends only on classId
 * and the argument. Any id without its own branch, including 11, takes the menu response mapping.
 */
package co.rallaro.sdk.services

import com.telmetia.accesshub.models.ConnectedAccountResponse
import com.telmetia.accesssdk.exceptions.AlAccountConflictException
import com.telmetia.accesssdk.exceptions.AlAccountConnectionException
import com.telmetia.accesssdk.exceptions.AlDeviceEncryptionKeyException
import com.telmetia.accesssdk.exceptions.AlInvalidHeadersException
import com.telmetia.accesssdk.exceptions.AlInvalidIdTokenException
import com.telmetia.accesssdk.exceptions.AlInvalidIntegrationIdException
import com.telmetia.accesssdk.exceptions.AlInvalidSubscriptionKeyException
import com.telmetia.accesssdk.exceptions.AlServerException
import com.telmetia.logging.AlLog
import com.brilatix.app.data.buildings.database.entities.BuildingDb
import com.brilatix.app.data.homecontent.entities.HomeContentResponse
import com.brilatix.app.data.homecontent.entities.HomeScreenContentData
import com.brilatix.app.data.userinfo.entities.UserInfo
import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.miniappsdk.data.api.entities.OfficeRequest
import com.brilatix.orderahead.data.entities.menu.MenuItemResponse
import android.bluetooth.BluetoothGatt
import com.polidea.rxandroidble2.RxBleConnection
import io.reactivex.Single
import io.reactivex.functions.Function
import org.json.JSONObject
import retrofit2.Response
import timber.log.Timber
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Shared Rx mapping function; the mapping applied is selected by [classId].
 */
class L2CapBleOtaUpdaterFunction(
    @JvmField val classId: Int
) : Function<Any?, Any?> {
    /**
     * Each instance fixes one classId, so it only accepts the input type of that branch; any other
     * argument fails at the cast.
     */
    companion object {
        @JvmField
        val INSTANCE =
            L2CapBleOtaUpdaterFunction(0)
        @JvmField
        val accountResponse =
            L2CapBleOtaUpdaterFunction(1)
        @JvmField
        val buildingEntity =
            L2CapBleOtaUpdaterFunction(2)
        @JvmField
        val homeContentList =
            L2CapBleOtaUpdaterFunction(3)
        @JvmField
        val homeScreenCategories =
            L2CapBleOtaUpdaterFunction(4)
        @JvmField
        val emptyListOnError =
            L2CapBleOtaUpdaterFunction(5)
        @JvmField
        val userInfoEntity =
            L2CapBleOtaUpdaterFunction(6)
        @JvmField
        val userJson =
            L2CapBleOtaUpdaterFunction(7)
        @JvmField
        val buildingUuidError =
            L2CapBleOtaUpdaterFunction(8)
        @JvmField
        val officeRequestList =
            L2CapBleOtaUpdaterFunction(9)
        @JvmField
        val flattenedContentPages =
            L2CapBleOtaUpdaterFunction(10)

        @JvmField
        val menuItemList =
            L2CapBleOtaUpdaterFunction(11)
    }
    /**
     * Every branch starts by casting t, so a mismatched input throws ClassCastException before any
     * work is done.
     */
    override fun apply(t: Any): Any? {
        when (classId) {

            // L2CapBleOtaUpdater's connection step: high priority, then an MTU of 517.
            0 -> {t as RxBleConnection
                // The priority request may take up to one second, and the MTU request starts only
                // after it completes. The map then emits the connection itself rather than the
                // negotiated MTU, so later steps keep working on the connection.
                return t.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH, 1, TimeUnit.SECONDS)
                    .andThen(t.requestMtu(517)).toObservable().map { _ -> t }
            }
            1 -> {t as Response<*>
                // A non-null body counts as success. With no body, the known status codes below
                // each throw their own exception; for example, 409 throws
                // AlAccountConflictException.
                if (t.body() != null) {
                    return (t.body() as ConnectedAccountResponse)
                } else {
                    if (t.code() == 400) throw (AlInvalidIdTokenException())
                    if (t.code() == 401) throw (AlInvalidSubscriptionKeyException())
                    if (t.code() == 403) throw (AlDeviceEncryptionKeyException())
                    if (t.code() == 404) throw (AlInvalidIntegrationIdException())
                    if (t.code() == 409) throw (AlAccountConflictException())
                    if (t.code() == 415) throw (AlInvalidHeadersException())
                    if (t.code() == 500) throw (AlServerException())
                    try {
                        // Any other code, such as 502, gives a message like "502: " followed by
                        // the error body text, or "Unknown Error" when there is no error body. If
                        // reading that body throws IOException, the error is logged and a
                        // message-less exception is thrown instead.
                        throw (AlAccountConnectionException((t.code()).toString() + ": " + (if (t.errorBody() == null) "Unknown Error" else (t.errorBody())!!.string())))
                    } catch (e: IOException) {
                        AlLog.e(e)
                        throw (AlAccountConnectionException())
                    }
                }
            }
            2 -> {t as BuildingDb
                return t.toDataEntity()
            }
            3 -> {t as HomeContentResponse
                // A missing data or entity list gives an empty list rather than null.
                return t.data?.contentEntities?.map {
                    it.toDomainEntity()
                }
                    ?: emptyList<Any>()
            }
            4 -> {t as HomeScreenContentData
                // The result is wrapped in a Single, so this instance fits flatMap-style operators
                // rather than map.
                return Single.just(t.data?.categories?.map {
                    it.toDomainEntity()
                })
            }
            // The throwable is ignored and replaced by an empty list, which suits an
            // onErrorReturn-style fallback.
            5 -> {t as Throwable
                return emptyList<Nothing>()
            }
            6 -> {t as UserInfo
                return t.toDomainEntity()
            }
            7 -> {t as Resource<*>
                val json = JSONObject()
                val user = JSONObject()
                // toString on a null value gives the text "null", so a Resource without data
                // yields "null" in every field. last_initial is only the first character of
                // lastName, and an empty lastName also gives "null".
                user.put("uuid", (t.data as UserInfoEntity?)?.uuid.toString())
                user.put("first_name", (t.data as UserInfoEntity?)?.firstName.toString())
                user.put("last_initial", (t.data as UserInfoEntity?)?.lastName?.firstOrNull().toString())
                json.put("user", user)
                return Single.just(
                    json.toString()
                )
            }
            8 -> {t as Throwable
                Timber.e((t), "Unable to retrieve building uuid")
                // The error is logged, and an empty string is returned as the fallback value.
                return ""
            }
            9 -> {t as List<*>
                // Each element must be an OfficeRequest, or the cast inside the lambda throws.
                return t.map { officeRequestDb ->
                    (officeRequestDb as OfficeRequest).toDomainEntity()
                }
            }
            10 -> {t as List<*>
                val pages = ArrayList<Any?>()
                // Flattens one level: [[a, b], [c]] becomes [a, b, c]. Each element must itself be
                // a List.
                for (contentPage in t) {
                    pages.addAll(contentPage as List<*>)
                }
                return pages
            }
            else -> {
                t as MenuItemResponse
                // A null at any level of the response returns null instead of a list.
                return t.responseData?.category?.menuItems?.map { menuItem ->
                    menuItem.toDomainEntity()
                }
            }
        }
    }
}
