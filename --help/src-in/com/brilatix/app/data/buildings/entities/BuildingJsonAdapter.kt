package com.brilatix.app.data.buildings.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * This Moshi adapter reads and writes Building using snake_case JSON names. Properties missing
 * from the JSON fall back to the defaults declared on Building, not to null.
 */
class BuildingJsonAdapter(moshi: Moshi) : JsonAdapter<Building>() {
    /**
     * The position of each name here is the index that selectName returns in fromJson. It also
     * decides which mask bit that property owns. Reordering or inserting names shifts every later
     * case and bit, and the constructor argument order too.
     */
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of("address", "address_1", "address_2",
            "city", "state", "zipcode", "street_number", "route", "locality", "administrative_area_1",
            "administrative_area_2", "postal_code", "country", "country_code", "formatted_address",
            "place_id", "locale", "latitude", "longitude", "id", "uuid", "slug", "name", "description",
            "url", "image_url", "hero_image_url", "square_foot", "region_id", "timezone", "acs_manager_email",
            "access_enabled_at", "visitor_access_enabled_at", "shuttled_at", "shuttle_stops_url",
            "shuttle_position_url", "shuttle_schedule_url", "shuttle_announcements_url", "shuttle_json",
            "active_at", "allows_guest_signup", "directions", "facebook", "instagram", "twitter", "pinterest",
            "hid_account_id", "concierge_uuid", "currency_type", "building_population", "test",
            "whitelabel_id", "theme_id", "portfolio_id", "secondary_content")

