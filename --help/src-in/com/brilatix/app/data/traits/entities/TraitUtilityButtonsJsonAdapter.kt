package com.brilatix.app.data.traits.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

/**
 * Reads and writes TraitUtilityButtons as an object with the single key "utility_buttons". Each
 * list element is handled by the Trait adapter.
 */
@Suppress("unused")
class TraitUtilityButtonsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TraitUtilityButtons>() {

    private val options: JsonReader.Options = JsonReader.Options.of("utility_buttons")

    /**
     * Each element goes through the Trait adapter, so an element without "uuid" makes the whole
     * read fail.
     */
    private val nullableListOfTraitAdapter: JsonAdapter<List<Trait>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Trait::class.java),
            emptySet(), "utilityButtons")

    @Volatile
    private var constructorRef: Constructor<TraitUtilityButtons>? = null

    override fun toString(): String = "GeneratedJsonAdapter(TraitUtilityButtons)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): TraitUtilityButtons {
        // Bit 0 stays set until "utility_buttons" is read. If it is still set, the constructor
        // applies its own default.
        var mask0 = -1
        var utilityButtons: List<Trait>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    utilityButtons = nullableListOfTraitAdapter.fromJson(reader)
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
        // An explicit JSON null for the list clears bit 0, so null is passed directly and the
        // default is not used.
        return if (mask0 == 0x1.inv()) {
            TraitUtilityButtons(
                utilityButtons = utilityButtons
            )
        } else {
            // The synthetic constructor is looked up lazily and cached. Concurrent lookups find
            // the same constructor, so the race does no harm.
            val localConstructorRef = this.constructorRef ?:
                    TraitUtilityButtons::class.java.getDeclaredConstructor(List::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // The mask is passed so the constructor supplies the default for the missing list. The
            // marker argument is null.
            localConstructorRef.newInstance(
                    utilityButtons,
                    mask0,
                    null
                )
        }
    }

    /**
     * Null is rejected. Use nullSafe() to write a null value.
     */
    override fun toJson(writer: JsonWriter, value_: TraitUtilityButtons?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("utility_buttons")
        nullableListOfTraitAdapter.toJson(writer, value_.utilityButtons)
        writer.endObject()
    }
}
