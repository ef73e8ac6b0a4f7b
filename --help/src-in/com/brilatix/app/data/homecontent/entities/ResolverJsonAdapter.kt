package com.brilatix.app.data.homecontent.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for Resolver; the option indices 0–5 follow the order of the names in options, not
 * the order of the JSON.
 */
class ResolverJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Resolver>() {

    /**
     * Reordering these names would change which index maps to which field in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("parentType", "fieldName",
            "returnType", "startOffset", "duration", "path")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "parentType")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "startOffset")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "path")

    override fun toString(): String = "GeneratedJsonAdapter(Resolver)"

    override fun fromJson(reader: JsonReader): Resolver {
        var parentType: String? = null
        var fieldName: String? = null
        var returnType: String? = null
        var startOffset: Long? = null
        var duration: Long? = null
        var path: List<String>? = null

        reader.beginObject()
        // Each field has one bit, with bit n standing for option index n; a cleared bit marks a
        // key that was read, null values included.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    parentType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    fieldName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    returnType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    startOffset = nullableLongAdapter.fromJson(reader)
                    // 0xfffffff7 clears bit 3, the mask for startOffset.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    duration = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    path = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 means bits 0–5 are all cleared, so all six keys were present. If "path" is
        // missing, for example, the mask is 0xffffffe0 and the synthetic constructor fills in
        // emptyList().
        return if (mask0 == 0xffffffc0.toInt()) {
            Resolver(
                parentType = parentType,
                fieldName = fieldName,
                returnType = returnType,
                startOffset = startOffset,
                duration = duration,
                path = path
            )
        } else {
            // The parameter types must match the data class declaration order, followed by the int
            // mask and the marker; changing Resolver's fields requires updating this list.
            val constructor = this.constructorRef ?: Resolver::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, Long::class.javaObjectType,
                Long::class.javaObjectType, List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Call the synthetic constructor with positional arguments and the constructor marker.
            constructor.newInstance(parentType, fieldName, returnType, startOffset, duration, path,
                    mask0, null)
        }
    }

    /**
     * Always writes all six keys, emitting null for null fields, so read-back keeps the nulls
     * instead of restoring the defaults.
     */
    override fun toJson(writer: JsonWriter, value: Resolver?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("parentType")
        nullableStringAdapter.toJson(writer, value.parentType)
        writer.name("fieldName")
        nullableStringAdapter.toJson(writer, value.fieldName)
        writer.name("returnType")
        nullableStringAdapter.toJson(writer, value.returnType)
        writer.name("startOffset")
        nullableLongAdapter.toJson(writer, value.startOffset)
        writer.name("duration")
        nullableLongAdapter.toJson(writer, value.duration)
        writer.name("path")
        nullableListOfStringAdapter.toJson(writer, value.path)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<Resolver>? = null
}
