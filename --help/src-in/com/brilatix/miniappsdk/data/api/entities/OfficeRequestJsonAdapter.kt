package com.brilatix.miniappsdk.data.api.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OfficeRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OfficeRequest>() {
  /**
   * Positions in this list are the selectName results matched in fromJson, so adding, removing or
   * reordering a name means renumbering every branch there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uuid",
      "user_uuid", "user_first_name", "user_last_name", "company_uuid", "building_uuid", "date_requested",
      "arrival_time", "priority_id", "reason", "department", "approval_status_id", "agreements", "created_at",
      "updated_at", "deleted_at")

  /**
   * One String adapter serves every text field; it passes JSON null through as Kotlin null instead
   * of failing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uuid")

  /**
   * The boxed Integer type is requested so a JSON null yields null rather than an error a
   * primitive int adapter would raise.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "priorityId")

  @Suppress("UNCHECKED_CAST")
  private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> =
      moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "agreements")

  /**
   * The capacity 33 is the exact length of the built text, "GeneratedJsonAdapter(OfficeRequest)".
   */
  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("OfficeRequest").append(')')
  }

  /**
   * Every field starts as null and stays null when its key is absent, so an empty object yields an
   * OfficeRequest with all fields null; a repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): OfficeRequest {
    var uuid: String? = null
    var userUuid: String? = null
    var userFirstName: String? = null
    var userLastName: String? = null
    var companyUuid: String? = null
    var buildingUuid: String? = null
    var dateRequested: String? = null
    var arrivalTime: String? = null
    var priorityId: Int? = null
    var reason: String? = null
    var department: String? = null
    var approvalStatusId: Int? = null
    var agreements: Array<String>? = null
    var createdAt: String? = null
    var updatedAt: String? = null
    var deletedAt: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> uuid = nullableStringAdapter.fromJson(reader)
        1 -> userUuid = nullableStringAdapter.fromJson(reader)
        2 -> userFirstName = nullableStringAdapter.fromJson(reader)
        3 -> userLastName = nullableStringAdapter.fromJson(reader)
        4 -> companyUuid = nullableStringAdapter.fromJson(reader)
        5 -> buildingUuid = nullableStringAdapter.fromJson(reader)
        6 -> dateRequested = nullableStringAdapter.fromJson(reader)
        7 -> arrivalTime = nullableStringAdapter.fromJson(reader)
        8 -> priorityId = nullableIntAdapter.fromJson(reader)
        9 -> reason = nullableStringAdapter.fromJson(reader)
        10 -> department = nullableStringAdapter.fromJson(reader)
        11 -> approvalStatusId = nullableIntAdapter.fromJson(reader)
        12 -> agreements = nullableArrayOfStringAdapter.fromJson(reader)
        13 -> createdAt = nullableStringAdapter.fromJson(reader)
        14 -> updatedAt = nullableStringAdapter.fromJson(reader)
        15 -> deletedAt = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Must be called after the loop to consume the closing brace; skipping it leaves the reader
    // mid-document.
    reader.endObject()
    return OfficeRequest(
        uuid = uuid,
        userUuid = userUuid,
        userFirstName = userFirstName,
        userLastName = userLastName,
        companyUuid = companyUuid,
        buildingUuid = buildingUuid,
        dateRequested = dateRequested,
        arrivalTime = arrivalTime,
        priorityId = priorityId,
        reason = reason,
        department = department,
        approvalStatusId = approvalStatusId,
        agreements = agreements,
        createdAt = createdAt,
        updatedAt = updatedAt,
        deletedAt = deletedAt
    )
  }

  /**
   * Every field is written, null ones as explicit JSON nulls, so output always carries all sixteen
   * keys.
   */
  override fun toJson(writer: JsonWriter, request: OfficeRequest?) {
    // A null object is refused here instead of written as null; callers wanting that must wrap
    // this adapter with nullSafe().
    if (request == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uuid")
    nullableStringAdapter.toJson(writer, request.uuid)
    writer.name("user_uuid")
    nullableStringAdapter.toJson(writer, request.userUuid)
    writer.name("user_first_name")
    nullableStringAdapter.toJson(writer, request.userFirstName)
    writer.name("user_last_name")
    nullableStringAdapter.toJson(writer, request.userLastName)
    writer.name("company_uuid")
    nullableStringAdapter.toJson(writer, request.companyUuid)
    writer.name("building_uuid")
    nullableStringAdapter.toJson(writer, request.buildingUuid)
    writer.name("date_requested")
    nullableStringAdapter.toJson(writer, request.dateRequested)
    writer.name("arrival_time")
    nullableStringAdapter.toJson(writer, request.arrivalTime)
    writer.name("priority_id")
    nullableIntAdapter.toJson(writer, request.priorityId)
    writer.name("reason")
    nullableStringAdapter.toJson(writer, request.reason)
    writer.name("department")
    nullableStringAdapter.toJson(writer, request.department)
    writer.name("approval_status_id")
    nullableIntAdapter.toJson(writer, request.approvalStatusId)
    writer.name("agreements")
    nullableArrayOfStringAdapter.toJson(writer, request.agreements)
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, request.createdAt)
    writer.name("updated_at")
    nullableStringAdapter.toJson(writer, request.updatedAt)
    writer.name("deleted_at")
    nullableStringAdapter.toJson(writer, request.deletedAt)
    writer.endObject()
  }
}
