package com.brilatix.app.data.shared.entities

import com.brilatix.app.data.theme.entities.Theme
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for Building, reading and writing the JSON names listed in options below.
 */
class BuildingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Building>() {
    /**
     * The index of each name is the selectName result that the when in fromJson switches on, so
     * the order here has to match those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "uuid",
        "name",
        "locale",
        "image_url",
        "currency_type",
        "street_number",
        "route",
        "timezone",
        "__typename",
        "theme"
    )

    /**
     * Backed by the primitive long adapter, so a JSON null for "id" comes back as null and is
     * rejected in fromJson rather than becoming 0.
     */
    private val longAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "buildingId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "uuid")

    private val nullableThemeAdapter: JsonAdapter<Theme?> =
        moshi.adapter(Theme::class.java, emptySet(), "theme")

    /**
     * Cached after the first reflective lookup; a racing thread at worst repeats the lookup and
     * stores an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Building>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "Building" + ")"

    override fun fromJson(reader: JsonReader): Building {
        var buildingId: Long? = null
        var uuid: String? = null
        var name: String? = null
        var locale: String? = null
        var imageUrl: String? = null
        var currencyType: String? = null
        var streetNumber: String? = null
        var route: String? = null
        var timezone: String? = null
        var typename: String? = null
        var theme: Theme? = null
        // Bit i stands for constructor parameter i. All bits start set ("use default"), and a
        // field read from JSON clears its bit. Example: ANDing with -3 clears bit 1 (uuid).
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    buildingId = longAdapter.fromJson(reader)
                    // "id" has no default, so an explicit JSON null is an error and not a missing
                    // value.
                    if (buildingId == null) {
                        throw Util.unexpectedNull("buildingId", "id", reader)
                    }
                }
                1 -> {
                    uuid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -3
                }
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -5
                }
                3 -> {
                    locale = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -9
                }
                4 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -17
                }
                5 -> {
                    currencyType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -33
                }
                6 -> {
                    streetNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -65
                }
                7 -> {
                    route = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -129
                }
                8 -> {
                    timezone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -257
                }
                9 -> {
                    typename = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -513
                }
                // theme clears no mask bit, so a missing "theme" is passed as null rather than
                // taking a default.
                10 -> theme = nullableThemeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1023 means bits 1 through 9 are all cleared, so every field that has a default was
        // present. Example: -1 AND NOT(2+4+...+512 = 1022) = -1023.
        if (mask0 == -1023) {
            // All parameters with defaults are set, invoke the constructor directly.
            return Building(
                buildingId = buildingId ?: throw Util.missingProperty("buildingId", "id", reader),
                uuid = uuid,
                name = name,
                locale = locale,
                imageUrl = imageUrl,
                currencyType = currencyType,
                streetNumber = streetNumber,
                route = route,
                timezone = timezone,
                typename = typename,
                theme = theme
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                    (Building::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Theme::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it })
            // A set mask bit makes the synthetic constructor use the declared default for that
            // parameter in place of the null passed here. The trailing null fills the marker
            // parameter.
            return localConstructor.newInstance(
                buildingId ?: throw Util.missingProperty("buildingId", "id", reader),
                uuid,
                name,
                locale,
                imageUrl,
                currencyType,
                streetNumber,
                route,
                timezone,
                typename,
                theme,
                mask0,
                null
            )
        }
    }

    /**
     * Always writes every field, nulls included, so the output keeps the same keys as the input
     * names.
     */
    override fun toJson(writer: JsonWriter, value_: Building?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.buildingId)
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value_.uuid)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("locale")
        nullableStringAdapter.toJson(writer, value_.locale)
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("currency_type")
        nullableStringAdapter.toJson(writer, value_.currencyType)
        writer.name("street_number")
        nullableStringAdapter.toJson(writer, value_.streetNumber)
        writer.name("route")
        nullableStringAdapter.toJson(writer, value_.route)
        writer.name("timezone")
        nullableStringAdapter.toJson(writer, value_.timezone)
        writer.name("__typename")
        nullableStringAdapter.toJson(writer, value_.typename)
        writer.name("theme")
        nullableThemeAdapter.toJson(writer, value_.theme)
        writer.endObject()
    }
}
