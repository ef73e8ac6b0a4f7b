package com.renviren.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class PhotoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Photo>() {
    /**
     * Option order must match the index cases in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("albumId", "id",
        "thumbnailUrl", "title", "url")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "albumId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "thumbnailUrl")

    // Cached defaults constructor, used when some fields are absent from the JSON.
    @Volatile
    private var constructorRef: Constructor<Photo>? = null

    override fun toString(): String = buildString(31) {
            append("GeneratedJsonAdapter(").append("Photo").append(')') }

    override fun fromJson(reader: JsonReader): Photo = reader.run {
        var albumId: Int? = null
        var id: Int? = null
        var thumbnailUrl: String? = null
        var title: String? = null
        var url: String? = null
        // Each bit starts at 1 and is cleared when its field is read; bits 0 to 4 track albumId,
        // id, thumbnailUrl, title and url in that order.
        var mask0 = -1
        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                0 -> {
                    albumId = nullableIntAdapter.fromJson(this)
                    // Clears bit 0 even when the JSON value is null, so an explicit null is kept
                    // rather than replaced by a default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    id = nullableIntAdapter.fromJson(this)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    thumbnailUrl = nullableStringAdapter.fromJson(this)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    title = nullableStringAdapter.fromJson(this)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    url = nullableStringAdapter.fromJson(this)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    // Unknown names and their values are consumed so the loop stays aligned with
                    // the next name.
                    skipValue()
                }
            }
        }
        endObject()
        // Equal to 0xffffffe0 only when all five low bits are cleared, that is every field
        // appeared, so the plain constructor can be used.
        if (mask0 == 0xffffffe0.toInt()) {
            Photo(
                albumId = albumId,
                id = id,
                thumbnailUrl = thumbnailUrl,
                title = title,
                url = url
            )
        } else {
            // The synthetic constructor takes the five fields, the mask and a marker; set mask
            // bits tell it which parameters get their Kotlin defaults.
            val localConstructor: Constructor<Photo> = this@PhotoJsonAdapter.constructorRef ?:
                Photo::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                Int::class.javaObjectType, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this@PhotoJsonAdapter.constructorRef = it }
            // For example, if only id was read, the mask is 0xfffffffd and the other four fields
            // take their defaults.
            localConstructor.newInstance(
                albumId,
                id,
                thumbnailUrl,
                title,
                url,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Photo?) {
        // Null is rejected here; callers wanting null output must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            // All five names are always written, with nulls passed to the inner adapters.
            beginObject()
            name("albumId")
            nullableIntAdapter.toJson(this, value.albumId)
            name("id")
            nullableIntAdapter.toJson(this, value.id)
            name("thumbnailUrl")
            nullableStringAdapter.toJson(this, value.thumbnailUrl)
            name("title")
            nullableStringAdapter.toJson(this, value.title)
            name("url")
            nullableStringAdapter.toJson(this, value.url)
            endObject()
        }
    }
}
