package com.brilatix.app.data.officecapacity.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OfficeAgreementJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OfficeAgreement>() {

    /**
     * Index order matters: selectName returns a position in this list, which the when branches in
     * fromJson map to constructor parameters.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "uuid",
        "description",
        "is_required",
        "type"
    )

    /**
     * Shared by every String? property; the "uuid" name is only used in error messages for this
     * one adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "uuid"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "isRequired"
    )

    /**
     * Cached so the reflective lookup runs once; a race only costs a duplicate lookup of the same
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<OfficeAgreement>? = null

    override fun toString(): String = "GeneratedJsonAdapter(OfficeAgreement)"

    override fun fromJson(reader: JsonReader): OfficeAgreement {
        reader.beginObject()
        // Each set bit marks a constructor parameter missing from the JSON, to be defaulted.
        var mask = -1
        var uuid: String? = null
        var description: String? = null
        var isRequired: Boolean? = null
        var type: String? = null
        // A key seen twice is read twice and the last value wins; the bit stays cleared either
        // way.
        while (reader.hasNext()) {
            val select = reader.selectName(options)
            when (select) {
                -1 -> {
                    // Unknown keys are skipped so new server fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    uuid = nullableStringAdapter.fromJson(reader)
                    // Clearing the bit even when the JSON value is null means an explicit null
                    // overrides the default.
                    mask = mask and 1.inv()
                }
                1 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    isRequired = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
            }
        }
        reader.endObject()
        // Low four bits all cleared means every property was present, so the plain constructor can
        // be used without reflection.
        if (mask == 0xFFFFFFF0.toInt()) {
            return OfficeAgreement(
                uuid = uuid,
                description = description,
                isRequired = isRequired,
                type = type
            )
        }

        // Kotlin's synthetic defaults constructor: the original parameters, then the mask, then a
        // marker argument.
        val constructor = constructorRef ?: OfficeAgreement::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            Boolean::class.javaObjectType,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }

        // Example: only "uuid" present gives mask 0xFFFFFFFE, so description, isRequired and type
        // take their defaults.
        return constructor.newInstance(uuid, description, isRequired, type, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: OfficeAgreement?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Every field is written, with null values passed to the adapter instead of being dropped,
        // so the output keeps all four keys.
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value.uuid)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("is_required")
        nullableBooleanAdapter.toJson(writer, value.isRequired)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
