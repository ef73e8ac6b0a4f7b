package com.brilatix.app.data.updateblocker.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class UpdateBlockerWhitelabelsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateBlockerWhitelabels>() {
    private val options: JsonReader.Options = JsonReader.Options.of("whitelabels")
    private val nullableListOfUpdateBlockerWhitelabelAdapter: JsonAdapter<List<UpdateBlockerWhitelabel>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            UpdateBlockerWhitelabel::class.java), emptySet(), "whitelabels")
    @Volatile
    private var constructorRef: Constructor<UpdateBlockerWhitelabels>? = null

    override fun fromJson(reader: JsonReader): UpdateBlockerWhitelabels {
        var whitelabels: List<UpdateBlockerWhitelabel>? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    whitelabels = this.nullableListOfUpdateBlockerWhitelabelAdapter.fromJson(reader)
                    // Clearing bit 0 records presence even when the value is JSON null.
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown keys are skipped with their values, so extra server fields never
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only bit 0 cleared means the list was read, so the plain constructor runs; otherwise the
        // default for whitelabels must apply.
        return if (mask0 == 0xFFFFFFFE.toInt()) {
            UpdateBlockerWhitelabels(
                whitelabels = whitelabels
            )
        } else {
            // The synthetic defaults constructor is looked up once and cached; a race only repeats
            // the lookup, and @Volatile makes the stored reference visible across threads.
            val localConstructor = this.constructorRef ?:
                    UpdateBlockerWhitelabels::class.java.getDeclaredConstructor(List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            // The mask tells the synthetic constructor which parameters take their declared
            // default; the trailing null fills the marker slot.
            return localConstructor.newInstance(
                whitelabels,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: UpdateBlockerWhitelabels?) {
        if (value == null) {
            // A null root value is rejected; callers wanting null output must use nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key is always written, as null when the list is null.
        writer.name("whitelabels")
        this.nullableListOfUpdateBlockerWhitelabelAdapter.toJson(writer, value.whitelabels)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 51 is not the exact 46 characters appended; the builder only uses it as a
        // starting size.
        return buildString(51) {
            append("GeneratedJsonAdapter(") // 21
            append("UpdateBlockerWhitelabels") // 24
            append(')') // 1
        }
    }
}
