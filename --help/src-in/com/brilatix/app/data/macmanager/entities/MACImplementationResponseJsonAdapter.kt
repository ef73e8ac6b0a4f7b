package com.brilatix.app.data.macmanager.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MACImplementationResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MACImplementationResponse>() {
    /**
     * Index positions here must match the when branches in fromJson and the bit assigned to each
     * field.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("enabled", "integration_name", "app_name", "app_key",
            "ui_metadata")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "enabled")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "integrationName")

    private val nullableMobileAccessCredentialingMetadataAdapter:
            JsonAdapter<MobileAccessCredentialingMetadata?> =
        moshi.adapter(MobileAccessCredentialingMetadata::class.java, emptySet(),
            "uiMetadata")

    /**
     * Reflective constructor lookup is cached once; a race only repeats the lookup, and Volatile
     * makes the stored reference visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<MACImplementationResponse>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("MACImplementationResponse").append(')')
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): MACImplementationResponse {
        var enabled: Int? = null
        var integrationName: String? = null
        var appName: String? = null
        var appKey: String? = null
        var uiMetadata: MobileAccessCredentialingMetadata? = null

        // Each bit starts set, meaning "use the default"; reading a field clears its bit, e.g.
        // reading only enabled leaves mask as 0xfffffffe.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown names are ignored, so extra server fields do not break parsing.
                    reader.skipValue()
                }

                0 -> {
                    enabled = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }

                1 -> {
                    integrationName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }

                2 -> {
                    appName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }

                3 -> {
                    appKey = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }

                4 -> {
                    uiMetadata = nullableMobileAccessCredentialingMetadataAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // All five low bits cleared means every field was present, so no defaults are needed and
        // the plain constructor is used.
        if (mask == 0xffffffe0.toInt()) {
            // All parameters with defaults were set, we can call the primary constructor directly.
            return MACImplementationResponse(
                enabled = enabled,
                integrationName = integrationName,
                appName = appName,
                appKey = appKey,
                uiMetadata = uiMetadata,
            )
        } else {
            // We use a cached constructor to handle parameters with defaults.
            val localConstructor: Constructor<MACImplementationResponse> =
                this.constructorRef ?: MACImplementationResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java,
                    String::class.java, String::class.java,
                    MobileAccessCredentialingMetadata::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }

            // The synthetic defaults constructor takes the field values, then the mask telling it
            // which parameters get defaults, then a null marker.
            val localResult: MACImplementationResponse = localConstructor.newInstance(
                enabled,
                integrationName,
                appName,
                appKey,
                uiMetadata,
                mask,
                null)

            return localResult
        }
    }

    override fun toJson(writer: JsonWriter, value: MACImplementationResponse?) {
        // Null is rejected rather than written; wrap the adapter with nullSafe to emit JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("enabled")
        // Null fields are written through the nullable adapters, so absent values still appear as
        // explicit keys when the writer serializes nulls.
        nullableIntAdapter.toJson(writer, value.enabled)
        writer.name("integration_name")
        nullableStringAdapter.toJson(writer, value.integrationName)
        writer.name("app_name")
        nullableStringAdapter.toJson(writer, value.appName)
        writer.name("app_key")
        nullableStringAdapter.toJson(writer, value.appKey)
        writer.name("ui_metadata")
        nullableMobileAccessCredentialingMetadataAdapter.toJson(writer, value.uiMetadata)
        writer.endObject()
    }
}
