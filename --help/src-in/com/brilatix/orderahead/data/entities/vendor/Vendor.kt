package com.brilatix.orderahead.data.entities.vendor

import com.brilatix.orderahead.entities.vendor.VendorEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Moshi generates this class's JSON adapter at compile time. Every property is nullable with a
 * null default, so any key may be absent from the payload and the object still parses. Keeping the
 * class Serializable requires that DisplayInfo, UiEnablements and HoursOfOperation be Serializable
 * too, or Java serialization fails at runtime.
 */
@JsonClass(generateAdapter = true)
data class Vendor(
        @Json(name = "menu_ids") val menuIds: List<String>? = null,
        @Json(name = "company_id") val companyId: Int? = null,
        @Json(name = "company_uuid") val companyUuid: String? = null,
        @Json(name = "address") val address: String? = null,
        @Json(name = "directions") val directions: String? = null,
        @Json(name = "tagline") val tagline: String? = null,
        @Json(name = "hero_image_url") val heroImageUrl: String? = null,
        @Json(name = "logo_url") val logoUrl: String? = null,
        @Json(name = "external_id") val externalId: String? = null,
        @Json(name = "convenience_fee_percent") val convenienceFeePercent: String? = null,
        @Json(name = "display_info") val displayInfo: DisplayInfo? = null,
        @Json(name = "phone") val phone: String? = null,
        @Json(name = "timezone") val timezone: String? = null,
        @Json(name = "is_open") val isOpen: Boolean? = null,
        @Json(name = "latitude") val latitude: Double? = null,
        @Json(name = "longitude") val longitude: Double? = null,
        @Json(name = "accepted_order_types") val acceptedOrderTypes: List<String>? = null,
        @Json(name = "currency") val currency: String? = null,
        @Json(name = "delivery_fee") val deliveryFee: Int? = null,
        @Json(name = "service_fee_flat") val serviceFeeFlat: Int? = null,
        @Json(name = "service_fee_percent") val serviceFeePercent: String? = null,
        @Json(name = "delivery_radius") val deliveryRadius: String? = null,
        @Json(name = "minimum_delivery_amount") val minimumDeliveryAmount: Int? = null,
        @Json(name = "tax_rate") val taxRate: String? = null,
        @Json(name = "tipping_enabled") val tippingEnabled: Boolean? = null,
        @Json(name = "pickup_availability_interval") val pickupAvailabilityInterval: Int? = null,
        @Json(name = "delivery_wait_time") val deliveryWaitTime: Int? = null,
        @Json(name = "pickup_wait_time") val pickupWaitTime: Int? = null,
        @Json(name = "pickup_enabled") val pickupEnabled: Boolean? = null,
        @Json(name = "delivery_enabled") val deliveryEnabled: Boolean? = null,
        @Json(name = "ui_enablements") val uiEnablements: UiEnablements? = null,
        @Json(name = "hours_of_operation") val hoursOfOperation: List<HoursOfOperation>? = null
) : Serializable {

    fun toDomainEntity(): VendorEntity {
        return VendorEntity(
                menuIds,
                companyId,
                companyUuid,
                address,
                directions,
                tagline,
                heroImageUrl,
                logoUrl,
                externalId,
                convenienceFeePercent,
                displayInfo?.toDomainEntity(),
                phone,
                timezone,
                isOpen,
                latitude,
                longitude,
                acceptedOrderTypes,
                currency,
                deliveryFee,
                serviceFeeFlat,
                serviceFeePercent,
                deliveryRadius,
                minimumDeliveryAmount,
                taxRate,
                tippingEnabled,
                pickupAvailabilityInterval,
                deliveryWaitTime,
                pickupWaitTime,
                pickupEnabled,
                deliveryEnabled,
                uiEnablements?.toDomainEntity(),
                hoursOfOperation?.map { it.toDomainEntity() }
        )
    }
}
