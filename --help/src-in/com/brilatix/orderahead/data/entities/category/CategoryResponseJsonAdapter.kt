package com.brilatix.orderahead.data.entities.category

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Maps CategoryResponse to JSON through its single "data" key.
 */
public class CategoryResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CategoryResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val nullableCategoryResponseDataAdapter: JsonAdapter<CategoryResponseData?> =
            moshi.adapter(CategoryResponseData::class.java, emptySet(), "categoryResponseData")

    /**
     * Holds the reflective constructor after first use, so later lookups are skipped.
     */
    @Volatile
    private var constructorRef: Constructor<CategoryResponse>? = null

    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("CategoryResponse").append(')') }

    public override fun fromJson(reader: JsonReader): CategoryResponse {
        var categoryResponseData: CategoryResponseData? = null
        // Only bit 0 is used; it is cleared when "data" appears, even with a null value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    categoryResponseData = nullableCategoryResponseDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equal to 0xfffffffe exactly when "data" was read, which allows a direct constructor
        // call.
        return if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            CategoryResponse(
                categoryResponseData = categoryResponseData
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CategoryResponse> = this.constructorRef ?:
                CategoryResponse::class.java.getDeclaredConstructor(CategoryResponseData::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).
                also { this.constructorRef = it }
            // The mask bit still set makes the synthetic constructor use the default null for
            // categoryResponseData.
            localConstructor.newInstance(
                categoryResponseData,
                mask0,
                null
            )
        }
    }

    /**
     * Always writes "data", as null when the field is null.
     */
    public override fun toJson(writer: JsonWriter, value_: CategoryResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableCategoryResponseDataAdapter.toJson(writer, value_.categoryResponseData)
        writer.endObject()
    }
}
