package com.brilatix.app.data.homecontent.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CategoryDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CategoryData>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "uuid",
        "name",
        "contents",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "uuid"
    )

    private val nullableListOfCategoryInfoAdapter: JsonAdapter<List<CategoryInfo>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CategoryInfo::class.java),
            emptySet(),
            "contents"
        )

    @Volatile
    private var constructorRef: Constructor<CategoryData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CategoryData)"

    /**
     * A missing key keeps its bit set in mask0, so the constructor default ("" or emptyList())
     * applies. A key that is present with a null value clears the bit and yields null.
     */
    override fun fromJson(reader: JsonReader): CategoryData {
        var uuid: String? = null
        var name: String? = null
        var contents: List<CategoryInfo>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    uuid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    contents = nullableListOfCategoryInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // Keys not listed in options are consumed and ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A result of -8 means bits 0 to 2 are all cleared, so all three keys appeared. If only
        // "name" appears, the mask is -1 and ~2 = -3, and the defaults constructor fills uuid and
        // contents.
        if (mask0 == -8) {
            return CategoryData(
                uuid,
                name,
                contents,
            )
        } else {
            // The synthetic constructor takes (uuid, name, contents, mask, marker). It is resolved
            // lazily once and then reused. A concurrent first call at worst looks it up twice.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: CategoryData::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The final null fills the marker parameter. The mask tells the constructor which
            // parameters to default.
            return localConstructor.newInstance(
                uuid,
                name,
                contents,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CategoryData?) {
        // This adapter rejects null. Use nullSafe() for nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value_.uuid)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("contents")
        nullableListOfCategoryInfoAdapter.toJson(writer, value_.contents)
        writer.endObject()
    }
}
