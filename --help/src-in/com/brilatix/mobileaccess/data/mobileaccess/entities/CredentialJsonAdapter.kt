package com.brilatix.mobileaccess.data.mobileaccess.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class CredentialJsonAdapter(moshi: Moshi) : JsonAdapter<Credential>() {
    /**
     * Option indices follow this order and pick the branch in fromJson; the wire key
     * "partnumberFriendlyName" differs in case from the Kotlin property, so it must match the JSON
     * exactly.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "partNumber",
        "partnumberFriendlyName", "cardNumber", "status", "credentialType", "isSuspend")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "partNumber")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isSuspend")

    /**
     * Cached after the first reflective lookup; volatile so a constructor stored by one thread is
     * seen by others, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Credential>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Credential)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Credential {
        var id: Long? = null
        var partNumber: String? = null
        var partNumberFriendlyName: String? = null
        var cardNumber: String? = null
        var status: String? = null
        var credentialType: String? = null
        var isSuspend: Boolean? = null
        // Each optional property that is present clears its bit
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = longAdapter.fromJson(reader)
                    // A present but null id is rejected here, separately from an absent id, which
                    // is caught after the loop.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    partNumber = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    partNumberFriendlyName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    cardNumber = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    credentialType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    isSuspend = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
            }
        }
        reader.endObject()

        // 0xffffff81 means bits 1 to 6 are all cleared, so every defaulted property was present
        // and the plain constructor can be used without defaults.
        if (mask == 0xffffff81.toInt()) {
            if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            }
            return Credential(
                id = id,
                partNumber = partNumber,
                partNumberFriendlyName = partNumberFriendlyName,
                cardNumber = cardNumber,
                status = status,
                credentialType = credentialType,
                isSuspend = isSuspend
            )
        } else {
            var constructorRef: Constructor<Credential>? = this.constructorRef
            if (constructorRef == null) {
                // The synthetic defaults constructor takes the seven properties, then the mask and
                // a marker; a set bit makes it apply that property's default instead of the passed
                // value.
                constructorRef = Credential::class.java.getDeclaredConstructor(Long::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Boolean::class.javaObjectType, Int::class.java,
                    com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }
            // Example: only id and status present clears bit 4, giving mask 0xffffffef, so the
            // other five defaults apply; the trailing null fills the marker slot.
            return constructorRef!!.newInstance(id ?: throw Util.missingProperty("id", "id", reader),
                partNumber, partNumberFriendlyName, cardNumber, status, credentialType, isSuspend,
                mask, null)
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: Credential?) {
        if (value_ == null) {
            // Writing a null root object fails fast; callers needing null output must wrap the
            // adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                " values.")
        } else {
            writer.beginObject()
            writer.name("id")
            // Null properties are still written as explicit JSON nulls, since the nullable
            // adapters emit null rather than skipping the name.
            longAdapter.toJson(writer, value_.id)
            writer.name("partNumber")
            nullableStringAdapter.toJson(writer, value_.partNumber)
            writer.name("partnumberFriendlyName")
            nullableStringAdapter.toJson(writer, value_.partNumberFriendlyName)
            writer.name("cardNumber")
            nullableStringAdapter.toJson(writer, value_.cardNumber)
            writer.name("status")
            nullableStringAdapter.toJson(writer, value_.status)
            writer.name("credentialType")
            nullableStringAdapter.toJson(writer, value_.credentialType)
            writer.name("isSuspend")
            nullableBooleanAdapter.toJson(writer, value_.isSuspend)
            writer.endObject()
        }
    }
}
