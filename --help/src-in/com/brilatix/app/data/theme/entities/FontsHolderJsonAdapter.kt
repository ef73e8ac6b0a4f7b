package com.brilatix.app.data.theme.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The JSON key "heading" maps to the header property, while title and body keep the same name in
 * JSON and Kotlin.
 */
class FontsHolderJsonAdapter(
    moshi: Moshi
): JsonAdapter<FontsHolder>() {
    private val options: JsonReader.Options = JsonReader.Options.of("heading", "title", "body")

    private val nullableFontAdapter: JsonAdapter<Font?> = moshi.adapter(Font::class.java,
        emptySet(), "header")

    @Volatile
    private var constructorRef: Constructor<FontsHolder>? = null

    override fun toString(): String = "GeneratedJsonAdapter(FontsHolder)"

    override fun fromJson(reader: JsonReader): FontsHolder {
        var header: Font? = null
        var title: Font? = null
        var body: Font? = null
        // Bits 0 to 2 track heading, title and body; a bit is cleared when its key is read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    // Unknown keys and their values are skipped so that extra fields are
                    // tolerated.
                    reader.skipValue()
                }
                0 -> {
                    header = this.nullableFontAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    title = this.nullableFontAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    body = this.nullableFontAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
            }
        }
        reader.endObject()
        // The value -8 means bits 0 to 2 are all cleared, so every key was present and the plain
        // constructor can be used.
        if (mask == -8) {
            return FontsHolder(
                header = header,
                title = title,
                body = body
            )
        }
        val localConstructorRef = this.constructorRef
        // The defaults constructor takes the three fonts, the mask and a marker. It is resolved
        // once and cached in the volatile field.
        val constructorRef: Constructor<FontsHolder> =
                localConstructorRef ?: FontsHolder::class.java.getDeclaredConstructor(Font::class.java, Font::class.java, Font::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }

        // For example, if only "body" is present the mask is -5, so heading and title get their
        // null defaults.
        return constructorRef.newInstance(
            header,
            title,
            body,
            mask,
            /* DefaultConstructorMarker = */ null
        )
    }

    override fun toJson(writer: JsonWriter, value: FontsHolder?) {
        if (value == null) {
            // A null holder is rejected here; writing one needs the nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key written here is "heading", not "header", so the output matches what fromJson
        // reads.
        writer.name("heading")
        this.nullableFontAdapter.toJson(writer, value.header)
        writer.name("title")
        this.nullableFontAdapter.toJson(writer, value.title)
        writer.name("body")
        this.nullableFontAdapter.toJson(writer, value.body)
        writer.endObject()
    }
}
