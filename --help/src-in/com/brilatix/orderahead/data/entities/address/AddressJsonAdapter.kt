package com.brilatix.orderahead.data.entities.address

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [Address].
 */
internal class AddressJsonAdapter(moshi: Moshi) : JsonAdapter<Address>() {
  /**
   * Order matters: the index of each name here is both the selectName result handled below and the
   * bit cleared in mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "uuid",
      "floor", "suite", "street_1", "street_2", "street_3", "city", "state", "admin_area_1",
      "admin_area_2", "postal_code", "country", "notes", "owner_type", "owner_id", "latitude",
      "longitude", "created_at", "updated_at", "deleted_at")

  /**
   * The "id" and "uuid" arguments only label the adapter; the string adapter is shared by every
   * String property.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uuid")

  /**
   * Cached reflective constructor. Volatile so a lookup done on one thread is seen by others; two
   * threads racing may each look it up, which only repeats the same work.
   */
  @Volatile
  private var constructorRef: Constructor<Address>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Address)"

  override fun fromJson(reader: JsonReader): Address {
    var id: Long? = null
    var uuid: String? = null
    var floor: String? = null
    var suite: String? = null
    var street1: String? = null
    var street2: String? = null
    var street3: String? = null
    var city: String? = null
    var state: String? = null
    var adminArea1: String? = null
    var adminArea2: String? = null
    var postalCode: String? = null
    var country: String? = null
    var notes: String? = null
    var ownerType: String? = null
    var ownerId: String? = null
    var latitude: String? = null
    var longitude: String? = null
    var createdAt: String? = null
    var updatedAt: String? = null
    var deletedAt: String? = null
    // Starts with every bit set; bit n is cleared once the option at index n is read, even when
    // the JSON value is null. For example, reading only "id" and "city" leaves bits 0 and 7 clear
    // and all others set.
    var mask0 = -1
    reader.beginObject()
    // A key appearing twice leaves the last value read; its bit is already clear.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          uuid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          floor = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          suite = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          street1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          street2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          street3 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          city = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          state = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          adminArea1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          adminArea2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          postalCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          country = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          notes = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          ownerType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          ownerId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          latitude = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        17 -> {
          longitude = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        18 -> {
          createdAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 18).inv()
        }
        19 -> {
          updatedAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 19).inv()
        }
        20 -> {
          deletedAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 20).inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each field read clears its bit, so if all 21 low bits (0 to 20) are cleared, mask0 equals
    // 0xffe00000: only the unused high 11 bits remain set. Every property then came from JSON and
    // the primary constructor can be used directly.
    if (mask0 == 0xffe00000.toInt()) {
      return Address(id, uuid, floor, suite, street1, street2, street3, city, state, adminArea1,
          adminArea2, postalCode, country, notes, ownerType, ownerId, latitude, longitude,
          createdAt, updatedAt, deletedAt)
    }
    // At least one key was absent, so the synthetic defaults constructor is needed; its trailing
    // Int mask tells it which parameters to replace with their Kotlin default values, and the
    // marker parameter is passed as null.
    var localConstructorRef = constructorRef
    if (localConstructorRef == null) {
      localConstructorRef = Address::class.java.getDeclaredConstructor(Long::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructorRef
    }
    return localConstructorRef.newInstance(id, uuid, floor, suite, street1, street2, street3, city,
        state, adminArea1, adminArea2, postalCode, country, notes, ownerType, ownerId, latitude,
        longitude, createdAt, updatedAt, deletedAt, mask0, null)
  }

  /**
   * Every property is written, including nulls as JSON null, under the same names that fromJson
   * reads.
   */
  override fun toJson(writer: JsonWriter, value: Address?) {
    // A null Address is rejected rather than written as JSON null; nullSafe() is needed for
    // nullable values.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value.id)
    writer.name("uuid")
    nullableStringAdapter.toJson(writer, value.uuid)
    writer.name("floor")
    nullableStringAdapter.toJson(writer, value.floor)
    writer.name("suite")
    nullableStringAdapter.toJson(writer, value.suite)
    writer.name("street_1")
    nullableStringAdapter.toJson(writer, value.street1)
    writer.name("street_2")
    nullableStringAdapter.toJson(writer, value.street2)
    writer.name("street_3")
    nullableStringAdapter.toJson(writer, value.street3)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value.city)
    writer.name("state")
    nullableStringAdapter.toJson(writer, value.state)
    writer.name("admin_area_1")
    nullableStringAdapter.toJson(writer, value.adminArea1)
    writer.name("admin_area_2")
    nullableStringAdapter.toJson(writer, value.adminArea2)
    writer.name("postal_code")
    nullableStringAdapter.toJson(writer, value.postalCode)
    writer.name("country")
    nullableStringAdapter.toJson(writer, value.country)
    writer.name("notes")
    nullableStringAdapter.toJson(writer, value.notes)
    writer.name("owner_type")
    nullableStringAdapter.toJson(writer, value.ownerType)
    writer.name("owner_id")
    nullableStringAdapter.toJson(writer, value.ownerId)
    writer.name("latitude")
    nullableStringAdapter.toJson(writer, value.latitude)
    writer.name("longitude")
    nullableStringAdapter.toJson(writer, value.longitude)
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value.createdAt)
    writer.name("updated_at")
    nullableStringAdapter.toJson(writer, value.updatedAt)
    writer.name("deleted_at")
    nullableStringAdapter.toJson(writer, value.deletedAt)
    writer.endObject()
  }
}
