package com.brilatix.mobileaccess.data.mobileaccess.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class DataJsonAdapter(moshi: Moshi) : JsonAdapter<Data>() {
    /**
     * The single option index 0 maps to "state"; any other key returns -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("state")

    private val nullableCardStatusAdapter: JsonAdapter<CardStatus?> =
        moshi.adapter(
            CardStatus::class.java,
            emptySet(), "state"
        )

    @Volatile
    private var constructorRef: Constructor<Data>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Data)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Data {
        var state: CardStatus? = null
        // Each optional property that is present clears its bit
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    state = nullableCardStatusAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
            }
        }
        reader.endObject()

        // 0xfffffffe means state was present, so the primary constructor gets the read value,
        // including an explicit null.
        if (mask == 0xfffffffe.toInt()) {
            return Data(
                state
            )
        } else {
            var constructorRef: Constructor<Data>? = this.constructorRef
            if (constructorRef == null) {
                // State missing: the defaults constructor gets mask -1 with bit 0 set, so the
                // declared default null is used.
                constructorRef = Data::class.java.getDeclaredConstructor(
                    CardStatus::class.java,
                    Int::class.java,
                    com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = constructorRef
            }
            // The trailing null fills the marker parameter that only tells the synthetic
            // constructor apart.
            return constructorRef!!.newInstance(
                state,
                mask,
                null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: Data?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values."
            )
        } else {
            writer.beginObject()
            writer.name("state")
            nullableCardStatusAdapter.toJson(writer, value_.state)
            writer.endObject()
        }
    }
}
