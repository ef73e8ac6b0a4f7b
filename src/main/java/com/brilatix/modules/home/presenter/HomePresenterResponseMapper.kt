package com.brilatix.modules.home.presenter

import com.telmetia.accesshub.models.RegisterDeviceResponse
import com.telmetia.accesssdk.exceptions.AlDeviceEncryptionKeyException
import com.telmetia.accesssdk.exceptions.AlDeviceRegistrationException
import com.telmetia.accesssdk.exceptions.AlInvalidHeadersException
import com.telmetia.accesssdk.exceptions.AlInvalidSubscriptionKeyException
import com.telmetia.accesssdk.exceptions.AlServerException
import com.telmetia.logging.AlLog
import com.brilatix.app.data.buildings.entities.Building
import com.brilatix.app.data.homecontent.entities.CategoryInfo
import com.brilatix.app.data.officecapacity.entities.OfficeRequest
import com.brilatix.app.data.shared.entities.StatusResponse
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.entities.company.CompanyEntity
import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.entities.payment.PaymentCardEntity
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.miniappsdk.data.api.entities.AttendanceRequestPriority
import com.brilatix.orderahead.data.entities.company.CompaniesResponse
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function
import java.io.IOException
import org.json.JSONObject
import retrofit2.Response

/**
 * Shared mapping function; [classId] selects which mapping [apply] performs.
 */
class HomePresenterResponseMapper(@JvmField val classId: Int) : Function<Any, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(input: Any): Any? {
        // Each branch casts input to the type it expects, so passing the wrong input for a classId
        // throws ClassCastException.
        return when (classId) {
            0 -> {
                val entity = input as CompanyEntity
                Resource.success(entity)
            }
            1 -> {
                val response = input as Response<*>
                // Retrofit gives a non-null body only for successful responses; that body is cast
                // and returned directly from apply, skipping every error check below.
                if (response.body() != null) {
                    return response.body() as RegisterDeviceResponse
                }
                // Codes 401, 403, 415 and 500 each throw their own exception; any other failure
                // code, such as 404, falls through to the generic registration exception.
                val code = response.code()
                if (code == 401) {
                    throw AlInvalidSubscriptionKeyException()
                }
                if (code == 403) {
                    throw AlDeviceEncryptionKeyException()
                }
                if (code == 415) {
                    throw AlInvalidHeadersException()
                }
                if (code == 500) {
                    throw AlServerException()
                }
                // The message is the code plus the error body text, such as "404: " followed by
                // the body, or "404: Unknown Error" when there is no error body; if reading the
                // body throws IOException, it is logged and a registration exception without a
                // message is thrown instead.
                try {
                    val errorBody = response.errorBody()
                    throw AlDeviceRegistrationException(
                        response.code().toString() + ": " + (if (errorBody == null) "Unknown Error" else errorBody.string())
                    )
                } catch (e: IOException) {
                    AlLog.e(e)
                    throw AlDeviceRegistrationException()
                }
            }
            2 -> {
                val buildings = input as List<Building>
                buildings.map { it.toDomainEntity() }
            }
            3 -> {
                val categories = input as List<CategoryDataEntity>
                // Emits (index, category) pairs one at a time with zero-based indexes, so [a, b]
                // gives (0, a) then (1, b); an empty list gives an Observable that completes with
                // no items.
                Observable.fromIterable(categories.mapIndexed { index, entity -> Pair(index, entity) })
            }
            4 -> {
                val resource = input as Resource<CategoryInfo>
                // Keeps the status and error as they are and converts only the payload; null data
                // stays null.
                when (resource.status) {
                    Status.LOADING -> Resource.loading(resource.data?.toDomainEntity())
                    Status.ERROR -> Resource.error(resource.error, resource.data?.toDomainEntity())
                    Status.SUCCESS -> Resource.success(resource.data?.toDomainEntity())
                }
            }
            5 -> {
                val resource = input as Resource<List<OfficeRequest>>
                when (resource.status) {
                    // Uses the same status-keeping conversion as branch 4, applied to each office
                    // request in the list.
                    Status.LOADING -> Resource.loading(resource.data?.map { it.toDomainEntity() })
                    Status.ERROR -> Resource.error(resource.error, resource.data?.map { it.toDomainEntity() })
                    Status.SUCCESS -> Resource.success(resource.data?.map { it.toDomainEntity() })
                }
            }
            6 -> {
                val statusResponse = input as StatusResponse
                statusResponse.toDomainEntity()
            }
            7 -> {
                // Produces {"building":{"uuid":...,"name":...,"theme":...}}; org.json drops a key
                // put with null, so a theme resource without data leaves out "theme".
                val pair = input as Pair<Resource<ThemeEntity>, BuildingEntity>
                val jsonObject = JSONObject()
                val buildingJson = JSONObject()
                buildingJson.put("uuid", pair.second.uuid)
                buildingJson.put("name", pair.second.name)
                buildingJson.put("theme", pair.first.data?.templateName)
                jsonObject.put("building", buildingJson)
                // Returns a Single rather than a String, so callers must use this instance where a
                // Single-returning function is expected.
                Single.just(jsonObject.toString())
            }
            8 -> {
                val building = input as Building
                building.toDomainEntity()
            }
            9 -> {
                val priorities = input as List<AttendanceRequestPriority>
                priorities.map { it.toDomainEntity() }
            }
            10 -> {
                // Joins pages in order without changing items, so [[a, b], [c]] becomes [a, b, c].
                val categoriesPages = input as List<List<Any?>>
                categoriesPages.flatten()
            }
            11 -> {
                val pair = input as Pair<List<PaymentCardEntity>?, Any?>
                // Returns null when there is no card list; otherwise it returns the first card
                // whose id equals the second value, or null if none matches.
                val paymentCards = pair.first ?: return null
                paymentCards.firstOrNull { it.id == pair.second }
            }
            else -> {
                // Reached for classId 12 and for any other id not matched above.
                val companiesResponse = input as CompaniesResponse
                companiesResponse.toDomainEntity()
            }
        }
    }

    companion object {
        @JvmField
        val COMPANY_RESOURCE = HomePresenterResponseMapper(0)

        @JvmField
        val REGISTER_DEVICE_RESPONSE_MAPPER = HomePresenterResponseMapper(1)

        @JvmField
        val BUILDINGS_MAPPER = HomePresenterResponseMapper(2)

        @JvmField
        val INDEXED_CATEGORIES = HomePresenterResponseMapper(3)

        @JvmField
        val CATEGORY_INFO_RESOURCE_MAPPER = HomePresenterResponseMapper(4)

        @JvmField
        val OFFICE_REQUESTS_RESOURCE_MAPPER = HomePresenterResponseMapper(5)

        @JvmField
        val STATUS_RESPONSE_MAPPER = HomePresenterResponseMapper(6)

        @JvmField
        val BUILDING_IDENTITY_JSON = HomePresenterResponseMapper(7)

        @JvmField
        val BUILDING_MAPPER = HomePresenterResponseMapper(8)

        @JvmField
        val ATTENDANCE_PRIORITIES_MAPPER = HomePresenterResponseMapper(9)

        @JvmField
        val CATEGORY_PAGES_FLATTENER = HomePresenterResponseMapper(10)

        @JvmField
        val SELECTED_PAYMENT_CARD = HomePresenterResponseMapper(11)

        @JvmField
        val COMPANIES_RESPONSE_MAPPER = HomePresenterResponseMapper(12)
    }
}
