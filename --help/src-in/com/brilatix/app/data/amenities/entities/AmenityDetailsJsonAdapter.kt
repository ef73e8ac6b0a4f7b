package com.brilatix.app.data.amenities.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for AmenityDetails, mapping the twelve snake_case JSON keys onto its constructor
 * parameters. Every field is a nullable String, so one shared String adapter reads and writes all
 * of them.
 */
class AmenityDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AmenityDetails>() {
    /**
     * Order matters: selectName returns the index into this list, and each index is tied to one
     * bit of mask0 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uuid", "slug", "name",
        "name_uuid", "description", "description_uuid", "html_description", "image_url",
        "image_url_uuid", "icon_class", "type", "directions")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "uuid")

    /**
     * Volatile so that a constructor looked up on one thread is seen by others. Two threads racing
     * here will at worst both do the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AmenityDetails>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("AmenityDetails").append(')')
    }

    override fun fromJson(reader: JsonReader): AmenityDetails {
        var uuid: String? = null
        var slug: String? = null
        var name: String? = null
        var nameUuid: String? = null
        var description: String? = null
        var descriptionUuid: String? = null
        var htmlDescription: String? = null
        var imageUrl: String? = null
        var imageUrlUuid: String? = null
        var iconClass: String? = null
        var type: String? = null
        var directions: String? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    uuid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    slug = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    nameUuid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    descriptionUuid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    htmlDescription = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    imageUrlUuid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    iconClass = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    directions = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffff000 means the low 12 bits are all cleared, so all twelve keys were present and
        // the plain constructor can be used. An explicit JSON null still counts as present and is
        // passed as null.
        if (mask0 == 0xfffff000.toInt()) {
            return AmenityDetails(uuid, slug, name, nameUuid, description,
                descriptionUuid, htmlDescription, imageUrl, imageUrlUuid, iconClass, type,
                directions)
        } else {
            // At least one key was missing, so the Kotlin defaults constructor is called. It takes
            // the 12 values, the Int mask, and the marker type that is passed as null.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<AmenityDetails> =
                this.constructorRef ?: AmenityDetails::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(uuid, slug, name, nameUuid, description,
                descriptionUuid, htmlDescription, imageUrl, imageUrlUuid, iconClass, type, directions,
                mask0, null)
        }
    }

    /**
     * Always writes all twelve keys, including those whose value is null (subject to the writer's
     * serializeNulls setting).
     */
    override fun toJson(writer: JsonWriter, value: AmenityDetails?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value.uuid)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value.slug)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("name_uuid")
        nullableStringAdapter.toJson(writer, value.name_uuid)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("description_uuid")
        nullableStringAdapter.toJson(writer, value.description_uuid)
        writer.name("html_description")
        nullableStringAdapter.toJson(writer, value.html_description)
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value.image_url)
        writer.name("image_url_uuid")
        nullableStringAdapter.toJson(writer, value.image_url_uuid)
        writer.name("icon_class")
        nullableStringAdapter.toJson(writer, value.icon_class)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("directions")
        nullableStringAdapter.toJson(writer, value.directions)
        writer.endObject()
    }
}
