package com.brilatix.app.data.shared.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for Company, following the same mask scheme as the Building adapter.
 */
class CompanyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Company>() {
    /**
     * The order has to match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "__typename",
        "uuid"
    )

    private val longAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "companyId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<Company>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "Company" + ")"

    override fun fromJson(reader: JsonReader): Company {
        var companyId: Long? = null
        var name: String? = null
        var typename: String? = null
        var uuid: String? = null
        // Bits 1 to 3 track name, typename and uuid. A cleared bit means the value came from the
        // JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    companyId = longAdapter.fromJson(reader)
                    // A JSON null for the required "id" fails here, whereas an absent "id" fails
                    // after endObject.
                    if (companyId == null) {
                        throw Util.unexpectedNull("companyId", "id", reader)
                    }
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -3
                }
                2 -> {
                    typename = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -5
                }
                3 -> {
                    uuid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -9
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -15 is -1 with bits 1 to 3 cleared (2+4+8 = 14), meaning all three defaulted fields were
        // read, so no reflection is needed.
        if (mask0 == -15) {
            // All parameters with defaults are set, invoke the constructor directly.
            return Company(
                companyId = companyId ?: throw Util.missingProperty("companyId", "id",
                    reader),
                name = name,
                typename = typename,
                uuid = uuid
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            (Company::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it })
            // The Int mask picks which parameters fall back to their "" defaults. The final null
            // fills the DefaultConstructorMarker slot.
            return localConstructor.newInstance(
                companyId ?: throw Util.missingProperty("companyId", "id", reader),
                name,
                typename,
                uuid,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Company?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.companyId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("__typename")
        nullableStringAdapter.toJson(writer, value_.typename)
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value_.uuid)
        writer.endObject()
    }
}
