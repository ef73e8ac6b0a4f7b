package com.brilatix.app.data.sso.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SamlProviderJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SamlProvider>() {
    /**
     * The position of each name here is the index returned by selectName below. Reordering this
     * list without reordering the when branches would assign values to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uuid", "name", "idp_entity_id",
            "single_signon_service", "single_signout_service", "created_at", "updated_at", "issuer_id",
            "relay_state", "callback_uri")

    /**
     * One shared adapter serves all ten fields because every property is a nullable String.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "uuid")

    /**
     * The reflected default-arguments constructor is looked up once and cached. Volatile lets
     * other threads see the cached value, and a race at worst repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SamlProvider>? = null

    override fun fromJson(reader: JsonReader): SamlProvider {
        reader.beginObject()
        // Starts with every bit set. Each field that is read clears its own bit, so set bits mark
        // the parameters that should take their defaults.
        var mask = -1
        var uuid: String? = null
        var name: String? = null
        var idpEntityId: String? = null
        var singleSignonService: String? = null
        var singleSignoutService: String? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var issuerId: String? = null
        var relayState: String? = null
        var callbackUri: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is stored here and clears the bit, so it counts as
                    // present rather than defaulted.
                    uuid = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0x1.inv())
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0x2.inv())
                }
                2 -> {
                    idpEntityId = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0x4.inv())
                }
                3 -> {
                    singleSignonService = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0x8.inv())
                }
                4 -> {
                    singleSignoutService = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0x10.inv())
                }
                5 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0x20.inv())
                }
                6 -> {
                    updatedAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0x40.inv())
                }
                7 -> {
                    issuerId = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0x80.inv())
                }
                8 -> {
                    relayState = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0x100.inv())
                }
                9 -> {
                    callbackUri = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0x200.inv())
                }
            }
        }
        reader.endObject()
        // All ten low bits cleared means every key was present, for example 0xfffffc00 is -1 with
        // bits 0x1 to 0x200 removed. In that case the plain constructor is called with no
        // reflection.
        if (mask == 0xfffffc00.toInt()) {
            return SamlProvider(
                uuid = uuid,
                name = name,
                idpEntityId = idpEntityId,
                singleSignonService = singleSignonService,
                singleSignoutService = singleSignoutService,
                createdAt = createdAt,
                updatedAt = updatedAt,
                issuerId = issuerId,
                relayState = relayState,
                callbackUri = callbackUri
            )
        } else {
            // The synthetic constructor takes the ten fields, then the Int mask, then a marker,
            // and it applies defaults for the parameters whose bits are still set.
            val localConstructor: Constructor<SamlProvider> = this.constructorRef ?:
                SamlProvider::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                uuid,
                name,
                idpEntityId,
                singleSignonService,
                singleSignoutService,
                createdAt,
                updatedAt,
                issuerId,
                relayState,
                callbackUri,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SamlProvider?) {
        if (value_ == null) {
            // A null value is rejected here. Nullable values are written through nullSafe(), as
            // the message says.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is always written, and null fields are passed to the string adapter rather
        // than left out.
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value_.uuid)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("idp_entity_id")
        nullableStringAdapter.toJson(writer, value_.idpEntityId)
        writer.name("single_signon_service")
        nullableStringAdapter.toJson(writer, value_.singleSignonService)
        writer.name("single_signout_service")
        nullableStringAdapter.toJson(writer, value_.singleSignoutService)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value_.updatedAt)
        writer.name("issuer_id")
        nullableStringAdapter.toJson(writer, value_.issuerId)
        writer.name("relay_state")
        nullableStringAdapter.toJson(writer, value_.relayState)
        writer.name("callback_uri")
        nullableStringAdapter.toJson(writer, value_.callbackUri)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SamlProvider)"
}
