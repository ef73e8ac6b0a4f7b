package com.brilatix.miniappsdk.data.api.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi JSON adapter for OfficeCreateRequest. Every field is nullable, so a missing key or an
 * explicit JSON null both decode as null.
 */
class OfficeCreateRequestJsonAdapter(moshi: Moshi) : JsonAdapter<OfficeCreateRequest>() {
  /**
   * The order of these names fixes the indices that selectName returns in fromJson, so adding or
   * reordering a name means updating the when branches.
   */
  @JvmField
  val options: JsonReader.Options = JsonReader.Options.of("company_uuid", "building_uuid", "date_requested",
      "arrival_time", "priority_id", "reason", "department", "agreements")

  @JvmField
  val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "companyUuid")

  @JvmField
  val nullableIntAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "priorityId")

  @JvmField
  val nullableArrayOfStringAdapter: JsonAdapter<Array<String>> = moshi.adapter(Array<String>::class.java, emptySet(),
      "agreements")

  override fun toString(): String = "GeneratedJsonAdapter(OfficeCreateRequest)"

  override fun fromJson(reader: JsonReader): OfficeCreateRequest {
    reader.beginObject()
    var companyUuid: String? = null
    var buildingUuid: String? = null
    var dateRequested: String? = null
    var arrivalTime: String? = null
    var priorityId: Int? = null
    var reason: String? = null
    var department: String? = null
    var agreements: Array<String>? = null
    // A duplicated key is read again and the last value wins. An empty object gives a request with
    // every field null.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> companyUuid = nullableStringAdapter.fromJson(reader)
        1 -> buildingUuid = nullableStringAdapter.fromJson(reader)
        2 -> dateRequested = nullableStringAdapter.fromJson(reader)
        3 -> arrivalTime = nullableStringAdapter.fromJson(reader)
        4 -> priorityId = nullableIntAdapter.fromJson(reader)
        5 -> reason = nullableStringAdapter.fromJson(reader)
        6 -> department = nullableStringAdapter.fromJson(reader)
        7 -> agreements = nullableArrayOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping only the name would leave the value unread and break the next selectName
          // call.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OfficeCreateRequest(
        companyUuid = companyUuid,
        buildingUuid = buildingUuid,
        dateRequested = dateRequested,
        arrivalTime = arrivalTime,
        priorityId = priorityId,
        reason = reason,
        department = department,
        agreements = agreements)
  }

  /**
   * Null fields are still written as named keys, so every key appears in each output object, with
   * null values given as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: OfficeCreateRequest?) {
    if (value_ == null) {
      // This adapter rejects a null top-level value instead of writing JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("company_uuid")
    nullableStringAdapter.toJson(writer, value_.companyUuid)
    writer.name("building_uuid")
    nullableStringAdapter.toJson(writer, value_.buildingUuid)
    writer.name("date_requested")
    nullableStringAdapter.toJson(writer, value_.dateRequested)
    writer.name("arrival_time")
    nullableStringAdapter.toJson(writer, value_.arrivalTime)
    writer.name("priority_id")
    nullableIntAdapter.toJson(writer, value_.priorityId)
    writer.name("reason")
    nullableStringAdapter.toJson(writer, value_.reason)
    writer.name("department")
    nullableStringAdapter.toJson(writer, value_.department)
    writer.name("agreements")
    nullableArrayOfStringAdapter.toJson(writer, value_.agreements)
    writer.endObject()
  }
}
