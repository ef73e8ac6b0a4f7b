package com.brilatix.app.data.homecontent.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for PromotedArticleContent, reading and writing a single "contents" key.
 */
class PromotedArticleContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PromotedArticleContent>() {

    private val options: JsonReader.Options = JsonReader.Options.of("contents")

    private val nullableListOfCategoryInfoAdapter: JsonAdapter<List<CategoryInfo>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CategoryInfo::class.java
            ),
            emptySet(), "contents"
        )

    override fun toString(): String = "GeneratedJsonAdapter(PromotedArticleContent)"

    override fun fromJson(reader: JsonReader): PromotedArticleContent {
        var contents: List<CategoryInfo>? = null

        reader.beginObject()
        // Bit 0 cleared means "contents" was present in the JSON; a set bit tells the synthetic
        // constructor to use the Kotlin default for that parameter.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    contents = nullableListOfCategoryInfoAdapter.fromJson(reader)
                    // Cleared even when the JSON value is null, so an explicit null overrides the
                    // default instead of falling back to it.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                -1 -> {
                    // Unknown keys are skipped so extra fields in the payload don't fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All-ones except bit 0 means every parameter was supplied, so the public constructor can
        // be called without reflection.
        return if (mask0 == 0xfffffffe.toInt()) {
            PromotedArticleContent(contents)
        } else {
            // The reflective lookup is cached; a race only repeats the lookup and stores an
            // equivalent constructor.
            val constructor: Constructor<PromotedArticleContent> = this.constructorRef ?:
                PromotedArticleContent::class.java.getDeclaredConstructor(
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also {
                        constructorRef = it
                    }
            constructor.newInstance(contents, mask0, null)
        }
    }

    /**
     * A null value throws here; callers writing nullable values must wrap the adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: PromotedArticleContent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("contents")
        nullableListOfCategoryInfoAdapter.toJson(writer, value.contents)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<PromotedArticleContent>? = null
}
