/*
 * Converts values flowing through RxJava pipelines from data-layer types into domain types. A
 * single Function class carries a fixed integer, and apply uses it to pick one conversion. The
 * companion holds a ready-made instance for each id from 0 to 11, and each one expects a matching
 * input type. Resource-wrapped lists keep their status and error while every element is converted.
 * Absent payloads become null or an empty list, depending on the branch.
 */
package com.brilatix.modules.home.presenter

import com.brilatix.app.data.buildings.database.entities.BuildingDb
import com.brilatix.app.data.buildings.entities.Building
import com.brilatix.app.data.companies.entities.SingleCompanyData
import com.brilatix.app.data.homecontent.entities.HomeScreenContentData
import com.brilatix.app.data.homecontent.repositories.BaseHomeScreenContentRepositoryImpl
import com.brilatix.app.data.preferences.entities.Preferences
import com.brilatix.app.data.richtext.entities.SanitizedTagResponse
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.miniappsdk.data.api.entities.AttendanceTerm
import com.brilatix.orderahead.data.entities.vendor.VendorResponse
import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * Shared mapping function; [classId] selects which mapping is applied.
 */
class HomePresenterRepositoryMapper(val classId: Int) : Function<Any, Any?> {
  /**
   * Dispatches on classId; each branch casts input to the type its case expects, so an instance
   * applied to any other type throws ClassCastException.
   */
  override fun apply(input: Any): Any? {
    // Any id outside 0–10 falls to the else branch, so it gets the VendorResponse conversion.
    when (this.classId) {
      0 -> {
        // The input becomes the error of a Resource that carries no data.
        return Resource.Companion.error<Any>(input as Throwable, null)
      }
      1 -> {
        val resource = input as Resource<List<Building>>
        val status = resource.status
        // Status is kept and elements are converted in order. For example, LOADING with three
        // buildings becomes LOADING with three domain buildings, and null data stays null.
        return when (status) {
          Status.LOADING -> {
            val data = resource.data
            val copy = data?.map { it.toDomainEntity() }
            Resource.Companion.loading(copy)
          }
          // The error is passed on unchanged, and any cached data that came with it is converted
          // as well.
          Status.ERROR -> {
            val error = resource.error
            val data = resource.data
            val copy = data?.map { it.toDomainEntity() }
            Resource.Companion.error(error, copy)
          }
          Status.SUCCESS -> {
            val data = resource.data
            val copy = data?.map { it.toDomainEntity() }
            Resource.Companion.success(copy)
          }
        }
      }
      2 -> {
        val data = (input as SingleCompanyData).data
        // Returns null instead of a domain entity when the response carries no data.
        return if (data != null) data.toDomainEntity() else null
      }
      3 -> {
        val categories = (input as HomeScreenContentData).data?.categories
        // Returns a Single rather than a plain value, so this instance fits operators that expect
        // a source to subscribe to.
        return Single.just(categories?.map { it.toDomainEntity() })
      }
      4 -> {
        val data = (input as SanitizedTagResponse).data
        val sanitizedTags = data?.sanitizedTags?.map { it.toDomainEntity() }
        // A missing data block or tag list gives an empty list, not null.
        return if (sanitizedTags == null) emptyList<Any>() else sanitizedTags
      }
      5 -> {
        val resource = input as Resource<List<Preferences>>
        val status = resource.status
        return when (status) {
          Status.LOADING -> {
            val data = resource.data
            val list = data?.map { it.toDomainEntity() }
            Resource.Companion.loading(list)
          }
          Status.ERROR -> {
            val error = resource.error
            val data = resource.data
            val copy = data?.map { it.toDomainEntity() }
            Resource.Companion.error(error, copy)
          }
          Status.SUCCESS -> {
            val data = resource.data
            val copy = data?.map { it.toDomainEntity() }
            Resource.Companion.success(copy)
          }
        }
      }
      6 -> {
        // Converts a database row into the data-layer entity, not the domain one.
        return (input as BuildingDb).toDataEntity()
      }
      7 -> {
        // The cast is unchecked, so a wrong element type fails only when that element is
        // converted.
        val terms = input as List<AttendanceTerm>
        return terms.map { it.toDomainEntity() }
      }
      8 -> {
        val value = input as List<*>
        // Nothing is converted; the list is only wrapped as a successful Resource.
        return Resource.Companion.success(value)
      }
      9 -> {
        val userInfo = (input as Resource<UserInfoEntity>).data
        // Gives the user's uuid, or null when the resource holds no user.
        return if (userInfo != null) userInfo.uuid else null
      }
      // Unlike the other branches, this one uses as?, so input of another type gives an empty list
      // instead of throwing.
      10 -> return (input as? BaseHomeScreenContentRepositoryImpl.HomeScreenContentAllEntitiesException)
        ?.homeScreenEntities ?: emptyList<Any>()
      else -> {
        // A response without a vendor gives null.
        val vendor = (input as VendorResponse).vendor
        return if (vendor != null) vendor.toDomainEntity() else null
      }
    }
  }

  companion object {
    @JvmField
    val errorResource = HomePresenterRepositoryMapper(0)
    @JvmField
    val buildingsPublicRepository = HomePresenterRepositoryMapper(1)
    @JvmField
    val companiesRepository = HomePresenterRepositoryMapper(2)
    @JvmField
    val homeScreenContentRepository = HomePresenterRepositoryMapper(3)
    @JvmField
    val universalContentRepository = HomePresenterRepositoryMapper(4)
    @JvmField
    val preferencesRepository = HomePresenterRepositoryMapper(5)
    @JvmField
    val buildingHeaderInterceptor = HomePresenterRepositoryMapper(6)
    @JvmField
    val officeRequestsRepository = HomePresenterRepositoryMapper(7)
    @JvmField
    val homePresenterInstance = HomePresenterRepositoryMapper(8)
    @JvmField
    val mainPresenterInstance = HomePresenterRepositoryMapper(9)
    @JvmField
    val splashPresenterInstance = HomePresenterRepositoryMapper(10)
    @JvmField
    val orderAheadRepository = HomePresenterRepositoryMapper(11)
  }
}
