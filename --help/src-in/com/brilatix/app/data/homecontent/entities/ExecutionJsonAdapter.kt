package com.brilatix.app.data.homecontent.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExecutionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Execution>() {

  /**
   * Index order here must match the branches of the when in fromJson: 0 is resolvers.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("resolvers")

  private val nullableListOfResolverAdapter: JsonAdapter<List<Resolver>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Resolver::class.java), emptySet(),
      "resolvers")

  override fun toString(): String = "GeneratedJsonAdapter(Execution)"

  override fun fromJson(reader: JsonReader): Execution {
    var resolvers: List<Resolver>? = null
    // All bits start set; each field read clears its bit, so a set bit marks a parameter whose
    // default is still needed.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          resolvers = nullableListOfResolverAdapter.fromJson(reader)
          // Clearing bit 0 records that resolvers appeared, even as an explicit null, so its
          // default is not applied.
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
    // 0xfffffffe means bit 0 is clear, so every defaulted parameter was supplied and no default is
    // needed.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Execution(
          resolvers = resolvers
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Execution> = this.constructorRef ?:
          Execution::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The synthetic constructor applies the default for each set mask bit; the trailing null
      // fills the marker parameter.
      return localConstructor.newInstance(
          resolvers,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Execution?) {
    if (value_ == null) {
      // Null values are rejected here; writing them needs this adapter wrapped with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("resolvers")
    nullableListOfResolverAdapter.toJson(writer, value_.resolvers)
    writer.endObject()
  }

  /**
   * Volatile so a constructor looked up on one thread is visible to others; a race only repeats
   * the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Execution>? = null
}
