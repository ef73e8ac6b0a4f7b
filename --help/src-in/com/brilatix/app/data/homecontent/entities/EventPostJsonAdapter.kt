package com.brilatix.app.data.homecontent.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for EventPost. It maps 49 snake_case JSON keys onto the constructor parameters.
 * The position of each key in options is the index that selectName returns.
 */
class EventPostJsonAdapter(moshi: Moshi) : JsonAdapter<EventPost>() {
    /**
     * The order here must match the when branches and the mask bits. Index k maps to bit k of
     * mask0 for k < 32, and to bit k-32 of mask1 otherwise. Reordering, inserting or removing a
     * key shifts every later bit.
     */
    val options: JsonReader.Options = JsonReader.Options.of("id", "uuid", "title", "subtitle",
        "description", "image_url", "address_1", "address_2", "city", "state", "zipcode", "postal_code",
        "street_number", "route", "locality", "administrative_area_1", "administrative_area_2", "country",
        "country_code", "formatted_address", "place_id", "currency_type", "slug", "locale", "phone_number",
        "start_at", "end_at", "latitude", "longitude", "user_count", "user_rating", "url", "rsvp_enabled",
        "price", "capacity", "directions", "cta_url", "cta_label", "company_id", "company_uuid", "company_name",
        "remind_at", "display_at", "display_end", "created_at", "updated_at", "deleted_at", "is_published",
        "attendants")
    /**
     * The last argument is only the property name used in Moshi's error messages, and adapters are
     * shared by type. That is why the Int adapter is labelled "userCount" but also serves
     * capacity.
     */
    val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")
    val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "uuid")
    val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(),
        "latitude")
    val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "userCount")
    /**
     * This single Boolean adapter serves user_rating, rsvp_enabled and is_published. Its
     * "userRating" label does not limit which field it reads.
     */
    val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "userRating")
    val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "attendants")
    /**
     * Volatile so the constructor found by reflection is published to other threads. A race only
     * repeats the lookup.
     */
    @Volatile
    var constructorRef: Constructor<EventPost>? = null

    override fun toString(): String = "GeneratedJsonAdapter(EventPost)"

    override fun fromJson(reader: JsonReader): EventPost {
        var id: Long? = null
        var uuid: String? = null
        var title: String? = null
        var subtitle: String? = null
        var description: String? = null
        var imageUrl: String? = null
        var address_1: String? = null
        var address_2: String? = null
        var city: String? = null
        var state: String? = null
        var zipcode: String? = null
        var postalCode: String? = null
        var streetNumber: String? = null
        var route: String? = null
        var locality: String? = null
        var administrativeArea_1: String? = null
        var administrativeArea_2: String? = null
        var country: String? = null
        var countryCode: String? = null
        var formattedAddress: String? = null
        var placeId: String? = null
        var currencyType: String? = null
        var slug: String? = null
        var locale: String? = null
        var phoneNumber: String? = null
        var startAt: String? = null
        var endAt: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var userCount: Int? = null
        var userRating: Boolean? = null
        var url: String? = null
        var rsvpEnabled: Boolean? = null
        var price: String? = null
        var capacity: Int? = null
        var directions: String? = null
        var ctaUrl: String? = null
        var ctaLabel: String? = null
        var companyId: Long? = null
        var companyUuid: String? = null
        var companyName: String? = null
        var remindAt: String? = null
        var displayAt: String? = null
        var displayEnd: String? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var deletedAt: String? = null
        var isPublished: Boolean? = null
        var attendants: List<String>? = null

        // Two 32-bit masks cover the 48 keys that clear a bit. Every bit starts set, meaning "not
        // seen, use default".
        var mask0 = -1
        var mask1 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // id clears no bit, so its presence never affects which constructor is chosen. Bit
                // 0 of mask0 therefore stays set.
                0 -> id = nullableLongAdapter.fromJson(reader)
                1 -> {
                    uuid = nullableStringAdapter.fromJson(reader)
                    // For example, "uuid" is index 1, and 2.inv() clears bit 1. "title" is index
                    // 2, and 4.inv() clears bit 2.
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    subtitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    address_1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    address_2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    city = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    state = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    zipcode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }
                11 -> {
                    postalCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }
                12 -> {
                    streetNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4096.inv()
                }
                13 -> {
                    route = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8192.inv()
                }
                14 -> {
                    locality = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16384.inv()
                }
                15 -> {
                    administrativeArea_1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32768.inv()
                }
                16 -> {
                    administrativeArea_2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 65536.inv()
                }
                17 -> {
                    country = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 131072.inv()
                }
                18 -> {
                    countryCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 262144.inv()
                }
                19 -> {
                    formattedAddress = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 524288.inv()
                }
                20 -> {
                    placeId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1048576.inv()
                }
                21 -> {
                    currencyType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2097152.inv()
                }
                22 -> {
                    slug = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4194304.inv()
                }
                23 -> {
                    locale = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8388608.inv()
                }
                24 -> {
                    phoneNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16777216.inv()
                }
                25 -> {
                    startAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 33554432.inv()
                }
                26 -> {
                    endAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 67108864.inv()
                }
                27 -> {
                    latitude = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 134217728.inv()
                }
                28 -> {
                    longitude = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 268435456.inv()
                }
                29 -> {
                    userCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 536870912.inv()
                }
                30 -> {
                    userRating = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 1073741824.inv()
                }
                // Index 31 is the sign bit, so Int.MIN_VALUE.inv() (0x7fffffff) clears the top bit
                // of mask0.
                31 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and Int.MIN_VALUE.inv()
                }
                // From index 32 on, bits move to mask1. "rsvp_enabled" takes mask1 bit 0, and
                // "attendants" (index 48) takes bit 16, which is 65536.
                32 -> {
                    rsvpEnabled = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 1.inv()
                }
                33 -> {
                    price = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 2.inv()
                }
                34 -> {
                    capacity = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 4.inv()
                }
                35 -> {
                    directions = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 8.inv()
                }
                36 -> {
                    ctaUrl = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 16.inv()
                }
                37 -> {
                    ctaLabel = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 32.inv()
                }
                38 -> {
                    companyId = nullableLongAdapter.fromJson(reader)
                    mask1 = mask1 and 64.inv()
                }
                39 -> {
                    companyUuid = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 128.inv()
                }
                40 -> {
                    companyName = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 256.inv()
                }
                41 -> {
                    remindAt = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 512.inv()
                }
                42 -> {
                    displayAt = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 1024.inv()
                }
                43 -> {
                    displayEnd = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 2048.inv()
                }
                44 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 4096.inv()
                }
                45 -> {
                    updatedAt = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 8192.inv()
                }
                46 -> {
                    deletedAt = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 16384.inv()
                }
                47 -> {
                    isPublished = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 32768.inv()
                }
                48 -> {
                    // The list comes from a List<String> adapter, so a non-string element fails
                    // the parse instead of being dropped.
                    attendants = nullableListOfStringAdapter.fromJson(reader)
                    mask1 = mask1 and 65536.inv()
                }
                -1 -> {
                    // Unknown keys are skipped along with their values. For a known key that
                    // appears twice, the later value wins and its bit stays cleared.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The direct constructor runs only when every key except id was present. mask0 == 1 leaves
        // only the unused id bit set. mask1 == 0xfffe0000 clears the 17 low bits, indices 32 to
        // 48. Any missing key, such as an absent "price", leaves its bit set and forces the
        // reflective path.
        return if (mask0 == 0x00000001 && mask1 == 0xfffe0000.toInt()) {
            EventPost(id, uuid, title, subtitle, description, imageUrl, address_1, address_2, city, state, zipcode,
                postalCode, streetNumber, route, locality, administrativeArea_1, administrativeArea_2, country,
                countryCode, formattedAddress, placeId, currencyType, slug, locale, phoneNumber, startAt, endAt,
                latitude, longitude, userCount, userRating, url, rsvpEnabled, price, capacity, directions, ctaUrl,
                ctaLabel, companyId, companyUuid, companyName, remindAt, displayAt, displayEnd, createdAt, updatedAt,
                deletedAt, isPublished, attendants)
        } else {
            // This looks up the synthetic constructor that Kotlin emits for default arguments. Its
            // signature has the 49 parameter types, then two int masks, then the marker type. The
            // types must stay in the same order as the properties.
            val localConstructor: Constructor<EventPost> = this.constructorRef ?:
            EventPost::class.java.getDeclaredConstructor(Long::class.javaObjectType, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                Double::class.javaObjectType, Double::class.javaObjectType, Int::class.javaObjectType,
                Boolean::class.javaObjectType, String::class.java, Boolean::class.javaObjectType, String::class.java,
                Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                Long::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                Boolean::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the declared order, then mask0 and mask1. A set bit tells the
            // constructor to ignore the passed null and use that parameter's default. The final
            // null fills the marker slot.
            localConstructor.newInstance(id, uuid, title, subtitle, description, imageUrl, address_1, address_2,
                city, state, zipcode, postalCode, streetNumber, route, locality, administrativeArea_1,
                administrativeArea_2, country, countryCode, formattedAddress, placeId, currencyType, slug, locale,
                phoneNumber, startAt, endAt, latitude, longitude, userCount, userRating, url, rsvpEnabled, price,
                capacity, directions, ctaUrl, ctaLabel, companyId, companyUuid, companyName, remindAt, displayAt,
                displayEnd, createdAt, updatedAt, deletedAt, isPublished, attendants, mask0, mask1, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: EventPost?) {
        // A null EventPost is rejected. Use nullSafe() where null must be written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written under its snake_case key, in the same order as options. Null
        // values go to the writer as nulls, and whether they appear in the output depends on the
        // writer's serializeNulls setting.
        writer.beginObject()
        // id is written even though reading it never clears a mask bit, so a round trip keeps the
        // id value.
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value_.uuid)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("address_1")
        nullableStringAdapter.toJson(writer, value_.address_1)
        writer.name("address_2")
        nullableStringAdapter.toJson(writer, value_.address_2)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value_.state)
        writer.name("zipcode")
        nullableStringAdapter.toJson(writer, value_.zipcode)
        writer.name("postal_code")
        nullableStringAdapter.toJson(writer, value_.postalCode)
        writer.name("street_number")
        nullableStringAdapter.toJson(writer, value_.streetNumber)
        writer.name("route")
        nullableStringAdapter.toJson(writer, value_.route)
        writer.name("locality")
        nullableStringAdapter.toJson(writer, value_.locality)
        writer.name("administrative_area_1")
        nullableStringAdapter.toJson(writer, value_.administrativeArea_1)
        writer.name("administrative_area_2")
        nullableStringAdapter.toJson(writer, value_.administrativeArea_2)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.name("country_code")
        nullableStringAdapter.toJson(writer, value_.countryCode)
        writer.name("formatted_address")
        nullableStringAdapter.toJson(writer, value_.formattedAddress)
        writer.name("place_id")
        nullableStringAdapter.toJson(writer, value_.placeId)
        writer.name("currency_type")
        nullableStringAdapter.toJson(writer, value_.currencyType)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value_.slug)
        writer.name("locale")
        nullableStringAdapter.toJson(writer, value_.locale)
        writer.name("phone_number")
        nullableStringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("start_at")
        nullableStringAdapter.toJson(writer, value_.startAt)
        writer.name("end_at")
        nullableStringAdapter.toJson(writer, value_.endAt)
        writer.name("latitude")
        nullableDoubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        nullableDoubleAdapter.toJson(writer, value_.longitude)
        writer.name("user_count")
        nullableIntAdapter.toJson(writer, value_.userCount)
        writer.name("user_rating")
        nullableBooleanAdapter.toJson(writer, value_.userRating)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("rsvp_enabled")
        nullableBooleanAdapter.toJson(writer, value_.rsvpEnabled)
        writer.name("price")
        nullableStringAdapter.toJson(writer, value_.price)
        writer.name("capacity")
        nullableIntAdapter.toJson(writer, value_.capacity)
        writer.name("directions")
        nullableStringAdapter.toJson(writer, value_.directions)
        writer.name("cta_url")
        nullableStringAdapter.toJson(writer, value_.ctaUrl)
        writer.name("cta_label")
        nullableStringAdapter.toJson(writer, value_.ctaLabel)
        writer.name("company_id")
        nullableLongAdapter.toJson(writer, value_.companyId)
        writer.name("company_uuid")
        nullableStringAdapter.toJson(writer, value_.companyUuid)
        writer.name("company_name")
        nullableStringAdapter.toJson(writer, value_.companyName)
        writer.name("remind_at")
        nullableStringAdapter.toJson(writer, value_.remindAt)
        writer.name("display_at")
        nullableStringAdapter.toJson(writer, value_.displayAt)
        writer.name("display_end")
        nullableStringAdapter.toJson(writer, value_.displayEnd)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value_.updatedAt)
        writer.name("deleted_at")
        nullableStringAdapter.toJson(writer, value_.deletedAt)
        writer.name("is_published")
        nullableBooleanAdapter.toJson(writer, value_.isPublished)
        writer.name("attendants")
        nullableListOfStringAdapter.toJson(writer, value_.attendants)
        writer.endObject()
    }
}
