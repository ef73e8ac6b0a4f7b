package com.brilatix.app.data.companies.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for Company's 23 fields. Options indices 0..22 match the when branches, and names
 * such as "menu_link" map to camel-case properties.
 */
public class CompanyJsonAdapter(moshi: Moshi) : JsonAdapter<Company>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uuid", "name", "address1",
      "city", "state", "zipcode", "latitude", "longitude", "tagline", "url", "menu_link",
      "hero_image_url", "logo_url", "description", "directions", "starting_time", "ending_time",
      "twitter_handle", "facebook_handle", "phone_number", "is_vendor", "is_ordering_enabled",
      "type")

  /**
   * A single nullable String adapter serves all 21 string fields. The "uuid" argument only labels
   * the lookup.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uuid")

  /**
   * A boxed Boolean is used so that a missing or null "is_vendor" or "is_ordering_enabled" stays
   * null rather than becoming false.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isVendor")

  @Volatile
  private var constructorRef: Constructor<Company>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Company)"

  override fun fromJson(reader: JsonReader): Company {
    var uuid: String? = null
    var name: String? = null
    var address1: String? = null
    var city: String? = null
    var state: String? = null
    var zipcode: String? = null
    var latitude: String? = null
    var longitude: String? = null
    var tagline: String? = null
    var url: String? = null
    var menuLink: String? = null
    var heroImageUrl: String? = null
    var logoUrl: String? = null
    var description: String? = null
    var directions: String? = null
    var startingTime: String? = null
    var endingTime: String? = null
    var twitterHandle: String? = null
    var facebookHandle: String? = null
    var phoneNumber: String? = null
    var isVendor: Boolean? = null
    var isOrderingEnabled: Boolean? = null
    var type: String? = null
    // Bit i is cleared when option i is read. For example, reading only "uuid" and "type" clears
    // bits 1 and 4194304, so the mask stays far from the all-present value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          uuid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          address1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          city = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          state = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          zipcode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 32.inv()
        }
        6 -> {
          latitude = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 64.inv()
        }
        7 -> {
          longitude = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 128.inv()
        }
        8 -> {
          tagline = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 256.inv()
        }
        9 -> {
          url = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 512.inv()
        }
        10 -> {
          menuLink = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1024.inv()
        }
        11 -> {
          heroImageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2048.inv()
        }
        12 -> {
          logoUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4096.inv()
        }
        13 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8192.inv()
        }
        14 -> {
          directions = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 16384.inv()
        }
        15 -> {
          startingTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 32768.inv()
        }
        16 -> {
          endingTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 65536.inv()
        }
        17 -> {
          twitterHandle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 131072.inv()
        }
        18 -> {
          facebookHandle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 262144.inv()
        }
        19 -> {
          phoneNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 524288.inv()
        }
        20 -> {
          isVendor = nullableBooleanAdapter.fromJson(reader)
          // The bit values follow index i as 1 shl i. Adding a key means appending to options,
          // adding a branch and a bit, and updating both the check constant and the constructor
          // signature.
          mask0 = mask0 and 1048576.inv()
        }
        21 -> {
          isOrderingEnabled = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 2097152.inv()
        }
        22 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4194304.inv()
        }
        -1 -> {
          // Unknown keys are consumed name and value together so the reader stays aligned on the
          // next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xff800000 has the low 23 bits clear, meaning every one of the 23 keys was present. Only
    // then is the direct constructor used.
    return if (mask0 == 0xff800000.toInt()) {
      Company(
          uuid = uuid,
          name = name,
          address1 = address1,
          city = city,
          state = state,
          zipcode = zipcode,
          latitude = latitude,
          longitude = longitude,
          tagline = tagline,
          url = url,
          menuLink = menuLink,
          heroImageUrl = heroImageUrl,
          logoUrl = logoUrl,
          description = description,
          directions = directions,
          startingTime = startingTime,
          endingTime = endingTime,
          twitterHandle = twitterHandle,
          facebookHandle = facebookHandle,
          phoneNumber = phoneNumber,
          isVendor = isVendor,
          isOrderingEnabled = isOrderingEnabled,
          type = type
      )
    } else {
      // The parameter list must match Company's synthetic defaults constructor exactly: 20
      // Strings, 2 Booleans, 1 String, the int mask and the marker. A mismatch throws
      // NoSuchMethodException at the first partial object.
      val localConstructor: Constructor<Company> = this.constructorRef ?:
          Company::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The argument order must match the declaration order of the constructor parameters, not the
      // JSON key order.
      localConstructor.newInstance(
          uuid,
          name,
          address1,
          city,
          state,
          zipcode,
          latitude,
          longitude,
          tagline,
          url,
          menuLink,
          heroImageUrl,
          logoUrl,
          description,
          directions,
          startingTime,
          endingTime,
          twitterHandle,
          facebookHandle,
          phoneNumber,
          isVendor,
          isOrderingEnabled,
          type,
          mask0,
          null
      )
    }
  }

  /**
   * Serialization always emits all 23 keys with their snake_case names, writing null for empty
   * fields, so a round trip restores the same values without falling back to defaults.
   */
  override fun toJson(writer: JsonWriter, value_: Company?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uuid")
    nullableStringAdapter.toJson(writer, value_.uuid)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("address1")
    nullableStringAdapter.toJson(writer, value_.address1)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value_.city)
    writer.name("state")
    nullableStringAdapter.toJson(writer, value_.state)
    writer.name("zipcode")
    nullableStringAdapter.toJson(writer, value_.zipcode)
    writer.name("latitude")
    nullableStringAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    nullableStringAdapter.toJson(writer, value_.longitude)
    writer.name("tagline")
    nullableStringAdapter.toJson(writer, value_.tagline)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("menu_link")
    nullableStringAdapter.toJson(writer, value_.menuLink)
    writer.name("hero_image_url")
    nullableStringAdapter.toJson(writer, value_.heroImageUrl)
    writer.name("logo_url")
    nullableStringAdapter.toJson(writer, value_.logoUrl)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("directions")
    nullableStringAdapter.toJson(writer, value_.directions)
    writer.name("starting_time")
    nullableStringAdapter.toJson(writer, value_.startingTime)
    writer.name("ending_time")
    nullableStringAdapter.toJson(writer, value_.endingTime)
    writer.name("twitter_handle")
    nullableStringAdapter.toJson(writer, value_.twitterHandle)
    writer.name("facebook_handle")
    nullableStringAdapter.toJson(writer, value_.facebookHandle)
    writer.name("phone_number")
    nullableStringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("is_vendor")
    nullableBooleanAdapter.toJson(writer, value_.isVendor)
    writer.name("is_ordering_enabled")
    nullableBooleanAdapter.toJson(writer, value_.isOrderingEnabled)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