    /**
     * This single String adapter is shared by every string-typed property. The last argument only
     * labels the adapter for error messages.
     */
    @JvmField
    val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "address")
    /**
     * It is shared by id, regionId, hidAccountId, whitelabelId, themeId and portfolioId. A JSON
     * number that does not fit in a Long fails the read.
     */
    @JvmField
    val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "id")
    /**
     * It is shared by squareFoot and buildingPopulation. A value outside the Int range fails the
     * read instead of wrapping.
     */
    @JvmField
    val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "squareFoot")
    /**
     * The parameterized List type is built so the element type ShuttleJson survives type erasure.
     * Element decoding is delegated to the adapter for ShuttleJson.
     */
    @JvmField
    val nullableListOfShuttleJsonAdapter: JsonAdapter<List<ShuttleJson>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ShuttleJson::class.java),
                    emptySet(), "shuttleJson")
    /**
     * It is shared by allowsGuestSignUp and test.
     */
    @JvmField
    val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "allowsGuestSignUp")
    @JvmField
    val nullableSecondaryContentAdapter: JsonAdapter<SecondaryContent?> =
            moshi.adapter(SecondaryContent::class.java, emptySet(), "secondaryContent")

    /**
     * This caches the reflective defaults constructor after its first lookup. Volatile makes the
     * cached reference visible to other threads. Two threads racing may both look it up, which
     * only repeats work.
     */
    @Volatile
    @JvmField
    var constructorRef: Constructor<Building>? = null

    /**
     * An empty object gives a Building made entirely of defaults. A key that repeats keeps its
     * last value.
     */
    override fun fromJson(reader: JsonReader): Building {
        var address: String? = null
        var address1: String? = null
        var address2: String? = null
        var city: String? = null
        var state: String? = null
        var zipCode: String? = null
        var streetNumber: String? = null
        var route: String? = null
        var locality: String? = null
        var administrativeArea1: String? = null
        var administrativeArea2: String? = null
        var postalCode: String? = null
        var country: String? = null
        var countryCode: String? = null
        var formattedAddress: String? = null
        var placeId: String? = null
        var locale: String? = null
        var latitude: String? = null
        var longitude: String? = null
        var id: Long? = null
        var uuid: String? = null
        var slug: String? = null
        var name: String? = null
        var description: String? = null
        var url: String? = null
        var imageUrl: String? = null
        var heroImageUrl: String? = null
        var squareFoot: Int? = null
        var regionId: Long? = null
        var timezone: String? = null
        var acsManagerEmail: String? = null
        var accessEnabledAt: String? = null
        var visitorAccessEnabledAt: String? = null
        var shuttledAt: String? = null
        var shuttleStopsUrl: String? = null
        var shuttlePositionUrl: String? = null
        var shuttleScheduleUrl: String? = null
        var shuttleAnnouncementsUrl: String? = null
        var shuttleJson: List<ShuttleJson>? = null
        var activeAt: String? = null
        var allowsGuestSignUp: Boolean? = null
        var directions: String? = null
        var facebook: String? = null
        var instagram: String? = null
        var twitter: String? = null
        var pinterest: String? = null
        var hidAccountId: Long? = null
        var conciergeUuid: String? = null
        var currencyType: String? = null
        var buildingPopulation: Int? = null
        var test: Boolean? = null
        var whitelabelId: Long? = null
        var themeId: Long? = null
        var portfolioId: Long? = null
        var secondaryContent: SecondaryContent? = null

        // Each bit is cleared once its property has been read.
        var mask0 = -1
        var mask1 = -1

        // This expects a JSON object. A null or any other token at this position makes the reader
        // throw.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    address = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    address1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    address2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    city = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    state = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    zipCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    streetNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    route = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    locality = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    administrativeArea1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    administrativeArea2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    postalCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    country = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    countryCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    formattedAddress = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    placeId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    locale = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    latitude = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    longitude = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    id = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    uuid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    slug = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                25 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfdffffff.toInt()
                }
                26 -> {
                    heroImageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfbffffff.toInt()
                }
                27 -> {
                    squareFoot = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }
                28 -> {
                    regionId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xefffffff.toInt()
                }
                29 -> {
                    timezone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xdfffffff.toInt()
                }
                30 -> {
                    acsManagerEmail = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xbfffffff.toInt()
                }
                31 -> {
                    accessEnabledAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x7fffffff.toInt()
                }
                32 -> {
                    visitorAccessEnabledAt = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffe.toInt()
                }
                33 -> {
                    shuttledAt = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffd.toInt()
                }
                34 -> {
                    shuttleStopsUrl = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffb.toInt()
                }
                35 -> {
                    shuttlePositionUrl = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffff7.toInt()
                }
                36 -> {
                    shuttleScheduleUrl = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffef.toInt()
                }
                37 -> {
                    shuttleAnnouncementsUrl = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffdf.toInt()
                }
                38 -> {
                    shuttleJson = nullableListOfShuttleJsonAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffbf.toInt()
                }
                39 -> {
                    activeAt = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffff7f.toInt()
                }
                40 -> {
                    allowsGuestSignUp = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffeff.toInt()
                }
                41 -> {
                    directions = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffdff.toInt()
                }
                42 -> {
                    facebook = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffbff.toInt()
                }
                43 -> {
                    instagram = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffff7ff.toInt()
                }
                44 -> {
                    twitter = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffefff.toInt()
                }
                45 -> {
                    pinterest = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffdfff.toInt()
                }
                46 -> {
                    hidAccountId = nullableLongAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffbfff.toInt()
                }
                47 -> {
                    conciergeUuid = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffff7fff.toInt()
                }
                48 -> {
                    currencyType = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffeffff.toInt()
                }
                49 -> {
                    buildingPopulation = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffdffff.toInt()
                }
                50 -> {
                    test = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffbffff.toInt()
                }
                51 -> {
                    whitelabelId = nullableLongAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfff7ffff.toInt()
                }
                52 -> {
                    themeId = nullableLongAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffefffff.toInt()
                }
                53 -> {
                    portfolioId = nullableLongAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffdfffff.toInt()
                }
                54 -> {
                    secondaryContent = nullableSecondaryContentAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffbfffff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are consumed whole, including nested objects or arrays, so the
                    // next iteration starts at a name.
                    reader.skipValue()
                }
            }
        }
        // This consumes the closing brace, so a caller reading an enclosing structure continues
        // after this object.
        reader.endObject()

        // Every one of the 55 properties has a default value, so each bit still set means "use the
        // default". There are 32 bits for indexes 0..31 in mask0 and 23 bits for 32..54 in mask1.
        // Only when every bit is cleared can the plain constructor be called. mask1 then equals
        // 0xff800000, because its top 9 bits never belong to a property and stay set from the
        // initial -1.
        if (mask0 != 0 || mask1 != 0xff800000.toInt()) {
            // The synthetic defaults constructor takes the 55 property values, both masks and the
            // constructor marker. Its parameter list must match the declared property order and
            // types exactly, or getDeclaredConstructor throws at runtime.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef
                    ?: Building::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, Long::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            String::class.java, Int::class.javaObjectType, Long::class.javaObjectType, String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, List::class.java, String::class.java,
                            Boolean::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, Long::class.javaObjectType, String::class.java, String::class.java,
                            Int::class.javaObjectType, Boolean::class.javaObjectType, Long::class.javaObjectType, Long::class.javaObjectType,
                            Long::class.javaObjectType, SecondaryContent::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }

            // The masks tell the synthetic constructor which arguments to replace with their
            // defaults. An explicit JSON null clears the bit too, so that property stays null
            // instead of taking its default. The trailing null fills the DefaultConstructorMarker
            // slot.
            return localConstructor.newInstance(address, address1, address2, city, state, zipCode,
                streetNumber, route, locality, administrativeArea1, administrativeArea2,
                postalCode, country, countryCode, formattedAddress, placeId, locale,
                latitude, longitude, id, uuid, slug, name, description, url, imageUrl,
                heroImageUrl, squareFoot, regionId, timezone, acsManagerEmail, accessEnabledAt,
                visitorAccessEnabledAt, shuttledAt, shuttleStopsUrl, shuttlePositionUrl,
                shuttleScheduleUrl, shuttleAnnouncementsUrl, shuttleJson, activeAt,
                allowsGuestSignUp, directions, facebook, instagram, twitter, pinterest,
                hidAccountId, conciergeUuid, currencyType, buildingPopulation, test,
                whitelabelId, themeId, portfolioId, secondaryContent, mask0, mask1, null)
        }

        // This is reached only when every field appeared in the JSON, so values are passed as
        // read, including explicit nulls.
        return Building(address, address1, address2, city, state, zipCode, streetNumber,
            route, locality, administrativeArea1, administrativeArea2, postalCode,
            country, countryCode, formattedAddress, placeId, locale, latitude,
            longitude, id, uuid, slug, name, description, url, imageUrl, heroImageUrl,
            squareFoot, regionId, timezone, acsManagerEmail, accessEnabledAt,
            visitorAccessEnabledAt, shuttledAt, shuttleStopsUrl, shuttlePositionUrl,
            shuttleScheduleUrl, shuttleAnnouncementsUrl, shuttleJson, activeAt,
            allowsGuestSignUp, directions, facebook, instagram, twitter, pinterest,
            hidAccountId, conciergeUuid, currencyType, buildingPopulation, test,
            whitelabelId, themeId, portfolioId, secondaryContent)
    }

    /**
     * Output always contains all 55 keys in options order. Null properties are written as JSON
     * null, or left out, depending on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: Building?) {
        // A null Building is rejected here rather than written as JSON null. Callers that need
        // null support wrap the adapter with nullSafe().
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("address")
        nullableStringAdapter.toJson(writer, value.address)
        writer.name("address_1")
        nullableStringAdapter.toJson(writer, value.address1)
        writer.name("address_2")
        nullableStringAdapter.toJson(writer, value.address2)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value.city)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value.state)
        writer.name("zipcode")
        nullableStringAdapter.toJson(writer, value.zipCode)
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
        writer.name("country_code")
        nullableStringAdapter.toJson(writer, value.countryCode)
        writer.name("formatted_address")
        nullableStringAdapter.toJson(writer, value.formattedAddress)
        writer.name("place_id")
        nullableStringAdapter.toJson(writer, value.placeId)
        writer.name("locale")
        nullableStringAdapter.toJson(writer, value.locale)
        writer.name("latitude")
        nullableStringAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        nullableStringAdapter.toJson(writer, value.longitude)
        writer.name("id")
        nullableLongAdapter.toJson(writer, value.id)
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value.uuid)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value.slug)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.name("hero_image_url")
        nullableStringAdapter.toJson(writer, value.heroImageUrl)
        writer.name("square_foot")
        nullableIntAdapter.toJson(writer, value.squareFoot)
        writer.name("region_id")
        nullableLongAdapter.toJson(writer, value.regionId)
        writer.name("timezone")
        nullableStringAdapter.toJson(writer, value.timezone)
        writer.name("acs_manager_email")
        nullableStringAdapter.toJson(writer, value.acsManagerEmail)
        writer.name("access_enabled_at")
        nullableStringAdapter.toJson(writer, value.accessEnabledAt)
        writer.name("visitor_access_enabled_at")
        nullableStringAdapter.toJson(writer, value.visitorAccessEnabledAt)
        writer.name("shuttled_at")
        nullableStringAdapter.toJson(writer, value.shuttledAt)
        writer.name("shuttle_stops_url")
        nullableStringAdapter.toJson(writer, value.shuttleStopsUrl)
        writer.name("shuttle_position_url")
        nullableStringAdapter.toJson(writer, value.shuttlePositionUrl)
        writer.name("shuttle_schedule_url")
        nullableStringAdapter.toJson(writer, value.shuttleScheduleUrl)
        writer.name("shuttle_announcements_url")
        nullableStringAdapter.toJson(writer, value.shuttleAnnouncementsUrl)
        writer.name("shuttle_json")
        nullableListOfShuttleJsonAdapter.toJson(writer, value.shuttleJson)
        writer.name("active_at")
        nullableStringAdapter.toJson(writer, value.activeAt)
        writer.name("allows_guest_signup")
        nullableBooleanAdapter.toJson(writer, value.allowsGuestSignUp)
        writer.name("directions")
        nullableStringAdapter.toJson(writer, value.directions)
        writer.name("facebook")
        nullableStringAdapter.toJson(writer, value.facebook)
        writer.name("instagram")
        nullableStringAdapter.toJson(writer, value.instagram)
        writer.name("twitter")
        nullableStringAdapter.toJson(writer, value.twitter)
        writer.name("pinterest")
        nullableStringAdapter.toJson(writer, value.pinterest)
        writer.name("hid_account_id")
        nullableLongAdapter.toJson(writer, value.hidAccountId)
        writer.name("concierge_uuid")
        nullableStringAdapter.toJson(writer, value.conciergeUuid)
        writer.name("currency_type")
        nullableStringAdapter.toJson(writer, value.currencyType)
        writer.name("building_population")
        nullableIntAdapter.toJson(writer, value.buildingPopulation)
        writer.name("test")
        nullableBooleanAdapter.toJson(writer, value.test)
        writer.name("whitelabel_id")
        nullableLongAdapter.toJson(writer, value.whitelabelId)
        writer.name("theme_id")
        nullableLongAdapter.toJson(writer, value.themeId)
        writer.name("portfolio_id")
        nullableLongAdapter.toJson(writer, value.portfolioId)
        writer.name("secondary_content")
        nullableSecondaryContentAdapter.toJson(writer, value.secondaryContent)
        writer.endObject()
    }

    /**
     * It names the target type so the adapter is identifiable in logs and Moshi error messages.
     */
    override fun toString(): String = "GeneratedJsonAdapter(Building)"
}
