package com.brilatix.livesafe.data.organizations.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class OrganizationConfigJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OrganizationConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("phone", "adapter", "hours_display", "on_call_emergency_phone")

  /**
   * One nullable String adapter serves all four fields, so an explicit JSON null and an absent key
   * both end up as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "phone")

  public override fun toString(): String = "GeneratedJsonAdapter(OrganizationConfig)"

  public override fun fromJson(reader: JsonReader): OrganizationConfig {
    var phone: String? = null

    var adapter: String? = null

    var hoursDisplay: String? = null

    var onCallEmergencyPhone: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indexes follow the order of names in options, so reordering either list without the other
      // sends values to the wrong field.
      when (reader.selectName(options)) {
        0 -> phone = nullableStringAdapter.fromJson(reader)
        1 -> adapter = nullableStringAdapter.fromJson(reader)
        2 -> hoursDisplay = nullableStringAdapter.fromJson(reader)
        3 -> onCallEmergencyPhone = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are consumed whole, nested objects included, so extra server fields never
          // break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OrganizationConfig(
        phone = phone,
        adapter = adapter,
        hoursDisplay = hoursDisplay,
        onCallEmergencyPhone = onCallEmergencyPhone,
    )
  }

  public override fun toJson(writer: JsonWriter, value: OrganizationConfig?) {
    if (value == null) {
      // Writing a null config needs the nullSafe wrapper; this adapter itself only writes a full
      // object.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phone")
    // Null fields are written as explicit nulls only if the writer is set to serialize nulls;
    // otherwise the name is dropped.
    nullableStringAdapter.toJson(writer, value.phone)
    writer.name("adapter")
    nullableStringAdapter.toJson(writer, value.adapter)
    writer.name("hours_display")
    nullableStringAdapter.toJson(writer, value.hoursDisplay)
    writer.name("on_call_emergency_phone")
    nullableStringAdapter.toJson(writer, value.onCallEmergencyPhone)
    writer.endObject()
  }
}
