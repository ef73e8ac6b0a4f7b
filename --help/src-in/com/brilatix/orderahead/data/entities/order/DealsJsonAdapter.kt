package com.brilatix.orderahead.data.entities.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

/**
 * Reads and writes Deals as a JSON object with "total_discount" and "offers"; any other name is
 * skipped.
 */
class DealsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Deals>() {
  private val options: JsonReader.Options = JsonReader.Options.of("total_discount", "offers")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "totalDiscount")

  private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
      "offers")

  @Volatile
  private var constructorRef: Constructor<Deals>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("Deals").append(')') }

  override fun fromJson(reader: JsonReader): Deals {
    var localConstructor: Constructor<Deals>? = constructorRef
    var `totalDiscount`: Int? = null
    var `offers`: List<Any>? = null
    var `mask0` = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          `totalDiscount` = nullableIntAdapter.fromJson(reader)
          `mask0` = `mask0` and (1.inv())
        }
        1 -> {
          `offers` = nullableListOfAnyAdapter.fromJson(reader)
          `mask0` = `mask0` and (1 shl 1).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each bit still set in mask0 marks a parameter not seen in the JSON. 0xfffffffc means bits 0
    // and 1 are both cleared, so both fields were read and the plain constructor applies.
    if (`mask0` == 0xfffffffc.toInt()) {
      return Deals(
        `totalDiscount`,
        `offers`
      )
    }
    // If a field was missing, the synthetic defaults constructor takes mask0 so Kotlin fills in
    // that parameter's default. For example, with only "offers" present the mask is 0xfffffffd,
    // with bit 0 still set for totalDiscount.
    return localConstructor?.newInstance(
        `totalDiscount`,
        `offers`,
        `mask0`,
        null
    ) ?: Deals::class.java.getDeclaredConstructor(java.lang.Integer::class.javaObjectType,
        java.util.List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // The constructor is looked up by reflection once and cached. A race only repeats the
        // lookup.
        constructorRef = it
    }.newInstance(
        `totalDiscount`,
        `offers`,
        `mask0`,
        null)
  }

  /**
   * A null value throws here rather than writing JSON null; the caller must wrap the adapter with
   * nullSafe() for that.
   */
  override fun toJson(writer: JsonWriter, value_: Deals?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total_discount")
    nullableIntAdapter.toJson(writer, value_.totalDiscount)
    writer.name("offers")
    nullableListOfAnyAdapter.toJson(writer, value_.offers)
    writer.endObject()
  }
}
