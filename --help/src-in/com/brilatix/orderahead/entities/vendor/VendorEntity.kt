package com.brilatix.orderahead.entities.vendor

import com.brilatix.orderahead.data.entities.vendor.Vendor
import java.io.Serializable

/**
 * Every field is nullable, so a partially filled vendor can still be built and converted.
 * Serializable lets it travel in a Bundle or Intent, which requires the nested entity types to be
 * Serializable too.
 */
data class VendorEntity(
    val menuIds: List<String>?,
    val companyId: Int?,
    val companyUuid: String?,
    val address: String?,
    val directions: String?,
    val tagline: String?,
    val heroImageUrl: String?,
    val logoUrl: String?,
    val externalId: String?,
    val convenienceFeePercent: String?,
    val displayInfo: DisplayInfoEntity?,
    val phone: String?,
    val timezone: String?,
    val isOpen: Boolean?,
    val latitude: Double?,
    val longitude: Double?,
    val acceptedOrderTypes: List<String>?,
    val currency: String?,
    val deliveryFee: Int?,
    val serviceFeeFlat: Int?,
    val serviceFeePercent: String?,
    val deliveryRadius: String?,
    val minimumDeliveryAmount: Int?,
    val taxRate: String?,
    val tippingEnabled: Boolean?,
    val pickupAvailabilityInterval: Int?,
    val deliveryWaitTime: Int?,
    val pickupWaitTime: Int?,
    val pickupEnabled: Boolean?,
    val deliveryEnabled: Boolean?,
    val uiEnablementsEntity: UiEnablementsEntity?,
    val hoursOfOperationEntities: List<HoursOfOperationEntity>?
) : Serializable {

    /**
     * Arguments are passed by position, so their order must match the Vendor constructor exactly;
     * adjacent fields of the same type, such as the String fees and rates or the Int wait times,
     * would still compile if swapped. Nested entities are converted only when present, so a null
     * stays null rather than becoming an empty object or list.
     */
    fun toDataEntity(): Vendor = Vendor(
        this.menuIds,
        this.companyId,
        this.companyUuid,
        this.address,
        this.directions,
        this.tagline,
        this.heroImageUrl,
        this.logoUrl,
        this.externalId,
        this.convenienceFeePercent,
        this.displayInfo?.toDataEntity(),
        this.phone,
        this.timezone,
        this.isOpen,
        this.latitude,
        this.longitude,
        this.acceptedOrderTypes,
        this.currency,
        this.deliveryFee,
        this.serviceFeeFlat,
        this.serviceFeePercent,
        this.deliveryRadius,
        this.minimumDeliveryAmount,
        this.taxRate,
        this.tippingEnabled,
        this.pickupAvailabilityInterval,
        this.deliveryWaitTime,
        this.pickupWaitTime,
        this.pickupEnabled,
        this.deliveryEnabled,
        this.uiEnablementsEntity?.toDataEntity(),
        this.hoursOfOperationEntities?.map { it.toDataEntity() }
    )
}
