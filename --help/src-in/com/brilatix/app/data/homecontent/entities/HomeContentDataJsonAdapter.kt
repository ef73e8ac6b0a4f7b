package com.brilatix.app.data.homecontent.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HomeContentDataJsonAdapter(moshi: Moshi) : JsonAdapter<HomeContentData>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("content", "offset", "count", "total")

    private val nullableListOfHomeContentAdapter: JsonAdapter<List<HomeContent>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, HomeContent::class.java),
            emptySet(), "contentEntities")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "offset")

    @Volatile
    private var constructorRef: Constructor<HomeContentData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(HomeContentData)"

    /**
     * Starts with all 32 bits set; each key read clears its own bit, so set low bits mark absent
     * properties.
     */
    override fun fromJson(reader: JsonReader): HomeContentData {
        // Each bit that stays set marks a property that was absent and takes its default
        var bitCount = -1

        var contentEntities: List<HomeContent>? = null
        var offset: Int? = null
        var count: Int? = null
        var total: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    contentEntities = nullableListOfHomeContentAdapter.fromJson(reader)
                    // Clearing bit 0 tells the default constructor that content was supplied, even
                    // if its JSON value was null.
                    bitCount = bitCount and 1.inv()
                }
                1 -> {
                    offset = nullableIntAdapter.fromJson(reader)
                    bitCount = bitCount and 2.inv()
                }
                2 -> {
                    count = nullableIntAdapter.fromJson(reader)
                    bitCount = bitCount and 4.inv()
                }
                3 -> {
                    total = nullableIntAdapter.fromJson(reader)
                    bitCount = bitCount and 8.inv()
                }
                -1 -> {
                    // Unknown keys are skipped name and value together so the reader stays
                    // positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Only the low four bits cleared means all four keys were present, so the plain
        // constructor can be used. With offset missing, bitCount ends as 0xFFFFFFF2 and takes the
        // mask path.
        if (bitCount == 0xFFFFFFF0.toInt()) {
            return HomeContentData(contentEntities, offset, count, total)
        }

        // The reflective constructor is looked up once and cached; a race only repeats the lookup.
        val localConstructor: Constructor<HomeContentData>? = constructorRef ?: run {
            // This is the synthetic defaults constructor: the four properties, an int mask, then
            // the marker argument.
            val constructor = HomeContentData::class.java.getDeclaredConstructor(
                List::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                Int::class.javaObjectType, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructor.also { constructorRef = it }
        }

        // Passing the mask lets Kotlin apply each missing property's own default rather than the
        // values read here.
        return localConstructor!!.newInstance(contentEntities, offset, count, total,
            bitCount, null)
    }

    override fun toJson(writer: JsonWriter, value: HomeContentData?) {
        // Null is rejected here; callers wanting null output must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All four keys are always written, nulls included, in the same order the options list
        // reads them.
        writer.beginObject()
        writer.name("content")
        nullableListOfHomeContentAdapter.toJson(writer, value.contentEntities)
        writer.name("offset")
        nullableIntAdapter.toJson(writer, value.offset)
        writer.name("count")
        nullableIntAdapter.toJson(writer, value.count)
        writer.name("total")
        nullableIntAdapter.toJson(writer, value.total)
        writer.endObject()
    }
}
