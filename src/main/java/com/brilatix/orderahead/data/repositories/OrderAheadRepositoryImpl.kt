package com.brilatix.orderahead.data.repositories

import com.brilatix.orderahead.data.entities.company.CompanyType
import com.brilatix.orderahead.data.services.OrderAheadApiService
import com.brilatix.orderahead.entities.address.AddressEntity
import com.brilatix.orderahead.entities.category.CategoryEntity
import com.brilatix.orderahead.entities.company.CompaniesResponseEntity
import com.brilatix.orderahead.entities.country.CountryEntity
import com.brilatix.orderahead.entities.menuitem.MenuItemDetailsResponseEntity
import com.brilatix.orderahead.entities.menuitem.MenuItemEntity
import com.brilatix.orderahead.entities.order.AddItemBodyEntity
import com.brilatix.orderahead.entities.order.OrderItemsDataEntity
import com.brilatix.orderahead.entities.vendor.ProviderAuthUrlEntity
import com.brilatix.orderahead.entities.vendor.ProviderAuthUrlRequestEntity
import com.brilatix.orderahead.entities.vendor.UIMetadataResponseEntity
import com.brilatix.orderahead.entities.vendor.VendorEntity
import com.brilatix.orderahead.services.OrderAheadRepository

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

internal class OrderAheadRepositoryImpl @Inject constructor(
    private val apiService: OrderAheadApiService
) : OrderAheadRepository {

    /**
     * Completes with no value, so no mapping step follows, and any error from the service also
     * reaches the subscriber on the main thread.
     */
    override fun addAddress(address: AddressEntity): Completable {
        return apiService
            .addAddress(address.toDataEntity())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun addItemToOrder(vendorId: String?, orderId: String?, addItemBody: AddItemBodyEntity): Single<OrderItemsDataEntity> {
        return apiService
            .addItemToOrder(vendorId, orderId, addItemBody.toDataEntity())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { orderItems ->
                orderItems.toDomainEntity().data
            }
    }

    /**
     * Wrapping the converted list in Single.just inside flatMap gives the same result as a plain
     * map: one AddressEntity per response element, in the same order, and an empty response stays
     * empty.
     */
    override fun getAddresses(userUuid: String): Single<List<AddressEntity>> {
        return apiService
            .getAddresses(userUuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { addressesList ->
                Single.just(
                    addressesList.map { it.toDomainEntity() }
                )
            }
    }

    /**
     * If categoryResponseData or its categories is null, the safe-call chain yields null and
     * orEmpty turns it into an empty list, so subscribers get an empty list rather than null.
     */
    override fun getCategories(vendorId: String?, menuId: String?): Single<List<CategoryEntity>> {
        return apiService
            .getCategories(vendorId, menuId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { categoriesResponse ->
                categoriesResponse.toDomainEntity().categoryResponseData?.categories.orEmpty()
            }
    }

    /**
     * The enum's typeName string is what reaches the service, not the enum itself.
     */
    override fun getCompanies(companyType: CompanyType): Single<CompaniesResponseEntity> {
        return apiService
            .getCompanies(companyType.typeName)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it.toDomainEntity() }
    }

    override fun getCountries(): Single<List<CountryEntity>> {
        return apiService
            .getCountries()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { countries ->
                countries.map { it.toDomainEntity() }
            }
    }

    /**
     * A missing responseData, category or menuItems each ends the safe-call chain, and orEmpty
     * gives an empty list, the same fallback as getCategories.
     */
    override fun getMenu(vendorId: String?, menuId: String?, categoryId: String?): Single<List<MenuItemEntity>> {
        return apiService
            .getMenu(vendorId, menuId, categoryId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { menuItems ->
                menuItems.toDomainEntity().responseData?.category?.menuItems.orEmpty()
            }
    }

    /**
     * Emits the whole converted response instead of unwrapping one field.
     */
    override fun getMenuItemDetails(vendorId: String?, menuId: String?, categoryId: String?, itemId: String?): Single<MenuItemDetailsResponseEntity> {
        return apiService
            .getMenuItemDetails(vendorId, menuId, categoryId, itemId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { menuItemDetails ->
                menuItemDetails.toDomainEntity()
            }
    }

    /**
     * Takes a complete next-page URL instead of a company type, and converts the result like
     * getCompanies, so both emit CompaniesResponseEntity pages.
     */
    override fun getNextPageCompanies(companiesNextPageUrl: String): Single<CompaniesResponseEntity> {
        return apiService
            .getNextPageCompanies(companiesNextPageUrl)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it.toDomainEntity() }
    }
    override fun getOrderId(vendorId: String?): Single<String?> {
        return apiService
            .getOrderId(vendorId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { orderIdResponse ->
                orderIdResponse.orderIdData?.orderId
            }
    }

    /**
     * Uses the same unwrapping as addItemToOrder, so reading an order and adding to it both emit
     * OrderItemsDataEntity.
     */
    override fun getOrderItems(vendorId: String?, orderId: String?): Single<OrderItemsDataEntity> {
        return apiService
            .getOrderItems(vendorId, orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { orderItems ->
                orderItems.toDomainEntity().data
            }
    }

    /**
     * The request entity is converted to its data form before the call, while vendorId is passed
     * alongside it as is.
     */
    override fun getProviderAuthUrl(
        vendorId: String?,
        requestEntity: ProviderAuthUrlRequestEntity
    ): Single<ProviderAuthUrlEntity> {
        return apiService
            .getProviderAuthUrl(vendorId, requestEntity.toDataEntity())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { providerAuthUrl ->
                providerAuthUrl.toDomainEntity()
            }
    }

    override fun getUiMetadata(stationUuid: String?): Single<UIMetadataResponseEntity> {
        return apiService
            .getUIMetadata(stationUuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { uiMetadata ->
                uiMetadata.toDomainEntity()
            }
    }

    /**
     * Only the vendor field of the converted response is emitted, and the rest of the response is
     * dropped.
     */
    override fun getVendor(companyId: String?): Single<VendorEntity?> {
        return apiService.getVendor(companyId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { vendorResponse ->
                vendorResponse.toDomainEntity().vendor
            }
    }
}
