package com.brilatix.orderahead.data.entities.company

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CompanyJsonAdapter(moshi: Moshi) : JsonAdapter<Company>() {
    /**
     * Order here defines the index that fromJson switches on and the bit cleared in mask0 or
     * mask1: index i below 32 is bit i of mask0, and index i from 32 up is bit i - 32 of mask1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address_1", "address_2", "city",
            "state", "zipcode", "street_number", "route", "locality", "administrative_area_1",
            "administrative_area_2", "postal_code", "country", "country_code", "formatted_address",
            "place_id", "locale", "latitude", "longitude", "id", "uuid", "slug", "name", "tagline",
            "description", "url", "parent_type", "is_landlord", "is_tenant", "is_vendor",
            "is_developer", "logo_url", "hero_image_url", "twitter_handle", "facebook_handle",
            "phone_number", "directions", "type", "delivery_enabled", "pickup_enabled",
            "delivery_radius", "cuisine", "statement_descriptor", "menu_link", "starting_time",
            "ending_time", "is_service_provider", "user_count", "coordinates",
            "created_at", "updated_at", "deleted_at", "building_company", "trait_configs", "media",
            "pillars", "apps", "is_ordering_enabled")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "address1")

    /**
     * One shared adapter serves every Any-typed property; values come back as whatever Moshi
     * produces for untyped JSON, such as maps, lists, strings, doubles or booleans.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
            "address2")

    /**
     * Boxed type is used so a JSON null maps to a null id instead of failing as a primitive would.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "id")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?>  = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isLandlord")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "userCount")

    private val nullableCoordinatesAdapter: JsonAdapter<Coordinates?> = moshi.adapter(Coordinates::class.java,
            emptySet(), "coordinates")

    private val nullableListOfBuildingCompanyAdapter: JsonAdapter<List<BuildingCompany>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            BuildingCompany::class.java), emptySet(), "buildingCompany")

    /**
     * Shared by trait_configs, media, pillars and apps, which all decode as untyped lists.
     */
    private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            Any::class.java), emptySet(), "traitConfigs")

    /**
     * Cached after the first lookup so reflection runs once per adapter; a race between threads
     * only repeats the same lookup and stores an equal constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Company>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "Company" + ")"
    }

    /**
     * Reads one JSON object into a Company; a property given more than once keeps the last value.
     * A present null counts as supplied, so it overrides any constructor default.
     */
    override fun fromJson(reader: JsonReader): Company {
        // Each set bit marks a parameter that was absent and takes its default value.
        var mask0 = -1
        // Second mask covers parameters 32 and up, because one Int holds only 32 flags; bit n here
        // stands for property index 32 + n.
        var mask1 = -1
        var address1: String? = null
        var address2: Any? = null
        var city: String? = null
        var state: String? = null
        var zipcode: String? = null
        var streetNumber: String? = null
        var route: String? = null
        var locality: Any? = null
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
        var tagline: String? = null
        var description: String? = null
        var url: String? = null
        var parentType: String? = null
        var isLandlord: Boolean? = null
        var isTenant: Boolean? = null
        var isVendor: Boolean? = null
        var isDeveloper: Boolean? = null
        var logoUrl: String? = null
        var heroImageUrl: String? = null
        var twitterHandle: Any? = null
        var facebookHandle: Any? = null
        var phoneNumber: String? = null
        var directions: Any? = null
        var type: String? = null
        var deliveryEnabled: Any? = null
        var pickupEnabled: Boolean? = null
        var deliveryRadius: Any? = null
        var cuisine: Any? = null
        var statementDescriptor: Any? = null
        var menuLink: String? = null
        var startingTime: Any? = null
        var endingTime: Any? = null
        var isServiceProvider: Boolean? = null
        var userCount: Int? = null
        var coordinates: Coordinates? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var deletedAt: Any? = null
        var buildingCompany: List<BuildingCompany>? = null
        var traitConfigs: List<Any>? = null
        var media: List<Any>? = null
        var pillars: List<Any>? = null
        var apps: List<Any>? = null
        var isOrderingEnabled: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the position of the name in options, so each case number must
            // match the order of the names listed there; reordering that list without renumbering
            // the cases would put values into the wrong properties.
            when (reader.selectName(options)) {
                0 -> {
                    address1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    address2 = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    city = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    state = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    zipcode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    streetNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    route = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    locality = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    administrativeArea1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    administrativeArea2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    postalCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    country = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    countryCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    formattedAddress = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    placeId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    locale = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    latitude = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    longitude = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    id = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    uuid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    slug = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }
                22 -> {
                    tagline = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 22).inv()
                }
                23 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 23).inv()
                }
                24 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 24).inv()
                }
                25 -> {
                    parentType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 25).inv()
                }
                26 -> {
                    isLandlord = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 26).inv()
                }
                27 -> {
                    isTenant = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 27).inv()
                }
                28 -> {
                    isVendor = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 28).inv()
                }
                29 -> {
                    isDeveloper = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 29).inv()
                }
                30 -> {
                    logoUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 30).inv()
                }
                31 -> {
                    heroImageUrl = nullableStringAdapter.fromJson(reader)
                    // Bit 31 is the sign bit, so clearing it turns mask0 non-negative; the
                    // full-presence check still relies on mask0 being exactly zero.
                    mask0 = mask0 and (1 shl 31).inv()
                }
                32 -> {
                    twitterHandle = nullableAnyAdapter.fromJson(reader)
                    // From index 32 on, flags move to mask1 with the shift restarted at 0, so
                    // twitter_handle is bit 0 of mask1.
                    mask1 = mask1 and (1 shl 0).inv()
                }
                33 -> {
                    facebookHandle = nullableAnyAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 1).inv()
                }
                34 -> {
                    phoneNumber = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 2).inv()
                }
                35 -> {
                    directions = nullableAnyAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 3).inv()
                }
                36 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 4).inv()
                }
                37 -> {
                    deliveryEnabled = nullableAnyAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 5).inv()
                }
                38 -> {
                    pickupEnabled = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 6).inv()
                }
                39 -> {
                    deliveryRadius = nullableAnyAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 7).inv()
                }
                40 -> {
                    cuisine = nullableAnyAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 8).inv()
                }
                41 -> {
                    statementDescriptor = nullableAnyAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 9).inv()
                }
                42 -> {
                    menuLink = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 10).inv()
                }
                43 -> {
                    startingTime = nullableAnyAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 11).inv()
                }
                44 -> {
                    endingTime = nullableAnyAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 12).inv()
                }
                45 -> {
                    isServiceProvider = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 13).inv()
                }
                46 -> {
                    userCount = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 14).inv()
                }
                47 -> {
                    coordinates = nullableCoordinatesAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 15).inv()
                }
                48 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 16).inv()
                }
                49 -> {
                    updatedAt = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 17).inv()
                }
                50 -> {
                    deletedAt = nullableAnyAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 18).inv()
                }
                51 -> {
                    buildingCompany = nullableListOfBuildingCompanyAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 19).inv()
                }
                52 -> {
                    traitConfigs = nullableListOfAnyAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 20).inv()
                }
                53 -> {
                    media = nullableListOfAnyAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 21).inv()
                }
                54 -> {
                    pillars = nullableListOfAnyAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 22).inv()
                }
                55 -> {
                    apps = nullableListOfAnyAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 23).inv()
                }
                56 -> {
                    isOrderingEnabled = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 24).inv()
                }
                -1 -> {
                    // Unknown names are dropped along with their values, so extra fields in the
                    // payload never fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All 57 properties were present: no defaults are needed.
        if (mask0 == 0 && mask1 == 0xfe000000.toInt()) {
            // Fast path: every argument is known, so the ordinary constructor is called directly
            // and reflection is avoided.
            return Company(address1, address2, city, state, zipcode, streetNumber,
                    route, locality, administrativeArea1, administrativeArea2, postalCode, country,
                    countryCode, formattedAddress, placeId, locale, latitude, longitude, id, uuid, slug,
                    name, tagline, description, url, parentType, isLandlord, isTenant, isVendor,
                    isDeveloper, logoUrl, heroImageUrl, twitterHandle,
                    facebookHandle, phoneNumber, directions, type, deliveryEnabled, pickupEnabled,
                    deliveryRadius, cuisine, statementDescriptor, menuLink, startingTime,
                    endingTime, isServiceProvider, userCount, coordinates, createdAt, updatedAt,
                    deletedAt, buildingCompany, traitConfigs, media, pillars, apps, isOrderingEnabled)
        }
        // Missing properties: use the synthetic constructor that fills in default values.
        val localConstructor: Constructor<Company> = this.constructorRef
                ?: Company::class.java.getDeclaredConstructor(
                        String::class.java, Any::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, Any::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, Long::class.javaObjectType,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                        String::class.java, String::class.java, Any::class.java, Any::class.java,
                        String::class.java, Any::class.java, String::class.java, Any::class.java,
                        Boolean::class.javaObjectType, Any::class.java, Any::class.java, Any::class.java,
                        String::class.java, Any::class.java, Any::class.java,
                        Boolean::class.javaObjectType, Int::class.javaObjectType,
                        Coordinates::class.java, String::class.java, String::class.java, Any::class.java,
                        List::class.java, List::class.java, List::class.java, List::class.java,
                        List::class.java, Boolean::class.javaObjectType,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The trailing mask0 and mask1 tell the synthetic constructor which arguments to replace
        // with defaults, and the final null fills the marker parameter; argument order must match
        // the declared parameter list exactly.
        return localConstructor.newInstance(address1, address2, city, state, zipcode, streetNumber,
                route, locality, administrativeArea1, administrativeArea2, postalCode, country,
                countryCode, formattedAddress, placeId, locale, latitude, longitude, id, uuid, slug,
                name, tagline, description, url, parentType, isLandlord, isTenant, isVendor,
                isDeveloper, logoUrl, heroImageUrl, twitterHandle,
                facebookHandle, phoneNumber, directions, type, deliveryEnabled, pickupEnabled,
                deliveryRadius, cuisine, statementDescriptor, menuLink, startingTime,
                endingTime, isServiceProvider, userCount, coordinates, createdAt, updatedAt,
                deletedAt, buildingCompany, traitConfigs, media, pillars, apps, isOrderingEnabled,
                mask0, mask1, null)
    }

    /**
     * Writes every property, including nulls through the nullable adapters, in the same order as
     * options; whether nulls appear in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: Company?) {
        // This adapter is not null-safe on its own; callers that may pass null need nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address_1")
        nullableStringAdapter.toJson(writer, value.address1)
        writer.name("address_2")
        nullableAnyAdapter.toJson(writer, value.address2)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value.city)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value.state)
        writer.name("zipcode")
        nullableStringAdapter.toJson(writer, value.zipcode)
        writer.name("street_number")
        nullableStringAdapter.toJson(writer, value.streetNumber)
        writer.name("route")
        nullableStringAdapter.toJson(writer, value.route)
        writer.name("locality")
        nullableAnyAdapter.toJson(writer, value.locality)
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
        writer.name("tagline")
        nullableStringAdapter.toJson(writer, value.tagline)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("parent_type")
        nullableStringAdapter.toJson(writer, value.parentType)
        writer.name("is_landlord")
        nullableBooleanAdapter.toJson(writer, value.isLandlord)
        writer.name("is_tenant")
        nullableBooleanAdapter.toJson(writer, value.isTenant)
        writer.name("is_vendor")
        nullableBooleanAdapter.toJson(writer, value.isVendor)
        writer.name("is_developer")
        nullableBooleanAdapter.toJson(writer, value.isDeveloper)
        writer.name("logo_url")
        nullableStringAdapter.toJson(writer, value.logoUrl)
        writer.name("hero_image_url")
        nullableStringAdapter.toJson(writer, value.heroImageUrl)
        writer.name("twitter_handle")
        nullableAnyAdapter.toJson(writer, value.twitterHandle)
        writer.name("facebook_handle")
        nullableAnyAdapter.toJson(writer, value.facebookHandle)
        writer.name("phone_number")
        nullableStringAdapter.toJson(writer, value.phoneNumber)
        writer.name("directions")
        nullableAnyAdapter.toJson(writer, value.directions)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("delivery_enabled")
        nullableAnyAdapter.toJson(writer, value.deliveryEnabled)
        writer.name("pickup_enabled")
        nullableBooleanAdapter.toJson(writer, value.pickupEnabled)
        writer.name("delivery_radius")
        nullableAnyAdapter.toJson(writer, value.deliveryRadius)
        writer.name("cuisine")
        nullableAnyAdapter.toJson(writer, value.cuisine)
        writer.name("statement_descriptor")
        nullableAnyAdapter.toJson(writer, value.statementDescriptor)
        writer.name("menu_link")
        nullableStringAdapter.toJson(writer, value.menuLink)
        writer.name("starting_time")
        nullableAnyAdapter.toJson(writer, value.startingTime)
        writer.name("ending_time")
        nullableAnyAdapter.toJson(writer, value.endingTime)
        writer.name("is_service_provider")
        nullableBooleanAdapter.toJson(writer, value.isServiceProvider)
        writer.name("user_count")
        nullableIntAdapter.toJson(writer, value.userCount)
        writer.name("coordinates")
        nullableCoordinatesAdapter.toJson(writer, value.coordinates)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value.createdAt)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value.updatedAt)
        writer.name("deleted_at")
        nullableAnyAdapter.toJson(writer, value.deletedAt)
        writer.name("building_company")
        nullableListOfBuildingCompanyAdapter.toJson(writer, value.buildingCompany)
        writer.name("trait_configs")
        nullableListOfAnyAdapter.toJson(writer, value.traitConfigs)
        writer.name("media")
        nullableListOfAnyAdapter.toJson(writer, value.media)
        writer.name("pillars")
        nullableListOfAnyAdapter.toJson(writer, value.pillars)
        writer.name("apps")
        nullableListOfAnyAdapter.toJson(writer, value.apps)
        writer.name("is_ordering_enabled")
        nullableBooleanAdapter.toJson(writer, value.isOrderingEnabled)
        writer.endObject()
    }
}
