package com.brilatix.app.data.webidentity.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes InitDataResponse, nesting the user and building adapters obtained from the same
 * Moshi instance.
 */
class InitDataResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InitDataResponse>() {
  /**
   * Index 0 "session_token", 1 "user", 2 "building"; these map to mask bits 0, 1 and 2, so
   * reordering names requires reordering the masks.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("session_token", "user",
      "building")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "sessionToken")

  /**
   * Resolved through moshi, so the user object is parsed by whatever adapter is registered for
   * InitDataResponseUser.
   */
  private val nullableInitDataResponseUserAdapter: JsonAdapter<InitDataResponseUser?> =
      moshi.adapter(InitDataResponseUser::class.java, emptySet(), "user")

  private val nullableInitDataResponseBuildingAdapter: JsonAdapter<InitDataResponseBuilding?> =
      moshi.adapter(InitDataResponseBuilding::class.java, emptySet(), "building")

  @Volatile
  private var constructorRef: Constructor<InitDataResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(InitDataResponse)"

  override fun fromJson(reader: JsonReader): InitDataResponse {
    var sessionToken: String? = null
    var user: InitDataResponseUser? = null
    var building: InitDataResponseBuilding? = null
    // Each bit cleared marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          sessionToken = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          user = nullableInitDataResponseUserAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          building = nullableInitDataResponseBuildingAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All three bits cleared gives 0xfffffff8; any missing key keeps its bit set and falls through
    // to the default-filling constructor.
    if (mask0 == 0xfffffff8.toInt()) {
      return InitDataResponse(
          sessionToken = sessionToken,
          user = user,
          building = building
      )
    } else {
      // Missing properties take their defaults through the synthetic constructor.
      val localConstructor: Constructor<InitDataResponse> = this.constructorRef
          ?: InitDataResponse::class.java.getDeclaredConstructor(String::class.java,
          InitDataResponseUser::class.java, InitDataResponseBuilding::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // With only "user" absent, mask0 is 0xfffffffd and the constructor substitutes the default
      // for user while keeping the parsed session token and building.
      return localConstructor.newInstance(
          sessionToken,
          user,
          building,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Null properties are written as JSON null, so output always carries all three keys in the same
   * order.
   */
  override fun toJson(writer: JsonWriter, value: InitDataResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("session_token")
    nullableStringAdapter.toJson(writer, value.sessionToken)
    writer.name("user")
    nullableInitDataResponseUserAdapter.toJson(writer, value.user)
    writer.name("building")
    nullableInitDataResponseBuildingAdapter.toJson(writer, value.building)
    writer.endObject()
  }
}
