package com.brilatix.app.data.amenities.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class AmenitiesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AmenitiesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "data", "total", "count", "paging")

    private val nullableDataAmenitiesAdapter: JsonAdapter<DataAmenities?> =
        moshi.adapter(DataAmenities::class.java, emptySet(), "data")

    /**
     * One Int? adapter serves both total and count.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "total")

    private val nullableAmenityPagingAdapter: JsonAdapter<AmenityPaging?> =
        moshi.adapter(AmenityPaging::class.java, emptySet(), "paging")

    @Volatile
    private var constructorRef: Constructor<AmenitiesResponse>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("AmenitiesResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): AmenitiesResponse {
        var data: DataAmenities? = null
        var total: Int? = null
        var count: Int? = null
        var paging: AmenityPaging? = null
        // Bitmask of fields still missing from the JSON; bits 0-3 map to data, total, count and
        // paging, and a set bit tells the synthetic constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Indices follow the order in options, so reordering that list requires renumbering
            // these branches.
            when (reader.selectName(this.options)) {
                0 -> {
                    data = this.nullableDataAmenitiesAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null
                    // replaces the default.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    total = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    count = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    paging = this.nullableAmenityPagingAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                -1 -> {
                    // Unknown keys are skipped, name and value, so extra server fields never fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All four bits cleared means every field was present in the JSON, so the plain
        // constructor can be called and no default applies.
        if (mask0 == 0xfffffff0.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return AmenitiesResponse(
                data = data,
                total = total,
                count = count,
                paging = paging
            )
        } else {
            // The synthetic defaults constructor is looked up by reflection once and cached; the
            // trailing int carries mask0 and the marker parameter is passed as null.
            val localConstructor: Constructor<AmenitiesResponse> = this.constructorRef ?:
            AmenitiesResponse::class.java.getDeclaredConstructor(DataAmenities::class.java,
                    Int::class.javaObjectType, Int::class.javaObjectType,
                    AmenityPaging::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            return localConstructor.newInstance(
                data,
                total,
                count,
                paging,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AmenitiesResponse?) {
        if (value_ == null) {
            // This adapter does not write a null top-level value; callers must wrap it with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        this.nullableDataAmenitiesAdapter.toJson(writer, value_.data)
        writer.name("total")
        this.nullableIntAdapter.toJson(writer, value_.total)
        writer.name("count")
        this.nullableIntAdapter.toJson(writer, value_.count)
        writer.name("paging")
        this.nullableAmenityPagingAdapter.toJson(writer, value_.paging)
        writer.endObject()
    }
}
