package com.brilatix.orderahead.data.entities.country

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CountryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Country>() {
    /**
     * Option indexes 0 to 3 must match the when branches below and the bit each branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "code",
            "currency_type")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "name")

    /**
     * Cached after the first reflective lookup; a race only repeats the lookup, giving the same
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Country>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Country)"

    override fun fromJson(reader: JsonReader): Country {
        var id: Int? = null
        var name: String? = null
        var code: String? = null
        var currencyType: String? = null
        // Each bit that stays set marks a parameter that takes its default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    currencyType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All four low bits cleared means every key appeared, so the plain constructor gets every
        // value with no defaults needed.
        if (mask0 == 0xfffffff0.toInt()) {
            return Country(
                    id = id,
                    name = name,
                    code = code,
                    currencyType = currencyType
            )
        } else {
            // The synthetic defaults constructor takes the four values, the mask and a marker; set
            // mask bits make it use the declared default for that parameter.
            val localConstructor: Constructor<Country> = this.constructorRef
                    ?: Country::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                            String::class.java, String::class.java, String::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            return localConstructor.newInstance(
                    id,
                    name,
                    code,
                    currencyType,
                    mask0,
                    null
            )
        }
    }

    /**
     * A null field is written as an explicit JSON null rather than left out, so every key always
     * appears.
     */
    override fun toJson(writer: JsonWriter, value: Country?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("currency_type")
        nullableStringAdapter.toJson(writer, value.currencyType)
        writer.endObject()
    }
}
