package com.brilatix.miniappsdk.data.api.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class OperationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Operation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("op",
      "finvalue", "fincurrency", "vendor")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "op")

  private val nullableCurrencyAdapter: JsonAdapter<Currency?> = moshi.adapter(Currency::class.java,
      emptySet(), "finCurrency")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "vendor")

  /**
   * Volatile lets a constructor looked up on one thread be seen by others; a race only repeats the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Operation>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("Operation").append(')') }

  override fun fromJson(reader: JsonReader): Operation {
    var op: Int? = null
    var finValue: Int? = null
    var finCurrency: Currency? = null
    var vendor: String? = null
    // Each of the low four bits stands for one field still missing from the JSON; a bit is cleared
    // when its key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          op = nullableIntAdapter.fromJson(reader)
          // Bit order follows constructor parameter order: op 0x1, finValue 0x2, finCurrency 0x4,
          // vendor 0x8.
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          finValue = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          finCurrency = nullableCurrencyAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          vendor = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All four bits cleared leaves 0xfffffff0, meaning every key was present and the plain
    // constructor can run with no defaults.
    if (mask0 == 0xfffffff0.toInt()) {
      return Operation(
          op = op,
          finValue = finValue,
          finCurrency = finCurrency,
          vendor = vendor
      )
    } else {
      // When any key was absent, the Kotlin synthetic default constructor is used; the mask tells
      // it which parameters take their declared defaults. Example: only "op" read gives mask
      // 0xfffffffe, so the other three use defaults.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          Operation::class.java.getDeclaredConstructor(Int::class.javaObjectType,
              Int::class.javaObjectType, Currency::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER slot, which exists only to keep
      // this signature unique.
      return localConstructor.newInstance(op, finValue, finCurrency, vendor, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, operation: Operation?) {
    if (operation == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("op")
    nullableIntAdapter.toJson(writer, operation.op)
    writer.name("finvalue")
    nullableIntAdapter.toJson(writer, operation.finValue)
    writer.name("fincurrency")
    nullableCurrencyAdapter.toJson(writer, operation.finCurrency)
    writer.name("vendor")
    nullableStringAdapter.toJson(writer, operation.vendor)
    writer.endObject()
  }
}
