package com.brilatix.app.data.homecontent.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OfferDataJsonAdapter(moshi: Moshi) : JsonAdapter<OfferData>() {
    /**
     * The position of each name in this list is the index returned by selectName below, and it
     * also fixes which mask bit that key clears. Inserting or removing a name shifts every later
     * index and bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "uuid",
        "title", "description_title", "description", "directions", "created_at",
        "active_at", "expires_at", "image_url", "address_1", "address_2", "city", "state",
        "zipcode", "phone_number", "latitude", "longitude", "claimable", "cta_url",
        "cta_label", "active", "is_eligible", "max_claims_per_user", "claims_reset_interval",
        "max_claims_total", "is_internal", "available_start", "available_end", "num_claims",
        "offer_rules", "company_id", "company_uuid", "company_name", "auto_apply", "parent_id",
        "parent_type", "owner_id", "owner_type", "slug", "url", "street_number", "route",
        "locality", "administrative_area_1", "administrative_area_2", "postal_code", "country",
        "formatted_address", "place_id", "locale", "remind_at", "remind_text", "display_date",
        "display_end", "updated_at", "deleted_at", "claimers")

    /**
     * The trailing string passed to each moshi.adapter call is the property name used in error
     * messages; one adapter is shared by every property of the same type.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "uuid")
    /**
     * javaObjectType asks for the boxed type, so a JSON null reads as null instead of failing as a
     * primitive would.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =  moshi.adapter(Double::class.javaObjectType, emptySet(), "latitude")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =  moshi.adapter(Boolean::class.javaObjectType, emptySet(), "claimable")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "maxClaimsPerUser")
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(
        List::class.java, String::class.java),
    emptySet(), "offerRules")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "companyId")

    @Volatile
    private var constructorRef: Constructor<OfferData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(OfferData)"

    /**
     * A key that appears twice is read twice and the later value wins; its bit is simply cleared
     * again.
     */
    override fun fromJson(reader: JsonReader): OfferData {
        var id: Long? = null
        var uuid: String? = null
        var title: String? = null
        var popUpTitle: String? = null
        var popUpDescription: String? = null
        var address: String? = null
        var startDate: String? = null
        var scheduleStartDate: String? = null
        var scheduleEndDate: String? = null
        var image: String? = null
        var line1: String? = null
        var line2: String? = null
        var city: String? = null
        var state: String? = null
        var zip: String? = null
        var phone: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var isClaimable: Boolean? = null
        var externalUrl: String? = null
        var claimTitle: String? = null
        var active: Boolean? = null
        var eligible: Boolean? = null
        var maxClaimsPerUser: Int? = null
        var claimsResetInterval: String? = null
        var maxClaimsTotal: Int? = null
        var isInternal: Boolean? = null
        var availableStart: String? = null
        var availableEnd: String? = null
        var numClaims: Int? = null
        var offerRules: List<String>? = null
        var companyId: Long? = null
        var companyUuid: String? = null
        var companyName: String? = null
        var autoApply: Boolean? = null
        var parentId: Int? = null
        var parentType: String? = null
        var ownerId: Int? = null
        var ownerType: String? = null
        var slug: String? = null
        var url: String? = null
        var streetNumber: String? = null
        var route: String? = null
        var locality: String? = null
        var administrativeArea1: String? = null
        var administrativeArea2: String? = null
        var postalCode: String? = null
        var country: String? = null
        var formattedAddress: String? = null
        var placeId: String? = null
        var locale: String? = null
        var remindAt: String? = null
        var remindText: String? = null
        var displayDate: String? = null
        var displayEnd: String? = null
        var updatedAt: String? = null
        var deletedAt: String? = null
        var claimers: List<String>? = null

        // A cleared bit marks a defaulted parameter that was present in the JSON.
        var mask0 = -1
        var mask1 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the next key against the names in options and returns its index,
            // or -1 when it does not match.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed and ignored, so extra fields from the server do
                    // not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // id is the one non-nullable property. An explicit JSON null fails here, while
                    // a missing key is only caught when the object is built.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader
                    )
                }
                1 -> {
                    uuid = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so a present null overrides the
                    // default instead of using it.
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    popUpTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    popUpDescription = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    address = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    startDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    scheduleStartDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    scheduleEndDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    image = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    line1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    line2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    city = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    state = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    zip = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    latitude = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    longitude = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    isClaimable = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    externalUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }

                20 -> {
                    claimTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100000.inv()
                }
                21 -> {
                    active = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200000.inv()
                }
                22 -> {
                    eligible = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400000.inv()
                }
                23 -> {
                    maxClaimsPerUser = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800000.inv()
                }
                24 -> {
                    claimsResetInterval = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000000.inv()
                }
                25 -> {
                    maxClaimsTotal = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000000.inv()
                }
                26 -> {
                    isInternal = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000000.inv()
                }
                27 -> {
                    availableStart = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000000.inv()
                }
                28 -> {
                    availableEnd = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000000.inv()
                }
                29 -> {
                    numClaims = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000000.inv()
                }
                30 -> {
                    offerRules = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000000.inv()
                }
                31 -> {
                    companyId = nullableLongAdapter.fromJson(reader)
                    // 0x80000000 does not fit in a positive Int literal, so it is written as a
                    // Long and narrowed; its Int value has only the sign bit set, which is bit 31
                    // for parameter 31.
                    mask0 = mask0 and 0x80000000.toInt().inv()
                }
                32 -> {
                    companyUuid = nullableStringAdapter.fromJson(reader)
                    // From index 32 on, the bits move to mask1 and restart at 0x01, because one
                    // Int holds only 32 flags.
                    mask1 = mask1 and 0x01.inv()
                }
                33 -> {
                    companyName = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x02.inv()
                }
                34 -> {
                    autoApply = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0x04.inv()
                }
                35 -> {
                    parentId = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0x08.inv()
                }
                36 -> {
                    parentType = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x10.inv()
                }
                37 -> {
                    ownerId = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0x20.inv()
                }
                38 -> {
                    ownerType = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x40.inv()
                }
                39 -> {
                    slug = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x80.inv()
                }
                40 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x100.inv()
                }
                41 -> {
                    streetNumber = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x200.inv()
                }
                42 -> {
                    route = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x400.inv()
                }
                43 -> {
                    locality = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x800.inv()
                }
                44 -> {
                    administrativeArea1 = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x1000.inv()
                }
                45 -> {
                    administrativeArea2 = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x2000.inv()
                }
                46 -> {
                    postalCode = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x4000.inv()
                }
                47 -> {
                    country = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x8000.inv()
                }
                48 -> {
                    formattedAddress = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x10000.inv()
                }
                49 -> {
                    placeId = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x20000.inv()
                }
                50 -> {
                    locale = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x40000.inv()
                }
                51 -> {
                    remindAt = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x80000.inv()
                }
                52 -> {
                    remindText = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x100000.inv()
                }
                53 -> {
                    displayDate = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x200000.inv()
                }
                54 -> {
                    displayEnd = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x400000.inv()
                }
                55 -> {
                    updatedAt = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x800000.inv()
                }
                56 -> {
                    deletedAt = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x1000000.inv()
                }
                57 -> {
                    claimers = nullableListOfStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x2000000.inv()
                }
            }
        }
        reader.endObject()
        // Bit i of mask0 stands for parameter i and bit i of mask1 for parameter 32+i; the loop
        // clears a bit when its key is read. Bit 0 (id) is never cleared because id has no
        // default, so "all defaulted keys present" is mask0 == 1. Parameters 32..57 use bits 0..25
        // of mask1, so bits 26..31 stay set and the full value is 0xfc000000. Any other value
        // means at least one key was absent.
        return if (mask0 == 0x00000001 && mask1 == 0xfc000000.toInt()) {
            // Every defaulted parameter was present, so the primary constructor suffices.
            OfferData(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                uuid = uuid,
                title = title,
                descriptionTitle = popUpTitle,
                description = popUpDescription,
                directions = address,
                createdAt = startDate,
                activeAt = scheduleStartDate,
                expiresAt = scheduleEndDate,
                imageUrl = image,
                address1 = line1,
                address2 = line2, city = city, state = state, zipcode = zip,
                phoneNumber = phone, latitude = latitude, longitude = longitude,
                claimable = isClaimable, ctaUrl = externalUrl, ctaLabel = claimTitle,
                active = active, isEligible = eligible, maxClaimsPerUser = maxClaimsPerUser,
                claimsResetInterval = claimsResetInterval, maxClaimsTotal = maxClaimsTotal,
                isInternal = isInternal, availableStart = availableStart, availableEnd = availableEnd,
                numClaims = numClaims, offerRules = offerRules, companyId = companyId,
                companyUuid = companyUuid, companyName = companyName, autoApply = autoApply,
                parentId = parentId, parentType = parentType, ownerId = ownerId,
                ownerType = ownerType, slug = slug, url = url, streetNumber = streetNumber,
                route = route, locality = locality, administrativeArea1 = administrativeArea1,
                administrativeArea2 = administrativeArea2, postalCode = postalCode,
                country = country, formattedAddress = formattedAddress, placeId = placeId,
                locale = locale, remindAt = remindAt, remindText = remindText,
                displayDate = displayDate, displayEnd = displayEnd, updatedAt = updatedAt,
                deletedAt = deletedAt, claimers = claimers
            )
        } else {
            // Use the synthetic defaults constructor so absent properties keep their default values.
            val localConstructor: Constructor<OfferData> = this.constructorRef
                ?: OfferData::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Double::class.javaObjectType, Double::class.javaObjectType,
                    Boolean::class.javaObjectType, String::class.java, String::class.java,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
                    Boolean::class.javaObjectType, String::class.java, String::class.java,
                    Int::class.javaObjectType, List::class.java, Long::class.javaObjectType,
                    String::class.java, String::class.java, Boolean::class.javaObjectType,
                    Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, List::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The arguments must follow the declared parameter order exactly, with the two masks
            // and a null marker last; the constructor reads the masks to decide which parameters
            // get their default values in place of the passed nulls. Reordering a property in
            // OfferData without updating this call and the type list above would give wrong values
            // or a failed call.
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                uuid, title, popUpTitle, popUpDescription, address, startDate, scheduleStartDate,
                scheduleEndDate, image, line1, line2, city, state, zip, phone, latitude,
                longitude, isClaimable, externalUrl, claimTitle, active, eligible,
                maxClaimsPerUser, claimsResetInterval, maxClaimsTotal, isInternal,
                availableStart, availableEnd, numClaims, offerRules, companyId, companyUuid,
                companyName, autoApply, parentId, parentType, ownerId, ownerType, slug,
                url, streetNumber, route, locality, administrativeArea1, administrativeArea2,
                postalCode, country, formattedAddress, placeId, locale, remindAt, remindText,
                displayDate, displayEnd, updatedAt, deletedAt, claimers,
                mask0, mask1, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: OfferData?) {
        if (value == null) {
            // This adapter rejects a null object; callers that must write null have to wrap it
            // with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every property is written, nulls included, in the same order as the options list, so the
        // output carries every key that fromJson reads.
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value.uuid)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("description_title")
        nullableStringAdapter.toJson(writer, value.descriptionTitle)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("directions")
        nullableStringAdapter.toJson(writer, value.directions)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value.createdAt)
        writer.name("active_at")
        nullableStringAdapter.toJson(writer, value.activeAt)
        writer.name("expires_at")
        nullableStringAdapter.toJson(writer, value.expiresAt)
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.name("address_1")
        nullableStringAdapter.toJson(writer, value.address1)
        writer.name("address_2")
        nullableStringAdapter.toJson(writer, value.address2)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value.city)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value.state)
        writer.name("zipcode")
        nullableStringAdapter.toJson(writer, value.zipcode)
        writer.name("phone_number")
        nullableStringAdapter.toJson(writer, value.phoneNumber)
        writer.name("latitude")
        nullableDoubleAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        nullableDoubleAdapter.toJson(writer, value.longitude)
        writer.name("claimable")
        nullableBooleanAdapter.toJson(writer, value.claimable)
        writer.name("cta_url")
        nullableStringAdapter.toJson(writer, value.ctaUrl)
        writer.name("cta_label")
        nullableStringAdapter.toJson(writer, value.ctaLabel)
        writer.name("active")
        nullableBooleanAdapter.toJson(writer, value.active)
        writer.name("is_eligible")
        nullableBooleanAdapter.toJson(writer, value.isEligible)
        writer.name("max_claims_per_user")
        nullableIntAdapter.toJson(writer, value.maxClaimsPerUser)
        writer.name("claims_reset_interval")
        nullableStringAdapter.toJson(writer, value.claimsResetInterval)
        writer.name("max_claims_total")
        nullableIntAdapter.toJson(writer, value.maxClaimsTotal)
        writer.name("is_internal")
        nullableBooleanAdapter.toJson(writer, value.isInternal)
        writer.name("available_start")
        nullableStringAdapter.toJson(writer, value.availableStart)
        writer.name("available_end")
        nullableStringAdapter.toJson(writer, value.availableEnd)
        writer.name("num_claims")
        nullableIntAdapter.toJson(writer, value.numClaims)
        writer.name("offer_rules")
        nullableListOfStringAdapter.toJson(writer, value.offerRules)
        writer.name("company_id")
        nullableLongAdapter.toJson(writer, value.companyId)
        writer.name("company_uuid")
        nullableStringAdapter.toJson(writer, value.companyUuid)
        writer.name("company_name")
        nullableStringAdapter.toJson(writer, value.companyName)
        writer.name("auto_apply")
        nullableBooleanAdapter.toJson(writer, value.autoApply)
        writer.name("parent_id")
        nullableIntAdapter.toJson(writer, value.parentId)
        writer.name("parent_type")
        nullableStringAdapter.toJson(writer, value.parentType)
        writer.name("owner_id")
        nullableIntAdapter.toJson(writer, value.ownerId)
        writer.name("owner_type")
        nullableStringAdapter.toJson(writer, value.ownerType)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value.slug)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("street_number")
        nullableStringAdapter.toJson(writer, value.streetNumber)
        writer.name("route")
        nullableStringAdapter.toJson(writer, value.route)
        writer.name("locality")
        nullableStringAdapter.toJson(writer, value.locality)
        writer.name("administrative_area_1")
        nullableStringAdapter.toJson(writer, value.administrativeArea1)
        writer.name("administrative_area_2")
        nullableStringAdapter.toJson(writer, value.administrativeArea2)
        writer.name("postal_code")
        nullableStringAdapter.toJson(writer, value.postalCode)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value.country)
        writer.name("formatted_address")
        nullableStringAdapter.toJson(writer, value.formattedAddress)
        writer.name("place_id")
        nullableStringAdapter.toJson(writer, value.placeId)
        writer.name("locale")
        nullableStringAdapter.toJson(writer, value.locale)
        writer.name("remind_at")
        nullableStringAdapter.toJson(writer, value.remindAt)
        writer.name("remind_text")
        nullableStringAdapter.toJson(writer, value.remindText)
        writer.name("display_date")
        nullableStringAdapter.toJson(writer, value.displayDate)
        writer.name("display_end")
        nullableStringAdapter.toJson(writer, value.displayEnd)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value.updatedAt)
        writer.name("deleted_at")
        nullableStringAdapter.toJson(writer, value.deletedAt)
        writer.name("claimers")
        // A null list is written through the nullable adapter and comes out as JSON null instead
        // of being left out.
        nullableListOfStringAdapter.toJson(writer, value.claimers)
        writer.endObject()
    }
}
