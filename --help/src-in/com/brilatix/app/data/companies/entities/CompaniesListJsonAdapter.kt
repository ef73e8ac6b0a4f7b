package com.brilatix.app.data.companies.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class CompaniesListJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CompaniesList>() {
    private val options: JsonReader.Options = JsonReader.Options.of("companies")

    private val nullableListOfCompanyAdapter: JsonAdapter<List<Company>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Company::class.java),
            emptySet(), "companies")

    @Volatile
    private var constructorRef: Constructor<CompaniesList>? = null

    override fun fromJson(reader: JsonReader): CompaniesList {
        var companies: List<Company>? = null
        // Bit 0 is cleared once "companies" is read; a set bit makes the default constructor fill it in.
        var mask0 = -1
        reader.beginObject()
        while(reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    companies = nullableListOfCompanyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means only bit 0 was cleared, so every field was present and the primary constructor
        // can be called directly.
        if (mask0 == -2) {
            return CompaniesList(companies)
        }
        // The synthetic defaults constructor is looked up once and cached; concurrent threads may
        // each look it up, which is harmless.
        val localConstructor: Constructor<CompaniesList> = this.constructorRef
            ?: CompaniesList::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The set bits in mask0 make this constructor apply the declared default for each absent
        // field.
        return localConstructor.newInstance(companies, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: CompaniesList?) {
        // A null value fails here instead of writing anything; nullSafe() wraps the adapter to
        // write JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("companies")
        // A null list is written under the "companies" name; the name is never omitted.
        nullableListOfCompanyAdapter.toJson(writer, value.companies)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CompaniesList)"
}
