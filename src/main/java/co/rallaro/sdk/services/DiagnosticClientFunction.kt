/*
 * Implements one RxJava mapping function whose behaviour is fixed by classId at construction, with
 * apply dispatching on that id to cast the input to the type its branch expects and convert it.
 * The companion object holds one instance per id from 0 to 15, and callers pass these constants to
 * stream operators instead of constructing new ones. The results include domain entities, Resource
 * wrappers, Single values and fixed constants that ignore the input. An input of the wrong type
 * for the chosen id fails with ClassCastException before any mapping happens. Any id above 14,
 * which includes 15, takes the final branch.
 */
package co.rallaro.sdk.services

import com.telmetia.accesshub.models.CreateAccountResponse
import com.telmetia.accesssdk.exceptions.AlAccountConflictException
import com.telmetia.accesssdk.exceptions.AlAccountCreationException
import com.telmetia.accesssdk.exceptions.AlDeviceEncryptionKeyException
import com.telmetia.accesssdk.exceptions.AlInvalidSubscriptionKeyException
import com.telmetia.accesssdk.exceptions.AlServerException
import com.telmetia.logging.AlLog
import com.brilatix.app.data.buildings.database.entities.BuildingDb
import com.brilatix.app.data.buildings.entities.Building
import com.brilatix.app.data.companies.entities.Company
import com.brilatix.app.data.homecontent.entities.HomeContentResponse
import com.brilatix.app.data.theme.entities.Theme
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.miniappsdk.data.api.entities.AttendanceRequestsMetadata
import com.brilatix.orderahead.data.entities.address.Address
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function
import java.io.IOException
import java.util.NoSuchElementException
import kotlin.NoWhenBranchMatchedException
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Response

