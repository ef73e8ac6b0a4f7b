package com.brilatix.app.data.webidentity.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes InitDataResponseCompany under the JSON names "uuid" and "name"; a JSON null or
 * absent key both yield a null property.
 */
class InitDataResponseCompanyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InitDataResponseCompany>() {
  /**
   * Order matters: selectName returns the index here, so 0 is "uuid" and 1 is "name", matching
   * bits 0 and 1 of mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uuid", "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uuid")

  /**
   * Built once by reflection and shared; a race only repeats the lookup, since any thread stores
   * an equal constructor.
   */
  @Volatile
  private var constructorRef: Constructor<InitDataResponseCompany>? = null

  override fun toString(): String = "GeneratedJsonAdapter(InitDataResponseCompany)"

  override fun fromJson(reader: JsonReader): InitDataResponseCompany {
    var uuid: String? = null
    var name: String? = null
    // Each bit cleared marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          uuid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both bits cleared leaves 0xfffffffc, meaning every property was read, so the plain
    // constructor can run.
    if (mask0 == 0xfffffffc.toInt()) {
      return InitDataResponseCompany(
          uuid = uuid,
          name = name
      )
    } else {
      // Missing properties take their defaults through the synthetic constructor.
      val localConstructor: Constructor<InitDataResponseCompany> = this.constructorRef
          ?: InitDataResponseCompany::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask passes to the constructor as-is; each still-set bit tells it to use that
      // parameter's default, e.g. 0xfffffffd means "name" was absent.
      return localConstructor.newInstance(
          uuid,
          name,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Always writes both keys, emitting JSON null for null properties rather than omitting them.
   */
  override fun toJson(writer: JsonWriter, value: InitDataResponseCompany?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uuid")
    nullableStringAdapter.toJson(writer, value.uuid)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}
