/*
 * Maps values in the home presenter's RxJava streams through one Function class whose branch is
 * fixed by a private index. The companion holds eleven shared instances, with indices 0 to 10.
 * apply casts its input to the type its branch expects, then converts it, unwraps it, or replaces
 * it with an error Resource or an empty list.
 */
package com.brilatix.modules.home.presenter

import com.brilatix.app.data.buildings.entities.Building
import com.brilatix.app.data.companies.entities.CompanyData
import com.brilatix.app.data.homecontent.entities.UniversalContentResponse
import com.brilatix.app.data.userinfo.entities.DeviceTokensResponse
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.miniappsdk.data.api.entities.AttendanceRequestPriority
import com.brilatix.orderahead.data.entities.country.Country

import io.reactivex.functions.Function

class HomePresenterNullFallbackMapper private constructor(private val classId: Int) :
    Function<Any?, Any?> {

    override fun apply(t: Any): Any? = when(classId) {
        // Wraps the throwable in an error Resource with null data, and branch 8 does the same.
        0 -> Resource.error(t as Throwable, null)
        1 -> (t as Building).toDomainEntity()
        // If the data or the companies are null, the result is null instead of a list.
        2 -> (t as CompanyData).data?.companies?.map { it.toDomainEntity() }
        3 -> emptyList<Any>()
        // Rebuilds the Resource with the same status and error, converting only the nested
        // content. A null at any level gives null data under that same status.
        4 -> (t as Resource<UniversalContentResponse>).let { resource ->
            val entity = resource.data?.data?.content?.toDomainEntity()
            when (resource.status) {
                Status.LOADING -> Resource.loading(entity)
                Status.ERROR -> Resource.error(resource.error, entity)
                Status.SUCCESS -> Resource.success(entity)
            }
        }
        5 -> (t as DeviceTokensResponse).toDomainEntity()
        // Passes on only the entity's uuid.
        6 -> (t as BuildingEntity).uuid
        7 -> (t as List<AttendanceRequestPriority>).map { it.toDomainEntity() }
        8 -> Resource.error(t as Throwable, null)
        9 -> emptyList<Any>()
        else -> (t as List<Country>).map { it.toDomainEntity() }
    }

    companion object {
        val errorMapper = HomePresenterNullFallbackMapper(0)
        val buildingMapper = HomePresenterNullFallbackMapper(1)
        val companiesMapper = HomePresenterNullFallbackMapper(2)
        val homeContentErrorMapper = HomePresenterNullFallbackMapper(3)
        val universalContentMapper = HomePresenterNullFallbackMapper(4)
        val deviceTokensMapper =
            HomePresenterNullFallbackMapper(5)
        val buildingEntityMapper = HomePresenterNullFallbackMapper(6)
        val officeRequestPriorityMapper =
            HomePresenterNullFallbackMapper(7)
        val homePresenterErrorMapper = HomePresenterNullFallbackMapper(8)
        val splashSpotlightErrorMapper = HomePresenterNullFallbackMapper(9)
        /**
         * Index 10 has no branch of its own, so it falls into else, which maps the country list.
         */
        val countriesMapper = HomePresenterNullFallbackMapper(10)
    }
}
