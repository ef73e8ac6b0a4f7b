package com.brilatix.app.data.homecontent.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExtensionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Extension>() {

  /**
   * Option indices 0 and 1 must line up with the when branches for tracing and cacheControl.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tracing", "cacheControl")

  private val nullableTracingAdapter: JsonAdapter<Tracing?> = moshi.adapter(Tracing::class.java,
      emptySet(), "tracing")

  private val nullableCacheControlAdapter: JsonAdapter<CacheControl?> =
      moshi.adapter(CacheControl::class.java, emptySet(), "cacheControl")

  override fun toString(): String = "GeneratedJsonAdapter(Extension)"

  override fun fromJson(reader: JsonReader): Extension {
    var tracing: Tracing? = null
    var cacheControl: CacheControl? = null
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          tracing = nullableTracingAdapter.fromJson(reader)
          mask0 = mask0 and (1).inv()
        }
        1 -> {
          cacheControl = nullableCacheControlAdapter.fromJson(reader)
          // Bit 1 tracks cacheControl; bit 0 tracks tracing.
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
    // 0xfffffffc has bits 0 and 1 clear, meaning both keys were present, so the plain constructor
    // is called.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Extension(
          tracing = tracing,
          cacheControl = cacheControl
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Extension> = this.constructorRef ?:
          Extension::class.java.getDeclaredConstructor(Tracing::class.java, CacheControl::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Arguments follow the synthetic constructor signature: fields, then mask, then the null
      // marker.
      return localConstructor.newInstance(
          tracing,
          cacheControl,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Extension?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Both keys are always written, with a JSON null when the field is null.
    writer.name("tracing")
    nullableTracingAdapter.toJson(writer, value_.tracing)
    writer.name("cacheControl")
    nullableCacheControlAdapter.toJson(writer, value_.cacheControl)
    writer.endObject()
  }

  @Volatile
  private var constructorRef: Constructor<Extension>? = null
}
