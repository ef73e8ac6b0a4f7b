/*
 * Converts values in the home presenter's RxJava streams through one Function class whose private
 * constructor takes a branch index. The companion keeps one shared instance per index. apply casts
 * its input to the type that branch expects, then maps it to a domain or data entity, logs it, or
 * replaces it with an empty or false result.
 */
package com.brilatix.modules.home.presenter

import com.brilatix.app.data.buildings.database.entities.BuildingDb
import com.brilatix.app.data.buildings.entities.Building
import com.brilatix.app.data.homecontent.entities.CategoryData
import com.brilatix.app.data.officecapacity.entities.OfficeAgreement
import com.brilatix.app.data.userinfo.entities.UploadImageResponse
import com.brilatix.core.data.repository.Resource
import com.brilatix.miniappsdk.data.api.entities.OfficeRequest
import com.brilatix.orderahead.data.entities.order.OrderItemsResponse

import io.reactivex.functions.Function

import timber.log.Timber

class HomePresenterEmptyFallbackMapper private constructor(private val classId: Int) :
    Function<Any?, Any?> {

    /**
     * Same dispatch as HomePresenterNullFallbackMapper: the instance's classId picks the branch.
     */
    override fun apply(t: Any): Any? = when(classId) {
        // Unlike HomePresenterNullFallbackMapper's error mapper, the error carries an empty list
        // instead of null data.
        0 -> Resource.error(t as Throwable, emptyList<Any>())
        // A mismatched input throws ClassCastException. In the list branches only the List itself
        // is checked here, so a wrong element type fails later inside map.
        1 -> (t as Building).toDomainEntity()
        // Ignores t and always yields an empty list.
        2 -> emptyList<Any>()
        3 -> (t as List<CategoryData>).map { it.toDomainEntity() }
        4 -> (t as List<OfficeAgreement>).map { it.toDomainEntity() }
        5 -> (t as UploadImageResponse).toDomainEntity()
        6 -> (t as BuildingDb).toDataEntity()
        7 -> (t as OfficeRequest).toDomainEntity()
        8 -> {
            // Logs the throwable and puts false into the stream in its place.
            Timber.e(t as Throwable, "Cache is not available")
            false
        }
        else -> (t as OrderItemsResponse).data?.toDomainEntity()
    }

    /**
     * Ten shared stateless instances with indices 0 to 9. Each name's index must stay in step with
     * its branch in apply, and index 9 reaches the else branch.
     */
    companion object {
        val errorEmptyMapper = HomePresenterEmptyFallbackMapper(0)
        val buildingMapper = HomePresenterEmptyFallbackMapper(1)
        val homeContentEmptyErrorMapper = HomePresenterEmptyFallbackMapper(2)
        val categoryMapper = HomePresenterEmptyFallbackMapper(3)
        val officeAgreementMapper = HomePresenterEmptyFallbackMapper(4)
        val uploadImageMapper = HomePresenterEmptyFallbackMapper(5)
        val buildingDbMapper = HomePresenterEmptyFallbackMapper(6)
        val officeRequestMapper = HomePresenterEmptyFallbackMapper(7)
        val splashCacheErrorMapper = HomePresenterEmptyFallbackMapper(8)
        val orderItemsMapper = HomePresenterEmptyFallbackMapper(9)
    }
}
