package com.brilatix.app.data.officecapacity.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OfficeMetadataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OfficeMetadata>() {

    /**
     * Index 0 maps to buildingCapacity and index 1 to approvedRequestsCount in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "building_capacity",
        "approved_requests_count"
    )

    /**
     * Used for both Int? fields; "buildingCapacity" only names the property in error messages.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "buildingCapacity"
    )

    @Volatile
    private var constructorRef: Constructor<OfficeMetadata>? = null

    override fun toString(): String = "GeneratedJsonAdapter(OfficeMetadata)"

    override fun fromJson(reader: JsonReader): OfficeMetadata {
        reader.beginObject()
        // Each set bit marks a constructor parameter missing from the JSON, to be defaulted.
        var mask = -1
        var buildingCapacity: Int? = null
        var approvedRequestsCount: Int? = null
        while (reader.hasNext()) {
            val select = reader.selectName(options)
            when (select) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A non-integer value makes the Int adapter throw, aborting the whole parse.
                    buildingCapacity = nullableIntAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    approvedRequestsCount = nullableIntAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()
        // Only two parameters, so the full-presence mask is 0xFFFFFFFC, with bits 0 and 1 clear.
        if (mask == 0xFFFFFFFC.toInt()) {
            return OfficeMetadata(
                buildingCapacity = buildingCapacity,
                approvedRequestsCount = approvedRequestsCount
            )
        }

        // Looked up once and cached; mask and marker follow the two Int? parameters.
        val constructor = constructorRef ?: OfficeMetadata::class.java.getDeclaredConstructor(
            Int::class.javaObjectType,
            Int::class.javaObjectType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }

        // Example: {"building_capacity":50} gives mask 0xFFFFFFFE, so approvedRequestsCount takes
        // its default.
        return constructor.newInstance(buildingCapacity, approvedRequestsCount, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: OfficeMetadata?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("building_capacity")
        nullableIntAdapter.toJson(writer, value.buildingCapacity)
        writer.name("approved_requests_count")
        nullableIntAdapter.toJson(writer, value.approvedRequestsCount)
        writer.endObject()
    }
}
