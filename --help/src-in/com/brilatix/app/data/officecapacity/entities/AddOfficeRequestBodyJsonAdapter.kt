package com.brilatix.app.data.officecapacity.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AddOfficeRequestBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddOfficeRequestBody>() {
  /**
   * Index order here must match the branches in fromJson; reordering these names silently assigns
   * values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("company_uuid",
      "building_uuid", "department", "date_requested", "arrival_time", "priority_id", "reason",
      "agreements")

  /**
   * One nullable String adapter is shared by all six string fields; the last argument only names
   * the first field.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "companyUuid")

  /**
   * javaObjectType gives boxed Integer, so a JSON null becomes a null priorityId rather than
   * failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "priorityId")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "agreements")

  override fun toString(): String = "GeneratedJsonAdapter(AddOfficeRequestBody)"

  /**
   * Missing keys stay null and duplicate keys keep the last value read.
   */
  override fun fromJson(reader: JsonReader): AddOfficeRequestBody {
    var companyUuid: String? = null
    var buildingUuid: String? = null
    var department: String? = null
    var dateRequested: String? = null
    var arrivalTime: String? = null
    var priorityId: Int? = null
    var reason: String? = null
    var agreements: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> companyUuid = nullableStringAdapter.fromJson(reader)
        1 -> buildingUuid = nullableStringAdapter.fromJson(reader)
        2 -> department = nullableStringAdapter.fromJson(reader)
        3 -> dateRequested = nullableStringAdapter.fromJson(reader)
        4 -> arrivalTime = nullableStringAdapter.fromJson(reader)
        5 -> priorityId = nullableIntAdapter.fromJson(reader)
        6 -> reason = nullableStringAdapter.fromJson(reader)
        7 -> agreements = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AddOfficeRequestBody(
        companyUuid = companyUuid,
        buildingUuid = buildingUuid,
        department = department,
        dateRequested = dateRequested,
        arrivalTime = arrivalTime,
        priorityId = priorityId,
        reason = reason,
        agreements = agreements
    )
  }

  /**
   * Every property is written even when null, so nulls appear as explicit JSON nulls if the writer
   * serializes nulls, and are otherwise omitted.
   */
  override fun toJson(writer: JsonWriter, value: AddOfficeRequestBody?) {
    // A null body is rejected rather than written as JSON null; callers wanting null output must
    // wrap the adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("company_uuid")
    nullableStringAdapter.toJson(writer, value.companyUuid)
    writer.name("building_uuid")
    nullableStringAdapter.toJson(writer, value.buildingUuid)
    writer.name("department")
    nullableStringAdapter.toJson(writer, value.department)
    writer.name("date_requested")
    nullableStringAdapter.toJson(writer, value.dateRequested)
    writer.name("arrival_time")
    nullableStringAdapter.toJson(writer, value.arrivalTime)
    writer.name("priority_id")
    nullableIntAdapter.toJson(writer, value.priorityId)
    writer.name("reason")
    nullableStringAdapter.toJson(writer, value.reason)
    writer.name("agreements")
    nullableListOfStringAdapter.toJson(writer, value.agreements)
    writer.endObject()
  }
}
