package com.brilatix.app.data.userinfo.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for DeviceTokensResponse; every field is nullable, so a JSON null and an absent
 * key both yield null, but only an absent key lets the constructor default apply.
 */
public class DeviceTokensResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DeviceTokensResponse>() {
  /**
   * Index order here drives the when branches below and the bit each one clears: "id" is index 0
   * and bit 0x1, "created_at" is index 9 and bit 0x200.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "device_token", "platform",
      "app_uuid", "user_id", "app_brand", "arn", "enabled", "updated_at", "created_at")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "deviceToken")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "enabled")

  /**
   * Filled lazily on the first partial object; a racing thread may look up the same constructor
   * again, which only repeats the reflection.
   */
  @Volatile
  private var constructorRef: Constructor<DeviceTokensResponse>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("DeviceTokensResponse").append(')') }

  override fun fromJson(reader: JsonReader): DeviceTokensResponse {
    var id: Long? = null
    var deviceToken: String? = null
    var platform: String? = null
    var appUuid: String? = null
    var userId: Long? = null
    var appBrand: String? = null
    var arn: String? = null
    var enabled: Boolean? = null
    var updatedAt: String? = null
    var createdAt: String? = null
    // Starts with all 32 bits set; each field read clears its bit, so a set bit marks a parameter
    // the JSON did not supply.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = nullableLongAdapter.fromJson(reader)
          // Cleared even when the value is JSON null, so an explicit null overrides the default
          // instead of falling back to it.
          mask = mask and 0x00000001.inv()
        }
        1 -> {
          deviceToken = nullableStringAdapter.fromJson(reader)
          // $mask is used to track which fields are set after fromJson is called, to make sure we
          // are only providing default values for parameters not passed in from json
          mask = mask and 0x00000002.inv()
        }
        2 -> {
          platform = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000004.inv()
        }
        3 -> {
          appUuid = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000008.inv()
        }
        4 -> {
          userId = nullableLongAdapter.fromJson(reader)
          mask = mask and 0x00000010.inv()
        }
        5 -> {
          appBrand = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000020.inv()
        }
        6 -> {
          arn = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000040.inv()
        }
        7 -> {
          enabled = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0x00000080.inv()
        }
        8 -> {
          updatedAt = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000100.inv()
        }
        9 -> {
          createdAt = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000200.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffc00 is all bits set except the low ten, meaning all ten keys were present, so the
    // plain constructor can be called with no defaults.
    if (mask == 0xfffffc00.toInt()) {
      return DeviceTokensResponse(
          id = id,
          deviceToken = deviceToken,
          platform = platform,
          appUuid = appUuid,
          userId = userId,
          appBrand = appBrand,
          arn = arn,
          enabled = enabled,
          updatedAt = updatedAt,
          createdAt = createdAt
      )
    } else {
      // The synthetic Kotlin defaults constructor takes the ten values, the bitmask and a marker;
      // set mask bits tell it which parameters to replace with their declared defaults.
      val localConstructorRef = this.constructorRef ?: DeviceTokensResponse::class.java.getDeclaredConstructor(
          Long::class.javaObjectType,  //0: id
          String::class.java,  //1: deviceToken
          String::class.java,  //2: platform
          String::class.java,  //3: appUuid
          Long::class.javaObjectType,  //4: userId
          String::class.java,  //5: appBrand
          String::class.java,  //6: arn
          Boolean::class.javaObjectType,  //7: enabled
          String::class.java,  //8: updatedAt
          String::class.java,  //9: createdAt
          Int::class.javaPrimitiveType,  //10: mask
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: JSON with only "id" and "enabled" gives mask 0xffffff7e, so the other eight
      // parameters take their defaults.
      return localConstructorRef.newInstance(
          id,
          deviceToken,
          platform,
          appUuid,
          userId,
          appBrand,
          arn,
          enabled,
          updatedAt,
          createdAt,
          mask,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: DeviceTokensResponse?) {
    // Nulls are rejected here; a caller writing a nullable value must wrap this adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, including nulls; whether nulls appear in output depends on the
    // writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value.id)
    writer.name("device_token")
    nullableStringAdapter.toJson(writer, value.deviceToken)
    writer.name("platform")
    nullableStringAdapter.toJson(writer, value.platform)
    writer.name("app_uuid")
    nullableStringAdapter.toJson(writer, value.appUuid)
    writer.name("user_id")
    nullableLongAdapter.toJson(writer, value.userId)
    writer.name("app_brand")
    nullableStringAdapter.toJson(writer, value.appBrand)
    writer.name("arn")
    nullableStringAdapter.toJson(writer, value.arn)
    writer.name("enabled")
    nullableBooleanAdapter.toJson(writer, value.enabled)
    writer.name("updated_at")
    nullableStringAdapter.toJson(writer, value.updatedAt)
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value.createdAt)
    writer.endObject()
  }
}
