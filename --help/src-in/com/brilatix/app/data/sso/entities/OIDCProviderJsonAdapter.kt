package com.brilatix.app.data.sso.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class OIDCProviderJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OIDCProvider>() {
  /**
   * The index of each name here is the case number in fromJson; adding or reordering names must
   * keep both in step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "uuid", "name",
      "redirect_uri", "issuer", "client_id", "client_secret", "created_at", "updated_at",
      "callback_uri")

  /**
   * Boxed Int type so a JSON null reads as null rather than failing as a primitive.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uuid")

  /**
   * Capacity 38 fits the fixed text exactly, avoiding a resize.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("OIDCProvider").append(')') }

  public override fun fromJson(reader: JsonReader): OIDCProvider {
    var id: Int? = null
    var uuid: String? = null
    var name: String? = null
    var redirect_uri: String? = null
    var issuer: String? = null
    var client_id: String? = null
    var client_secret: String? = null
    var createdAt: String? = null
    var updatedAt: String? = null
    var callbackUri: String? = null

    reader.beginObject()
    // A repeated key overwrites the earlier value, so the last occurrence wins.
    while (reader.hasNext()) {
      // selectName returns -1 for any name not in options, handled below by skipping both name and
      // value.
      when (reader.selectName(options)) {
        0 -> id = nullableIntAdapter.fromJson(reader)
        1 -> uuid = nullableStringAdapter.fromJson(reader)
        2 -> name = nullableStringAdapter.fromJson(reader)
        3 -> redirect_uri = nullableStringAdapter.fromJson(reader)
        4 -> issuer = nullableStringAdapter.fromJson(reader)
        5 -> client_id = nullableStringAdapter.fromJson(reader)
        6 -> client_secret = nullableStringAdapter.fromJson(reader)
        7 -> createdAt = nullableStringAdapter.fromJson(reader)
        8 -> updatedAt = nullableStringAdapter.fromJson(reader)
        9 -> callbackUri = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Keys absent from the object leave their variables null, which matches the constructor
    // defaults.
    reader.endObject()
    return OIDCProvider(
      id = id,
      uuid = uuid,
      name = name,
      redirect_uri = redirect_uri,
      issuer = issuer,
      client_id = client_id,
      client_secret = client_secret,
      createdAt = createdAt,
      updatedAt = updatedAt,
      callbackUri = callbackUri,
    )
  }

  /**
   * Writes every key, emitting explicit JSON nulls for null fields rather than omitting them.
   */
  public override fun toJson(writer: JsonWriter, value_: OIDCProvider?) {
    // A null object itself is rejected; callers must use nullSafe() to allow it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("uuid")
    nullableStringAdapter.toJson(writer, value_.uuid)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("redirect_uri")
    nullableStringAdapter.toJson(writer, value_.redirect_uri)
    writer.name("issuer")
    nullableStringAdapter.toJson(writer, value_.issuer)
    writer.name("client_id")
    nullableStringAdapter.toJson(writer, value_.client_id)
    writer.name("client_secret")
    nullableStringAdapter.toJson(writer, value_.client_secret)
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value_.createdAt)
    writer.name("updated_at")
    nullableStringAdapter.toJson(writer, value_.updatedAt)
    writer.name("callback_uri")
    nullableStringAdapter.toJson(writer, value_.callbackUri)
    writer.endObject()
  }
}
