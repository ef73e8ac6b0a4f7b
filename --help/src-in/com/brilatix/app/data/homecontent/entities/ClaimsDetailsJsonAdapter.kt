package com.brilatix.app.data.homecontent.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ClaimsDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<ClaimsDetails>() {
  /**
   * Option indexes must stay in step with the branches and mask bits below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("count",
      "user_count", "status", "is_claimable")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "count")

  private val nullableClaimableStatusAdapter: JsonAdapter<ClaimableStatus?> =
      moshi.adapter(ClaimableStatus::class.java, emptySet(), "status")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isClaimable")

  @Volatile
  private var constructorRef: Constructor<ClaimsDetails>? = null

  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("ClaimsDetails").append(')') }

  override fun fromJson(reader: JsonReader): ClaimsDetails {
    // Each set bit marks a parameter left to its default; e.g. only "count" present gives mask
    // 0xfffffffe and the other three take defaults.
    var mask = -1
    reader.beginObject()
    var count: Int? = null
    var userCount: Int? = null
    var status: ClaimableStatus? = null
    var isClaimable: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          count = nullableIntAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          userCount = nullableIntAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> {
          status = nullableClaimableStatusAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
        3 -> {
          isClaimable = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Mask with the four low bits cleared means count, user_count, status and is_claimable were
    // all present, so the plain constructor is used.
    if (mask == 0xfffffff0.toInt()) {
      return ClaimsDetails(
          count = count,
          userCount = userCount,
          status = status,
          isClaimable = isClaimable
      )
    }
    // Constructor with the four fields plus int mask and marker, cached after the first lookup.
    val localConstructor: Constructor<ClaimsDetails> = this.constructorRef ?:
        ClaimsDetails::class.java.getDeclaredConstructor(Int::class.javaObjectType,
            Int::class.javaObjectType, ClaimableStatus::class.java, Boolean::class.javaObjectType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
      this@ClaimsDetailsJsonAdapter.constructorRef = this
    }
    return localConstructor.newInstance(
        count,
        userCount,
        status,
        isClaimable,
        mask,
        null
    )
  }

  /**
   * Null is refused; wrap in nullSafe() for nullable fields.
   */
  override fun toJson(writer: JsonWriter, value: ClaimsDetails?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    nullableIntAdapter.toJson(writer, value.count)
    writer.name("user_count")
    nullableIntAdapter.toJson(writer, value.userCount)
    writer.name("status")
    nullableClaimableStatusAdapter.toJson(writer, value.status)
    writer.name("is_claimable")
    nullableBooleanAdapter.toJson(writer, value.isClaimable)
    writer.endObject()
  }
}
