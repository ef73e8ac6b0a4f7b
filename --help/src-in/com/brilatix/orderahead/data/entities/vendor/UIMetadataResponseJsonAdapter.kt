package com.brilatix.orderahead.data.entities.vendor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UIMetadataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UIMetadataResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("enabled", "app_name", "app_key",
      "ui_metadata")

  /**
   * Boxed Int type so a JSON null for "enabled" maps to null instead of failing as a primitive
   * would.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "enabled")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "appName")

  /**
   * Nested objects are delegated to whatever adapter Moshi resolves for UiMetadata.
   */
  private val nullableUiMetadataAdapter: JsonAdapter<UiMetadata?> =
      moshi.adapter(UiMetadata::class.java, emptySet(), "uiMetadata")

  @Volatile
  private var constructorRef: Constructor<UIMetadataResponse>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("UIMetadataResponse").append(')') }

  override fun fromJson(reader: JsonReader): UIMetadataResponse {
    // Bit order follows options: 0 enabled, 1 app_name, 2 app_key, 3 ui_metadata.
    var mask0 = -1
    var enabled: Int? = null
    var appName: String? = null
    var appKey: String? = null
    var uiMetadata: UiMetadata? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          enabled = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          appName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and ((1 shl 1).inv())
        }
        2 -> {
          appKey = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and ((1 shl 2).inv())
        }
        3 -> {
          uiMetadata = nullableUiMetadataAdapter.fromJson(reader)
          mask0 = mask0 and ((1 shl 3).inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All four keys were seen when bits 0 to 3 are cleared, giving 0xfffffff0; then the public
    // constructor is called directly.
    return if (mask0 == 0xfffffff0.toInt()) {
      // All parameters have defaults.
      UIMetadataResponse(
          enabled = enabled,
          appName = appName,
          appKey = appKey,
          uiMetadata = uiMetadata
      )
    } else {
      // The parameter types must match the synthetic defaults constructor exactly, including boxed
      // Int for enabled, or getDeclaredConstructor throws.
      @Suppress("Unchecked_Cast")
      val localConstructor: Constructor<UIMetadataResponse> = this.constructorRef ?:
          UIMetadataResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java,
              String::class.java, UiMetadata::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          enabled,
          appName,
          appKey,
          uiMetadata,
          mask0,
          null
      )
    }
  }

  /**
   * Every key is written, nulls included; a null value_ itself is rejected unless wrapped with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: UIMetadataResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    nullableIntAdapter.toJson(writer, value_.enabled)
    writer.name("app_name")
    nullableStringAdapter.toJson(writer, value_.appName)
    writer.name("app_key")
    nullableStringAdapter.toJson(writer, value_.appKey)
    writer.name("ui_metadata")
    nullableUiMetadataAdapter.toJson(writer, value_.uiMetadata)
    writer.endObject()
  }
}
