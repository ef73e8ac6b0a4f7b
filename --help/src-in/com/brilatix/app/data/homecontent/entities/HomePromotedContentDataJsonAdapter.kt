package com.brilatix.app.data.homecontent.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HomePromotedContentDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<HomePromotedContentData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("contents")
    private val nullableListOfHomePromotedContentAdapter:
            JsonAdapter<List<HomePromotedContent>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, HomePromotedContent::class.java),
            emptySet(), "contents"
        )
    /**
     * The reflective constructor is looked up once and cached; a race just repeats the same
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<HomePromotedContentData>? = null

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("HomePromotedContentData")
        append(')')
    }

    override fun fromJson(reader: JsonReader): HomePromotedContentData {
        // Each set bit marks a parameter still missing from the JSON; -1 starts with all of them
        // missing.
        var mask0 = -1
        var contents: List<HomePromotedContent>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { contents = nullableListOfHomePromotedContentAdapter.fromJson(reader) 
                    mask0 = mask0 and (1.inv()) }
                -1 -> { reader.skipName()
                   reader.skipValue() }
            }
        }
        reader.endObject()
        // Bit 0 cleared means "contents" was present, so the primary constructor is used;
        // 0xfffffffe is -1 with only that bit cleared.
        if (mask0 == 0xfffffffe.toInt()) {
           // All parameters with defaults are set, invoke the constructor directly
            return HomePromotedContentData(contents)
        }
        // Reflectively invoke the synthetic defaults constructor
        val localConstructor: Constructor<HomePromotedContentData>? = this.constructorRef ?:
            HomePromotedContentData::class.java.getDeclaredConstructor(
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // The synthetic constructor applies the Kotlin default (an empty list) for every parameter
        // whose mask bit is still set.
        return localConstructor!!.newInstance(
            contents, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: HomePromotedContentData?) {
        // Writing a null top-level value throws here; callers must use nullSafe() to allow it.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("contents")
        nullableListOfHomePromotedContentAdapter.toJson(writer, value.contents)
        writer.endObject()
    }
}
