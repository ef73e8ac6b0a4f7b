package com.brilatix.app.data.amenities.entities

import com.brilatix.app.data.homecontent.entities.Attachable
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for Amenity. The Int and Long fields use boxed adapters, so a JSON null becomes
 * null rather than failing.
 */
class AmenityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Amenity>() {
    /**
     * Index order here must line up with the bit checks in fromJson. Note that JSON "amenity_uuid"
     * and "amenity_name" map onto uuid and name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amenity_uuid", "amenity_name",
        "description", "image_url", "amenity_weight", "user_rating", "cta_url", "cta_label",
        "attachable_type", "attachable_id", "attachable")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "uuid")

    /**
     * javaObjectType yields a nullable Integer adapter. The primitive type would reject a JSON
     * null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "amenityWeight")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
        emptySet(), "attachableId")

    private val nullableAttachableAdapter: JsonAdapter<Attachable?> =
        moshi.adapter<Attachable?>(Attachable::class.java, emptySet(), "attachable")

    /**
     * Caches the reflective defaults constructor after its first use. Volatile keeps the cached
     * value visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<Amenity>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("Amenity").append(')')
    }

    override fun fromJson(reader: JsonReader): Amenity {
        var uuid: String? = null
        var name: String? = null
        var description: String? = null
        var imageUrl: String? = null
        var amenityWeight: Int? = null
        var userRating: Int? = null
        var ctaUrl: String? = null
        var ctaLabel: String? = null
        var attachableType: String? = null
        var attachableId: Long? = null
        var attachable: Attachable? = null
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
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    amenityWeight = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    userRating = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    ctaUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    ctaLabel = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    attachableType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    attachableId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    attachable = nullableAttachableAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffff800 means all 11 low bits are cleared, so every key was present. For example,
        // missing only "attachable" leaves 0xfffffc00, which takes the defaults path.
        if (mask0 == 0xfffff800.toInt()) {
            return Amenity(uuid, name, description, imageUrl, amenityWeight, userRating, ctaUrl,
                ctaLabel, attachableType, attachableId, attachable)
        } else {
            // The parameter types must match Amenity's synthetic constructor exactly: boxed Int
            // and Long, then an int mask and the marker. A mismatch fails with
            // NoSuchMethodException at runtime.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Amenity> = this.constructorRef ?:
                Amenity::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaObjectType,
                    Int::class.javaObjectType, String::class.java, String::class.java,
                    String::class.java, Long::class.javaObjectType, Attachable::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            return localConstructor.newInstance(uuid, name, description, imageUrl, amenityWeight,
                userRating, ctaUrl, ctaLabel, attachableType, attachableId, attachable, mask0, null)
        }
    }

    /**
     * A null value throws here, so callers wanting null output must use nullSafe(). Null fields
     * inside the value are still written by the nullable adapters.
     */
    override fun toJson(writer: JsonWriter, value: Amenity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amenity_uuid")
        nullableStringAdapter.toJson(writer, value.uuid)
        writer.name("amenity_name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.name("amenity_weight")
        nullableIntAdapter.toJson(writer, value.amenityWeight)
        writer.name("user_rating")
        nullableIntAdapter.toJson(writer, value.userRating)
        writer.name("cta_url")
        nullableStringAdapter.toJson(writer, value.ctaUrl)
        writer.name("cta_label")
        nullableStringAdapter.toJson(writer, value.ctaLabel)
        writer.name("attachable_type")
        nullableStringAdapter.toJson(writer, value.attachableType)
        writer.name("attachable_id")
        nullableLongAdapter.toJson(writer, value.attachableId)
        writer.name("attachable")
        nullableAttachableAdapter.toJson(writer, value.attachable)
        writer.endObject()
    }
}
