package com.brilatix.app.data.companies.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class SingleCompanyDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SingleCompanyData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nullableCompanyAdapter: JsonAdapter<Company?> =
      moshi.adapter(Company::class.java, emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<SingleCompanyData>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("SingleCompanyData").append(')')
  }

  override fun fromJson(reader: JsonReader): SingleCompanyData {
    var data: Company? = null
    // Bit 0 starts set and is cleared once "data" is read; a set bit tells the defaults
    // constructor to use the declared default for that parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // data
          data = nullableCompanyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped so extra server fields do not fail parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xfffffffe only when "data" was present, even as JSON null, so the plain
    // constructor can be used.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SingleCompanyData(
          data = data
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SingleCompanyData> = this.constructorRef ?:
          SingleCompanyData::class.java.getDeclaredConstructor(Company::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      return localConstructor.newInstance(
          data,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SingleCompanyData?) {
    // This adapter never writes a bare null; callers needing that must wrap it with nullSafe().
    requireNotNull(value_) {
      "value_ was null! Wrap in .nullSafe() to write nullable values."
    }

    writer.beginObject()
    writer.name("data")
    nullableCompanyAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
