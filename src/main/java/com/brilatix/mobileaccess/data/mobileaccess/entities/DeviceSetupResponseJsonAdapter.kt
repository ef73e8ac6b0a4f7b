/*
 * Converts DeviceSetupResponse to and from a JSON object with six keys, passing each value to an
 * adapter obtained from the Moshi instance. fromJson records which keys appeared in a bitmask. If
 * every tracked key appeared, it calls the primary constructor. Otherwise it calls a
 * defaults-aware constructor that it finds by reflection and caches. toJson writes the six names
 * in a fixed order.
 */
package com.brilatix.mobileaccess.data.mobileaccess.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Objects

class DeviceSetupResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeviceSetupResponse>() {

    /**
     * The name table order must match the when branches in fromJson, because index i here is the
     * branch number for the same key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "invitationCode", "status", "createdDate", "expirationDate", "credential"
    )

    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "invitationCode")

    private val nullableCredentialAdapter: JsonAdapter<Credential?> =
        moshi.adapter(Credential::class.java, emptySet(), "credential")

    /**
     * The constructor is looked up on the first object that lacks a tracked key and reused after
     * that; volatile makes a reference written by one thread visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<DeviceSetupResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(DeviceSetupResponse)"

    override fun fromJson(reader: JsonReader): DeviceSetupResponse {
        // The mask starts with all bits set, and reading key i (1 to 5) clears bit i even when the
        // value is JSON null; id clears no bit. Example: an object with only "status" gives -1 and
        // not 4 = -5.
        var mask = -1
        var id: Any? = null
        var invitationCode: String? = null
        var status: String? = null
        var createdDate: String? = null
        var expirationDate: String? = null
        var credential: Credential? = null
        
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1, and both the name and the value are skipped, so extra fields
            // are ignored.
            when (reader.selectName(options)) {
                -1 -> reader.skipName().also { reader.skipValue() }
                0 -> id = nullableAnyAdapter.fromJson(reader)
                1 -> invitationCode = nullableStringAdapter.fromJson(reader).also { mask = mask and 2.inv() }
                2 -> status = nullableStringAdapter.fromJson(reader).also { mask = mask and 4.inv() }
                3 -> createdDate = nullableStringAdapter.fromJson(reader).also { mask = mask and 8.inv() }
                4 -> expirationDate = nullableStringAdapter.fromJson(reader).also { mask = mask and 16.inv() }
                5 -> credential = nullableCredentialAdapter.fromJson(reader).also { mask = mask and 32.inv() }
            }
        }
        reader.endObject()
        // -63 is -1 with bits 1 to 5 cleared, meaning invitationCode, status, createdDate,
        // expirationDate and credential were all read.
        if (mask == -63) {
            return DeviceSetupResponse(id, invitationCode, status, createdDate, expirationDate, credential)
        } else {
            // The extra Int parameter receives the mask and the marker slot receives null; each
            // set bit tells that constructor to fill the parameter with its declared default.
            val localConstructor = this.constructorRef ?: DeviceSetupResponse::class.java.getDeclaredConstructor(
                Any::class.java, String::class.java, String::class.java, String::class.java, 
                String::class.java, Credential::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            return localConstructor.newInstance(id, invitationCode, status, createdDate, expirationDate, credential, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: DeviceSetupResponse?) {
        val nonNullValue = Objects.requireNonNull<DeviceSetupResponse>(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        this.nullableAnyAdapter.toJson(writer, nonNullValue.id)
        writer.name("invitationCode")
        this.nullableStringAdapter.toJson(writer, nonNullValue.invitationCode)
        writer.name("status")
        this.nullableStringAdapter.toJson(writer, nonNullValue.status)
        writer.name("createdDate")
        this.nullableStringAdapter.toJson(writer, nonNullValue.createdDate)
        writer.name("expirationDate")
        this.nullableStringAdapter.toJson(writer, nonNullValue.expirationDate)
        writer.name("credential")
        this.nullableCredentialAdapter.toJson(writer, nonNullValue.credential)
        writer.endObject()
    }
}
