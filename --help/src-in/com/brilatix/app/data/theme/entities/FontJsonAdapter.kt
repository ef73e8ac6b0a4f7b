package com.brilatix.app.data.theme.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Each bit of the mask marks a field that was absent from the JSON, so the constructor can apply
 * its default for that field.
 */
class FontJsonAdapter(
    moshi: Moshi
): JsonAdapter<Font>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url", "font_family")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "url")

    @Volatile
    private var constructorRef: Constructor<Font>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Font)"

    override fun fromJson(reader: JsonReader): Font {
        var url: String? = null
        var fontFamily: String? = null
        // All bits start set; each key that is read clears its bit.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped so new server fields never break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    url = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    fontFamily = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
            }
        }
        reader.endObject()
        // The value -4 means bits 0 and 1 are cleared, so both keys were present and no defaults
        // are needed.
        if (mask == -4) {
            return Font(
                url = url,
                fontFamily = fontFamily
            )
        }
        val localConstructorRef = this.constructorRef
        // The synthetic defaults constructor is looked up once and cached. The volatile field
        // keeps concurrent callers consistent, and a duplicate lookup during a race does no harm.
        val constructorRef: Constructor<Font> = localConstructorRef ?: Font::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }

        // For example, if only "url" is present the mask is -3, bit 1 is still set, and fontFamily
        // falls back to its default of "".
        return constructorRef.newInstance(
            url,
            fontFamily,
            mask,
            /* DefaultConstructorMarker = */ null
        )
    }

    override fun toJson(writer: JsonWriter, value: Font?) {
        if (value == null) {
            // A null Font is rejected here; writing one needs the nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        this.nullableStringAdapter.toJson(writer, value.url)
        writer.name("font_family")
        this.nullableStringAdapter.toJson(writer, value.fontFamily)
        writer.endObject()
    }
}
