package com.brilatix.orderahead.data.entities.category

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Maps CategoryResponseData to JSON, with the categories list parsed through the Category adapter.
 */
public class CategoryResponseDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CategoryResponseData>() {
    /**
     * Index 0 is categories and index 1 is checksum, which must match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("categories", "checksum")

    private val nullableListOfCategoryAdapter: JsonAdapter<List<Category>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Category::class.java),
            emptySet(), "categories")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "checksum")

    /**
     * Cached lazily; volatile so a value stored by one thread is visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<CategoryResponseData>? = null

    public override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("CategoryResponseData").append(')') }

    public override fun fromJson(reader: JsonReader): CategoryResponseData {
        var categories: List<Category>? = null
        var checksum: String? = null
        // Starts with all bits set; bit 0 tracks categories and bit 1 tracks checksum.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    categories = nullableListOfCategoryAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    checksum = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unknown key and its whole value are skipped so parsing continues at the
                    // next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both keys present clears bits 0 and 1, so -1 becomes 0xfffffffc; otherwise defaults must
        // be applied.
        return if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            CategoryResponseData(
                categories = categories,
                checksum = checksum
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CategoryResponseData> = this.constructorRef ?:
                CategoryResponseData::class.java.getDeclaredConstructor(List::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).
                also { this.constructorRef = it }
            // The mask tells the synthetic constructor which parameters fall back to their
            // defaults; the trailing null fills the marker slot.
            localConstructor.newInstance(
                categories,
                checksum,
                mask0,
                null
            )
        }
    }

    /**
     * Throws on a null value; wrapping the adapter with nullSafe is required to write null.
     */
    public override fun toJson(writer: JsonWriter, value_: CategoryResponseData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("categories")
        nullableListOfCategoryAdapter.toJson(writer, value_.categories)
        writer.name("checksum")
        nullableStringAdapter.toJson(writer, value_.checksum)
        writer.endObject()
    }
}
