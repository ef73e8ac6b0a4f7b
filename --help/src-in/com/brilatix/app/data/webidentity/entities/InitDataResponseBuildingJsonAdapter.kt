package com.brilatix.app.data.webidentity.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class InitDataResponseBuildingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InitDataResponseBuilding>() {

    /**
     * Option indexes 0 to 6 must match the when branches and the bit positions 1 through 64 below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name", "uuid", "address_1", "city", "administrative_area_1", "country_code", "theme"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableInitDataResponseThemeAdapter: JsonAdapter<InitDataResponseTheme?> =
        moshi.adapter(InitDataResponseTheme::class.java, emptySet(), "theme")

    @Volatile
    private var constructorRef: Constructor<InitDataResponseBuilding>? = null

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(")
        append("InitDataResponseBuilding")
        append(')')
    }

    override fun fromJson(reader: JsonReader): InitDataResponseBuilding {
        var name: String? = null
        var uuid: String? = null
        var address1: String? = null
        var city: String? = null
        var administrativeArea1: String? = null
        var countryCode: String? = null
        var theme: InitDataResponseTheme? = null
        // Starts with all bits set: every parameter counts as missing until its key is read.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null still clears the bit, so the field keeps null rather
                    // than its default. Here every default is null anyway.
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1.inv())
                }
                1 -> {
                    uuid = nullableStringAdapter.fromJson(reader)
                    mask = mask and (2.inv())
                }
                2 -> {
                    address1 = nullableStringAdapter.fromJson(reader)
                    mask = mask and (4.inv())
                }
                3 -> {
                    city = nullableStringAdapter.fromJson(reader)
                    mask = mask and (8.inv())
                }
                4 -> {
                    administrativeArea1 = nullableStringAdapter.fromJson(reader)
                    mask = mask and (16.inv())
                }
                5 -> {
                    countryCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and (32.inv())
                }
                6 -> {
                    theme = nullableInitDataResponseThemeAdapter.fromJson(reader)
                    mask = mask and (64.inv())
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Each field read clears its bit from the all-ones mask, so 0xFFFFFF80 means all seven low
        // bits were cleared and every field was present. Example: only "name" and "city" read
        // gives -1 with bits 1 and 8 cleared, which is 0xFFFFFFF6, so the defaults path runs.
        return if (mask == 0xFFFFFF80.toInt()) {
            InitDataResponseBuilding(
                name = name,
                uuid = uuid,
                address1 = address1,
                city = city,
                administrativeArea1 = administrativeArea1,
                countryCode = countryCode,
                theme = theme
            )
        } else {
            // The synthetic defaults constructor takes the seven values, then the mask and a
            // marker. Set bits tell it which parameters get their declared defaults. It is looked
            // up reflectively once and cached in the volatile field.
            val localConstructor = this.constructorRef ?: InitDataResponseBuilding::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                InitDataResponseTheme::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

            localConstructor.newInstance(
                name,
                uuid,
                address1,
                city,
                administrativeArea1,
                countryCode,
                theme,
                mask,
                null
            )
        }
    }

    /**
     * A null top-level value is rejected. Callers wanting null output must wrap the adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: InitDataResponseBuilding?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value.uuid)
        writer.name("address_1")
        nullableStringAdapter.toJson(writer, value.address1)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value.city)
        writer.name("administrative_area_1")
        nullableStringAdapter.toJson(writer, value.administrativeArea1)
        writer.name("country_code")
        nullableStringAdapter.toJson(writer, value.countryCode)
        writer.name("theme")
        nullableInitDataResponseThemeAdapter.toJson(writer, value.theme)
        writer.endObject()
    }
}
