package com.brilatix.livesafe.data.organizations.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class OrganizationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Organization>() {
  /**
   * Positions here are the indexes matched in fromJson, so a name's place in this list and its
   * branch number must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "uuid", "external_id", "app_config_id", "base_url", "owner_type", "owner_id", "vertical_id", "payment_gateway_id", "payment_receiver_id", "vertical_adapter_id", "enabled", "alt_building_uuid", "created_at", "updated_at", "deleted_at", "config", "vertical")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "uuid")

  /**
   * javaObjectType gives the boxed Integer adapter, so a JSON null yields null instead of failing
   * as a primitive int would.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "appConfigId")

  private val nullableOrganizationConfigAdapter: JsonAdapter<OrganizationConfig?> = moshi.adapter(OrganizationConfig::class.java, emptySet(), "config")

  private val nullableOrganizationVerticalAdapter: JsonAdapter<OrganizationVertical?> = moshi.adapter(OrganizationVertical::class.java, emptySet(), "vertical")

  public override fun toString(): String = "GeneratedJsonAdapter(Organization)"

  public override fun fromJson(reader: JsonReader): Organization {
    // id is held as a nullable Long until the end so a missing key can be told apart from one that
    // was present.
    var id: Long? = null
    var uuid: String? = null
    var externalId: String? = null
    var appConfigId: Int? = null
    var baseUrl: String? = null
    var ownerType: String? = null
    var ownerId: Int? = null
    var verticalId: Int? = null
    var paymentGatewayId: Int? = null
    var paymentReceiverId: Int? = null
    var verticalAdapterId: Int? = null
    var enabled: Int? = null
    var altBuildingUuid: String? = null
    var createdAt: String? = null
    var updatedAt: String? = null
    var deletedAt: String? = null
    var config: OrganizationConfig? = null
    var vertical: OrganizationVertical? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit "id": null is rejected here, while every other field accepts null.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> uuid = nullableStringAdapter.fromJson(reader)
        2 -> externalId = nullableStringAdapter.fromJson(reader)
        3 -> appConfigId = nullableIntAdapter.fromJson(reader)
        4 -> baseUrl = nullableStringAdapter.fromJson(reader)
        5 -> ownerType = nullableStringAdapter.fromJson(reader)
        6 -> ownerId = nullableIntAdapter.fromJson(reader)
        7 -> verticalId = nullableIntAdapter.fromJson(reader)
        8 -> paymentGatewayId = nullableIntAdapter.fromJson(reader)
        9 -> paymentReceiverId = nullableIntAdapter.fromJson(reader)
        10 -> verticalAdapterId = nullableIntAdapter.fromJson(reader)
        // enabled is read as an Int rather than a boolean, so a JSON true or false fails here
        // rather than converting.
        11 -> enabled = nullableIntAdapter.fromJson(reader)
        12 -> altBuildingUuid = nullableStringAdapter.fromJson(reader)
        13 -> createdAt = nullableStringAdapter.fromJson(reader)
        14 -> updatedAt = nullableStringAdapter.fromJson(reader)
        15 -> deletedAt = nullableStringAdapter.fromJson(reader)
        // A null or absent config leaves config null; a present one is parsed by
        // OrganizationConfigJsonAdapter's rules, ignoring unknown keys.
        16 -> config = nullableOrganizationConfigAdapter.fromJson(reader)
        17 -> vertical = nullableOrganizationVerticalAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unrecognized keys are skipped with their whole value, so new server fields don't break
          // parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing-id check runs only after the whole object is read, so it reports a key that
    // never appeared rather than a null value.
    return Organization(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        uuid = uuid,
        externalId = externalId,
        appConfigId = appConfigId,
        baseUrl = baseUrl,
        ownerType = ownerType,
        ownerId = ownerId,
        verticalId = verticalId,
        paymentGatewayId = paymentGatewayId,
        paymentReceiverId = paymentReceiverId,
        verticalAdapterId = verticalAdapterId,
        enabled = enabled,
        altBuildingUuid = altBuildingUuid,
        createdAt = createdAt,
        updatedAt = updatedAt,
        deletedAt = deletedAt,
        config = config,
        vertical = vertical,
    )
  }

  public override fun toJson(writer: JsonWriter, value: Organization?) {
    if (value == null) {
      // The value must not be null; callers writing an optional Organization need the nullSafe
      // wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    // id is never null, so it is always written as a number.
    longAdapter.toJson(writer, value.id)
    writer.name("uuid")
    nullableStringAdapter.toJson(writer, value.uuid)
    writer.name("external_id")
    nullableStringAdapter.toJson(writer, value.externalId)
    writer.name("app_config_id")
    nullableIntAdapter.toJson(writer, value.appConfigId)
    writer.name("base_url")
    nullableStringAdapter.toJson(writer, value.baseUrl)
    writer.name("owner_type")
    nullableStringAdapter.toJson(writer, value.ownerType)
    writer.name("owner_id")
    nullableIntAdapter.toJson(writer, value.ownerId)
    writer.name("vertical_id")
    nullableIntAdapter.toJson(writer, value.verticalId)
    writer.name("payment_gateway_id")
    nullableIntAdapter.toJson(writer, value.paymentGatewayId)
    writer.name("payment_receiver_id")
    nullableIntAdapter.toJson(writer, value.paymentReceiverId)
    writer.name("vertical_adapter_id")
    nullableIntAdapter.toJson(writer, value.verticalAdapterId)
    writer.name("enabled")
    nullableIntAdapter.toJson(writer, value.enabled)
    writer.name("alt_building_uuid")
    nullableStringAdapter.toJson(writer, value.altBuildingUuid)
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value.createdAt)
    writer.name("updated_at")
    nullableStringAdapter.toJson(writer, value.updatedAt)
    writer.name("deleted_at")
    nullableStringAdapter.toJson(writer, value.deletedAt)
    writer.name("config")
    // Nested objects are written by their own adapters, so a null config or vertical is written as
    // a null value, not an empty object.
    nullableOrganizationConfigAdapter.toJson(writer, value.config)
    writer.name("vertical")
    nullableOrganizationVerticalAdapter.toJson(writer, value.vertical)
    writer.endObject()
  }
}
