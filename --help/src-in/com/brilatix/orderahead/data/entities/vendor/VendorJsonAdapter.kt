package com.brilatix.orderahead.data.entities.vendor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for Vendor. Every property is nullable, so a JSON null and a missing key both read
 * without error, but they are handled differently in fromJson.
 */
class VendorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Vendor>() {
    /**
     * The order of these names sets the index that selectName returns. Index N clears bit N of
     * mask0 in fromJson, and the defaults constructor takes its arguments in the same order, so
     * reordering, inserting or removing a name means renumbering every branch and bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "menu_ids", "company_id", "company_uuid", "address", "directions",
        "tagline", "hero_image_url", "logo_url", "external_id", "convenience_fee_percent", "display_info",
        "phone", "timezone", "is_open", "latitude", "longitude", "accepted_order_types",
        "currency", "delivery_fee", "service_fee_flat", "service_fee_percent", "delivery_radius",
        "minimum_delivery_amount", "tax_rate", "tipping_enabled",
        "pickup_availability_interval", "delivery_wait_time", "pickup_wait_time", "pickup_enabled", "delivery_enabled",
        "ui_enablements", "hours_of_operation",
    )

    /**
     * Shared by menu_ids and accepted_order_types. The last argument is only the property name
     * used in error messages.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(MutableList::class.java, String::class.java),
        emptySet(),
        "menuIds",
    )

    /**
     * Shared by every Int? field. Json numbers are read as boxed Int so a JSON null can reach the
     * property.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "companyId",
    )

    /**
     * Shared by every String? field, including numeric-looking ones such as tax_rate and
     * service_fee_percent, which are kept as strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "companyUuid",
    )

    private val nullableDisplayInfoAdapter: JsonAdapter<DisplayInfo?> = moshi.adapter(
        DisplayInfo::class.java,
        emptySet(),
        "displayInfo",
    )

    /**
     * Shared by is_open, tipping_enabled, pickup_enabled and delivery_enabled.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "isOpen",
    )

    /**
     * Shared by latitude and longitude.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(),
        "latitude",
    )

    private val nullableUiEnablementsAdapter: JsonAdapter<UiEnablements?> = moshi.adapter(
        UiEnablements::class.java,
        emptySet(),
        "uiEnablements",
    )

    private val nullableListOfHoursOfOperationAdapter: JsonAdapter<List<HoursOfOperation>?> = moshi.adapter(
        Types.newParameterizedType(MutableList::class.java, HoursOfOperation::class.java),
        emptySet(),
        "hoursOfOperation",
    )


    @Volatile
    private var constructorRef: Constructor<Vendor>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Vendor)"

    /**
     * Reads one JSON object into a Vendor. A key present with value null clears its bit and passes
     * null, which overrides any default. A key that is absent leaves its bit set, so the Kotlin
     * default applies.
     */
    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): Vendor {
        var menuIds: List<String>? = null
        var companyId: Int? = null
        var companyUuid: String? = null
        var address: String? = null
        var directions: String? = null
        var tagline: String? = null
        var heroImageUrl: String? = null
        var logoUrl: String? = null
        var externalId: String? = null
        var convenienceFeePercent: String? = null
        var displayInfo: DisplayInfo? = null
        var phone: String? = null
        var timezone: String? = null
        var isOpen: Boolean? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var acceptedOrderTypes: List<String>? = null
        var currency: String? = null
        var deliveryFee: Int? = null
        var serviceFeeFlat: Int? = null
        var serviceFeePercent: String? = null
        var deliveryRadius: String? = null
        var minimumDeliveryAmount: Int? = null
        var taxRate: String? = null
        var tippingEnabled: Boolean? = null
        var pickupAvailabilityInterval: Int? = null
        var deliveryWaitTime: Int? = null
        var pickupWaitTime: Int? = null
        var pickupEnabled: Boolean? = null
        var deliveryEnabled: Boolean? = null
        var uiEnablements: UiEnablements? = null
        var hoursOfOperation: List<HoursOfOperation>? = null

        // All 32 bits start set, one per property in options order. A set bit tells the defaults
        // constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            // Returns the index into options, or -1 for a name not listed.
            when (reader.selectName(options)) {
                0 -> {
                    menuIds = nullableListOfStringAdapter.fromJson(reader)
                    // Bit 0, for menu_ids. The following branches clear bit N for index N, so 2 is
                    // bit 1, 4 is bit 2, and so on.
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    companyId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    companyUuid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    address = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    directions = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }

                5 -> {
                    tagline = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }

                6 -> {
                    heroImageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }

                7 -> {
                    logoUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }

                8 -> {
                    externalId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }

                9 -> {
                    convenienceFeePercent = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }

                10 -> {
                    displayInfo = nullableDisplayInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }

                11 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }

                12 -> {
                    timezone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4096.inv()
                }

                13 -> {
                    isOpen = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 8192.inv()
                }

                14 -> {
                    latitude = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 16384.inv()
                }

                15 -> {
                    longitude = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 32768.inv()
                }

                16 -> {
                    acceptedOrderTypes = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 65536.inv()
                }

                17 -> {
                    currency = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 131072.inv()
                }

                18 -> {
                    deliveryFee = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 262144.inv()
                }

                19 -> {
                    serviceFeeFlat = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 524288.inv()
                }

                20 -> {
                    serviceFeePercent = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1048576.inv()
                }

                21 -> {
                    deliveryRadius = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2097152.inv()
                }

                22 -> {
                    minimumDeliveryAmount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4194304.inv()
                }

                23 -> {
                    taxRate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8388608.inv()
                }

                24 -> {
                    tippingEnabled = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 16777216.inv()
                }

                25 -> {
                    pickupAvailabilityInterval = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 33554432.inv()
                }

                26 -> {
                    deliveryWaitTime = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 67108864.inv()
                }

                27 -> {
                    pickupWaitTime = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 134217728.inv()
                }

                28 -> {
                    pickupEnabled = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 268435456.inv()
                }

                29 -> {
                    deliveryEnabled = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 536870912.inv()
                }

                30 -> {
                    uiEnablements = nullableUiEnablementsAdapter.fromJson(reader)
                    mask0 = mask0 and 1073741824.inv()
                }

                31 -> {
                    hoursOfOperation = nullableListOfHoursOfOperationAdapter.fromJson(reader)
                    // Bit 31 is the sign bit, and (1 shl 31).inv() equals 2147483647, so this
                    // clears it like the other branches.
                    mask0 = mask0 and 2147483647
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Keys the adapter does not know are dropped, so extra server fields never
                    // fail parsing. A repeated known key simply overwrites the earlier value.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Zero means all 32 keys were present. Every value then came from the JSON, so the plain
        // constructor is called with no reflection and no defaults.
        return if (mask0 == 0) {

            Vendor(
                menuIds = menuIds,
                companyId = companyId,
                companyUuid = companyUuid,
                address = address,
                directions = directions,
                tagline = tagline,
                heroImageUrl = heroImageUrl,
                logoUrl = logoUrl,
                externalId = externalId,
                convenienceFeePercent = convenienceFeePercent,
                displayInfo = displayInfo,
                phone = phone,
                timezone = timezone,
                isOpen = isOpen,
                latitude = latitude,
                longitude = longitude,
                acceptedOrderTypes = acceptedOrderTypes,
                currency = currency,
                deliveryFee = deliveryFee,
                serviceFeeFlat = serviceFeeFlat,
                serviceFeePercent = serviceFeePercent,
                deliveryRadius = deliveryRadius,
                minimumDeliveryAmount = minimumDeliveryAmount,
                taxRate = taxRate,
                tippingEnabled = tippingEnabled,
                pickupAvailabilityInterval = pickupAvailabilityInterval,
                deliveryWaitTime = deliveryWaitTime,
                pickupWaitTime = pickupWaitTime,
                pickupEnabled = pickupEnabled,
                deliveryEnabled = deliveryEnabled,
                uiEnablements = uiEnablements,
                hoursOfOperation = hoursOfOperation,
                )
        } else {

            // Selects the synthetic constructor that Kotlin generates for default arguments: the
            // 32 properties, then an int mask, then a DefaultConstructorMarker. The parameter
            // types must match the declared property types exactly, boxed where nullable, or
            // getDeclaredConstructor throws NoSuchMethodException.
            @Suppress("RestrictedApi")
            val localConstructor: Constructor<Vendor> = this.constructorRef ?:
            Vendor::class.java.getDeclaredConstructor(
                List::class.java,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                DisplayInfo::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                List::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                UiEnablements::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // mask0 tells the synthetic constructor which arguments to ignore in favour of
            // defaults. For example, if only company_id is missing, mask0 is 2, so companyId takes
            // its default and every other value passed is used. The trailing null fills the marker
            // slot.
            localConstructor.newInstance(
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
                displayInfo,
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
                uiEnablements,
                hoursOfOperation,
                mask0,
                null,
            )
        }
    }

    /**
     * Writes all 32 keys, in options order, every time. Null properties are written as JSON null
     * through the nullable adapters rather than omitted.
     */
    override fun toJson(writer: JsonWriter, value_: Vendor?) {
        if (value_ == null) {
            // This adapter does not accept a null Vendor itself. Callers needing that must wrap
            // the adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("menu_ids")
        nullableListOfStringAdapter.toJson(writer, value_.menuIds)

        writer.name("company_id")
        nullableIntAdapter.toJson(writer, value_.companyId)

        writer.name("company_uuid")
        nullableStringAdapter.toJson(writer, value_.companyUuid)

        writer.name("address")
        nullableStringAdapter.toJson(writer, value_.address)

        writer.name("directions")
        nullableStringAdapter.toJson(writer, value_.directions)

        writer.name("tagline")
        nullableStringAdapter.toJson(writer, value_.tagline)

        writer.name("hero_image_url")
        nullableStringAdapter.toJson(writer, value_.heroImageUrl)

        writer.name("logo_url")
        nullableStringAdapter.toJson(writer, value_.logoUrl)

        writer.name("external_id")
        nullableStringAdapter.toJson(writer, value_.externalId)

        writer.name("convenience_fee_percent")
        nullableStringAdapter.toJson(writer, value_.convenienceFeePercent)

        writer.name("display_info")
        nullableDisplayInfoAdapter.toJson(writer, value_.displayInfo)

        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)

        writer.name("timezone")
        nullableStringAdapter.toJson(writer, value_.timezone)

        writer.name("is_open")
        nullableBooleanAdapter.toJson(writer, value_.isOpen)

        writer.name("latitude")
        nullableDoubleAdapter.toJson(writer, value_.latitude)

        writer.name("longitude")
        nullableDoubleAdapter.toJson(writer, value_.longitude)

        writer.name("accepted_order_types")
        nullableListOfStringAdapter.toJson(writer, value_.acceptedOrderTypes)

        writer.name("currency")
        nullableStringAdapter.toJson(writer, value_.currency)

        writer.name("delivery_fee")
        nullableIntAdapter.toJson(writer, value_.deliveryFee)

        writer.name("service_fee_flat")
        nullableIntAdapter.toJson(writer, value_.serviceFeeFlat)

        writer.name("service_fee_percent")
        nullableStringAdapter.toJson(writer, value_.serviceFeePercent)

        writer.name("delivery_radius")
        nullableStringAdapter.toJson(writer, value_.deliveryRadius)

        writer.name("minimum_delivery_amount")
        nullableIntAdapter.toJson(writer, value_.minimumDeliveryAmount)

        writer.name("tax_rate")
        nullableStringAdapter.toJson(writer, value_.taxRate)

        writer.name("tipping_enabled")
        nullableBooleanAdapter.toJson(writer, value_.tippingEnabled)

        writer.name("pickup_availability_interval")
        nullableIntAdapter.toJson(writer, value_.pickupAvailabilityInterval)

        writer.name("delivery_wait_time")
        nullableIntAdapter.toJson(writer, value_.deliveryWaitTime)

        writer.name("pickup_wait_time")
        nullableIntAdapter.toJson(writer, value_.pickupWaitTime)

        writer.name("pickup_enabled")
        nullableBooleanAdapter.toJson(writer, value_.pickupEnabled)

        writer.name("delivery_enabled")
        nullableBooleanAdapter.toJson(writer, value_.deliveryEnabled)

        writer.name("ui_enablements")
        nullableUiEnablementsAdapter.toJson(writer, value_.uiEnablements)

        writer.name("hours_of_operation")
        nullableListOfHoursOfOperationAdapter.toJson(writer, value_.hoursOfOperation)

        writer.endObject()
    }
}
