package com.ixtarex.stidcontroller.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class UUIDResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UUIDResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("UUID", "ServerName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uuid")

  @Volatile
  private var constructorRef: Constructor<UUIDResponse>? = null

  public override fun fromJson(reader: JsonReader): UUIDResponse {
    var uuid: String? = null
    var serverName: String? = null
    // Bit 1 stays set while ServerName is absent, meaning the constructor default must apply;
    // other bits are always set.
    var `mask0` = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws, same as a missing key does later.
        0 -> uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "UUID",
            reader)
        1 -> {
          serverName = stringAdapter.fromJson(reader)
          if (serverName == null) {
            throw Util.unexpectedNull("serverName", "ServerName", reader)
          }
          // Clears bit 1: ServerName was present, so its default is not needed.
          `mask0` = `mask0` and 0xfffffffd.toInt()}
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Mask equal to 0xfffffffd means every defaulted field was read, so the plain constructor is
    // enough.
    if (`mask0` == 0xfffffffd.toInt()) {
      return UUIDResponse(
          uuid = uuid ?: throw Util.missingProperty("uuid", "UUID", reader),
          serverName = serverName as String
      )
    } else {
      // Otherwise the synthetic default-argument constructor is used, cached after the first
      // lookup; the volatile field lets a concurrent duplicate lookup race harmlessly.
      val localConstructor: Constructor<UUIDResponse> = this.constructorRef ?:
          UUIDResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          uuid ?: throw Util.missingProperty("uuid", "UUID", reader),
          serverName,
          `mask0`,
          null
      )
    }
  }

  /**
   * Null input throws; callers wanting null support wrap this adapter with nullSafe.
   */
  public override fun toJson(writer: JsonWriter, value_: UUIDResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("UUID")
    stringAdapter.toJson(writer, value_.uuid)
    writer.name("ServerName")
    stringAdapter.toJson(writer, value_.serverName)
    writer.endObject()
  }

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("UUIDResponse").append(')') }
}
