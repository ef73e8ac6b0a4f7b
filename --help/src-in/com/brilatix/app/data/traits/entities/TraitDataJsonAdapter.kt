package com.brilatix.app.data.traits.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

/**
 * Reads and writes TraitData as an object with the single key "data". Keys it does not know are
 * skipped when read, and the key is always written.
 */
@Suppress("unused")
class TraitDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TraitData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val nullableTraitUtilityButtonsAdapter: JsonAdapter<TraitUtilityButtons?> = moshi.adapter(
        TraitUtilityButtons::class.java,
        emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<TraitData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(TraitData)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): TraitData {
        // Bit 0 stays set until "data" is read. If it is still set, the constructor applies its
        // own default for that parameter.
        var mask0 = -1
        var data: TraitUtilityButtons? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is kept as null and still counts as present, so the default is
                    // not used.
                    data = nullableTraitUtilityButtonsAdapter.fromJson(reader)
                    mask0 = mask0 and (1).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0x1.inv() means bit 0 is cleared, so every parameter was read and the plain constructor
        // can be called.
        return if (mask0 == 0x1.inv()) {
            TraitData(
                data = data
            )
        } else {
            // The synthetic defaults constructor is found once by reflection and cached. If two
            // threads race here, both find the same constructor, so either write is fine.
            val localConstructorRef = this.constructorRef ?:
                    TraitData::class.java.getDeclaredConstructor(TraitUtilityButtons::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // The last argument is the marker slot and is always null. The mask tells the
            // constructor which parameters take their defaults.
            localConstructorRef.newInstance(
                    data,
                    mask0,
                    null
                )
        }
    }

    /**
     * Null is rejected here. Callers that need null written must wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: TraitData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableTraitUtilityButtonsAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