// Shared mapping function; classId selects which mapping is applied.
class DiagnosticClientFunction(val classId: Int) :
    Function<Any?, Any?> {
    /**
     * The only state read is classId, so a given instance always runs the same branch.
     */
    @Throws(Exception::class)
    override fun apply(t: Any): Any {
        when (classId) {
            // DiagnosticClient's pass-through of the notification Observable: returns it as it is.
            0 -> return t as Observable<*>
            // A non-null body is the success value. Otherwise the HTTP status picks the exception,
            // so the stream errors instead of emitting. For example, 409 throws
            // AlAccountConflictException, while 404 reaches the last branch with a message such as
            // "404: " followed by the error body text.
            1 -> {
                val response = t as Response<*>
                if (response.body() != null) {
                    return response.body() as CreateAccountResponse
                } else {
                    when (response.code()) {
                        401 -> throw AlInvalidSubscriptionKeyException()
                        403 -> throw AlDeviceEncryptionKeyException()
                        409 -> throw AlAccountConflictException()
                        500 -> throw AlServerException()
                        else -> try {
                            throw AlAccountCreationException(
                                "${response.code()}: ${response.errorBody()?.string() ?: "Unknown Error"}"
                            )
                        } catch (e: IOException) {
                            AlLog.e(e)
                            throw AlAccountCreationException()
                        }
                    }
                }
            }
            2 -> return (t as BuildingDb).toDataEntity()
            // Keeps the status of the incoming Resource while converting its company data to
            // domain entities. A loading state always carries an empty list rather than any
            // partial data.
            3 -> {
                val resource = t as Resource<List<Company>>
                return when (resource.status) {
                    Status.LOADING -> {
                        Resource.loading(emptyList<Any>())
                    }
                    Status.ERROR -> {
                        // A missing-element error becomes a successful empty list, so consumers
                        // see no companies instead of a failure. Any other error keeps its
                        // throwable and the mapped data, or null if there was none.
                        if (resource.error is NoSuchElementException) {
                            Resource.success(emptyList<Any>())
                        } else {
                            Resource.error(
                                resource.error,
                                resource.data?.map { it.toDomainEntity() }
                            )
                        }
                    }
                    Status.SUCCESS -> {
                        Resource.success(
                            resource.data?.map { it.toDomainEntity() }
                        )
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // A null data or content list becomes an empty list.
            4 -> return (t as HomeContentResponse).let {
                it.data?.contentEntities?.map { content -> content.toDomainEntity() } ?: emptyList()
            }
            // Ignores the input and always yields an empty list.
            5 -> return emptyList<Any>()
            // Unlike the company branch, every status keeps its data here, including while
            // loading. Null data stays null.
            6 -> {
                val resource = t as Resource<Theme>
                return when (resource.status) {
                    Status.LOADING -> {
                        Resource.loading(resource.data?.toDomainEntity())
                    }
                    Status.ERROR -> {
                        Resource.error(
                            resource.error,
                            resource.data?.toDomainEntity()
                        )
                    }
                    Status.SUCCESS -> {
                        Resource.success(
                            resource.data?.toDomainEntity()
                        )
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Wrapping the uuid in a Single lets this branch serve a flatMap-style operator.
            7 -> return Single.just((t as BuildingEntity).uuid)
            // Builds a JSON string from uuid and name only. Two buildings give
            // {"data":[{"uuid":"a","name":"A"},{"uuid":"b","name":"B"}]}, and null data gives
            // {"data":[]}.
            8 -> {
                val resource = t as Resource<List<BuildingEntity>>
                val json = JSONObject()
                val array = JSONArray()
                resource.data?.forEach { building ->
                    val item = JSONObject()
                    item.put("uuid", building.uuid)
                    item.put("name", building.name)
                    array.put(item)
                }
                json.put("data", array)
                return Single.just(json.toString())
            }
            9 -> return (t as Building).toDomainEntity()
            10 -> return (t as AttendanceRequestsMetadata).toDomainEntity()
            11 -> return Resource.success(t as BuildingEntity)
            // The error Resource carries the incoming throwable and no building.
            12 -> return Resource.error<BuildingEntity>(t as Throwable, null)
            // Returns false regardless of the input.
            13 -> return false
            // Like id 5, this discards the input.
            14 -> return emptyList<Any>()
            else -> return Single.just((t as List<Address>).map { it.toDomainEntity() })
        }
    }

    companion object {
        @JvmField
        val INSTANCE = DiagnosticClientFunction(0)
        @JvmField
        val CREATE_ACCOUNT_RESPONSE = DiagnosticClientFunction(1)
        @JvmField
        val BUILDING_DB = DiagnosticClientFunction(2)
        @JvmField
        val COMPANY_RESOURCE = DiagnosticClientFunction(3)
        @JvmField
        val HOME_CONTENT_RESPONSE = DiagnosticClientFunction(4)
        @JvmField
        val UNIVERSAL_CONTENT_ERROR = DiagnosticClientFunction(5)
        @JvmField
        val THEME_RESOURCE = DiagnosticClientFunction(6)
        @JvmField
        val BUILDING_UUID = DiagnosticClientFunction(7)
        @JvmField
        val MINI_APP_WEB_BUILDINGS = DiagnosticClientFunction(8)
        @JvmField
        val BUILDING_HEADER = DiagnosticClientFunction(9)
        @JvmField
        val OFFICE_REQUESTS_METADATA = DiagnosticClientFunction(10)
        @JvmField
        val HOME_BUILDING_SUCCESS = DiagnosticClientFunction(11)
        @JvmField
        val HOME_BUILDING_ERROR = DiagnosticClientFunction(12)
        @JvmField
        val SPLASH_ERROR = DiagnosticClientFunction(13)
        @JvmField
        val SPOTLIGHT_ERROR = DiagnosticClientFunction(14)
        /**
         * Id 15 has no branch of its own. It reaches the final branch, which maps an address list
         * to domain entities inside a Single.
         */
        @JvmField
        val ORDER_AHEAD_ADDRESSES = DiagnosticClientFunction(15)
    }
}
