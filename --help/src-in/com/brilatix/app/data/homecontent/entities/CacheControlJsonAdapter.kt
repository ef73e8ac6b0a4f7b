package com.brilatix.app.data.homecontent.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CacheControlJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CacheControl>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "version", "hints",
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "version"
    )

    private val nullableListOfHintAdapter: JsonAdapter<List<Hint>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Hint::class.java),
        emptySet(),
        "hints"
    )

    @Volatile
    private var constructorRef: Constructor<CacheControl>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CacheControl)"

    /**
     * Each field found in the JSON clears its bit in mask0, which starts with all bits set. This
     * happens even when the value is an explicit JSON null, so a null that is present overrides
     * the declared default.
     */
    override fun fromJson(reader: JsonReader): CacheControl {
        var version: Int? = null
        var hints: List<Hint>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    version = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    hints = nullableListOfHintAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown keys are skipped so that extra server fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A result of -4 means bits 0 and 1 are both cleared, so every field was present and the
        // primary constructor can be called directly.
        if (mask0 == -4) {
            return CacheControl(
                version,
                hints,
            )
        } else {
            // This is the synthetic defaults constructor: (version, hints, mask, marker). Any
            // parameter whose bit is still set takes its declared default. The constructor is
            // looked up once and cached in a volatile field. A race only repeats the lookup.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: CacheControl::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER slot. The argument order must
            // match the parameter types above.
            return localConstructor.newInstance(
                version,
                hints,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CacheControl?) {
        // Non-null only. A nullable CacheControl must be written through nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        nullableIntAdapter.toJson(writer, value_.version)
        writer.name("hints")
        nullableListOfHintAdapter.toJson(writer, value_.hints)
        writer.endObject()
    }
}
