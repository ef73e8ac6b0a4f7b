package com.brilatix.app.data.companies.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for CompanyPaging. It uses only the "previous" and "next" keys, and skips any
 * others.
 */
public class CompanyPagingJsonAdapter(moshi: Moshi) : JsonAdapter<CompanyPaging>() {
  private val options: JsonReader.Options = JsonReader.Options.of("previous", "next")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "previous")

  @Volatile
  private var constructorRef: Constructor<CompanyPaging>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CompanyPaging)"

  override fun fromJson(reader: JsonReader): CompanyPaging {
    var previous: String? = null
    var next: String? = null
    // Bit 1 tracks "previous" and bit 2 tracks "next". A bit still set means that key was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          previous = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          next = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both keys were read. Otherwise the defaults constructor fills in whichever
    // one is missing.
    return if (mask0 == 0xfffffffc.toInt()) {
      CompanyPaging(
          previous = previous,
          next = next
      )
    } else {
      // Resolved once and cached. It matches the two Strings plus the mask and marker that Kotlin
      // generates for the default arguments.
      val localConstructor: Constructor<CompanyPaging> = this.constructorRef ?:
          CompanyPaging::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
          previous,
          next,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CompanyPaging?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("previous")
    nullableStringAdapter.toJson(writer, value_.previous)
    writer.name("next")
    nullableStringAdapter.toJson(writer, value_.next)
    writer.endObject()
  }
}
