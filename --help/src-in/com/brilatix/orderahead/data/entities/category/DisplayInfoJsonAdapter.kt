package com.brilatix.orderahead.data.entities.category

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class DisplayInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DisplayInfo>() {

    /**
     * Caches the reflective constructor lookup; a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<DisplayInfo>? = null

    /**
     * Order must match the when branches: selectName returns each name's index here, or -1 for an
     * unknown key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "image_1",
        "image_2"
    )

    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(
        Any::class.java, emptySet(), "image1"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "title"
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): DisplayInfo {
        // One bit per constructor parameter, all starting set; a bit is cleared when its key is
        // read, including an explicit JSON null.
        var mask = -1
        var title: String? = null
        var image1: Any? = null
        var image2: Any? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped, name then value, so extra server fields never fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    image1 = nullableAnyAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    image2 = nullableAnyAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
            }
        }

        reader.endObject()
        // Clearing bits 0, 1 and 2 from -1 leaves -8, so this path runs only when all three keys
        // were present, even with null values.
        return if (mask == -8) {
            DisplayInfo(title, image1, image2)
        } else {
            // Bits still set mark fields absent from the JSON; the synthetic constructor fills in their defaults.
            val constructor = this.constructorRef ?: DisplayInfo::class.java.getDeclaredConstructor(
                String::class.java, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER slot; the mask tells the
            // constructor which parameters take their declared defaults.
            constructor.newInstance(
                title,
                image1,
                image2,
                mask,
                null)
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: DisplayInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)

        writer.name("image_1")
        nullableAnyAdapter.toJson(writer, value.image1)

        writer.name("image_2")
        nullableAnyAdapter.toJson(writer, value.image2)


        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(DisplayInfo)"
    }
}
