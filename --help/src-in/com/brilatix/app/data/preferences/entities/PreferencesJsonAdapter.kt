package com.brilatix.app.data.preferences.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
        "DEPRECATION",
        "UNCHECKED_CAST",
        "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
)
internal class PreferencesJsonAdapter(
        moshi: Moshi
) : JsonAdapter<Preferences>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "building_id",
            "is_enabled", "title", "description")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "buildingId")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isEnabled")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    @Volatile
    private var constructorRef: Constructor<Preferences>? = null

    override fun fromJson(reader: JsonReader): Preferences {
        // Bits 1 to 4 mark buildingId, isEnabled, title and description; a cleared bit means the
        // field was read, a set bit means the default applies.
        var mask0 = -1
        var id: Long? = null
        var buildingId: Long? = null
        var isEnabled: Boolean? = null
        var title: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // id has no default, so an explicit JSON null fails at once rather than later.
                    id = longAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    buildingId = nullableLongAdapter.fromJson(reader)
                    // Clears bit 1 (value 2).
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    isEnabled = nullableBooleanAdapter.fromJson(reader)
                    // Clears bit 2 (value 4).
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    // Clears bit 3 (value 8).
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    // Clears bit 4 (value 16).
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All optional properties were present, so the primary constructor can be used directly
        if (mask0 == -31) {
            return Preferences(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    buildingId = buildingId,
                    isEnabled = isEnabled,
                    title = title,
                    description = description
            )
        } else {
            // The synthetic defaults constructor takes the fields, the mask and a marker; it is
            // looked up by reflection once and cached, and a race only repeats the lookup.
            val localConstructor: Constructor<Preferences> = this.constructorRef ?:
                    Preferences::class.java.getDeclaredConstructor(Long::class.java,
                            Long::class.javaObjectType, Boolean::class.javaObjectType,
                            String::class.java, String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // Set mask bits make the constructor substitute Kotlin defaults for those fields; a
            // missing id throws before construction.
            return localConstructor.newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    buildingId,
                    isEnabled,
                    title,
                    description,
                    mask0,
                    null
            )
        }
    }

    /**
     * Always writes all five names, including nulls for nullable fields.
     */
    override fun toJson(writer: JsonWriter, value_: Preferences?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("building_id")
        nullableLongAdapter.toJson(writer, value_.buildingId)
        writer.name("is_enabled")
        nullableBooleanAdapter.toJson(writer, value_.isEnabled)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("Preferences").append(')')
    }
}
