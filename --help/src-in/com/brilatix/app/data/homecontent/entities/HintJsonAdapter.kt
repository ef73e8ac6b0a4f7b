package com.brilatix.app.data.homecontent.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HintJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Hint>() {

  private val options: JsonReader.Options = JsonReader.Options.of("maxAge", "path")

  /**
   * Uses the boxed Integer type so a JSON null maps to a null maxAge instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "maxAge")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "path")

  override fun toString(): String = "GeneratedJsonAdapter(Hint)"

  override fun fromJson(reader: JsonReader): Hint {
    var maxAge: Int? = null
    var path: List<String>? = null
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          maxAge = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1).inv()
        }
        1 -> {
          path = nullableListOfStringAdapter.fromJson(reader)
          // Clearing bit 1 marks path as supplied, so the empty-list default is skipped even for a
          // JSON null.
          mask0 = mask0 and (1 shl 1).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If only maxAge was present the mask is 0xfffffffe, so the defaults constructor supplies an
    // empty path.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Hint(
          maxAge = maxAge,
          path = path
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Hint> = this.constructorRef ?:
          Hint::class.java.getDeclaredConstructor(Int::class.javaObjectType, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          maxAge,
          path,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Hint?) {
    // A null Hint cannot be written without wrapping the adapter in nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("maxAge")
    nullableIntAdapter.toJson(writer, value_.maxAge)
    writer.name("path")
    nullableListOfStringAdapter.toJson(writer, value_.path)
    writer.endObject()
  }

  @Volatile
  private var constructorRef: Constructor<Hint>? = null
}
