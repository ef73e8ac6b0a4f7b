package com.brilatix.orderahead.data.entities.vendor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for VendorResponse. It reads and writes a single "data" key that holds a Vendor.
 */
class VendorResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VendorResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val nullableVendorAdapter: JsonAdapter<Vendor?> = moshi.adapter(
        Vendor::class.java,
        emptySet(),
        "vendor",
    )

    /**
     * Caches the reflective defaults constructor after the first read without "data". Concurrent
     * first reads may each look it up and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<VendorResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(VendorResponse)"

    /**
     * A "data" key present with value null gives vendor = null explicitly. An absent key leaves
     * bit 0 set so the constructor default applies. Both end as a null vendor.
     */
    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): VendorResponse {
        var vendor: Vendor? = null

        // Only bit 0 is meaningful. The other 31 bits stay set and are ignored by the
        // one-parameter defaults constructor.
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    vendor = nullableVendorAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Keys other than "data" are skipped, so extra envelope fields do not fail
                    // parsing.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // -2 is -1 with bit 0 cleared, meaning "data" was read and the plain constructor can be
        // used without reflection.
        return if (mask0 == -2) {

            VendorResponse(
                vendor = vendor,
            )
        } else {

            // Selects the Kotlin default-arguments constructor: the vendor, an int mask, then a
            // DefaultConstructorMarker slot, which is passed as null.
            @Suppress("RestrictedApi")
            val localConstructor: Constructor<VendorResponse> = this.constructorRef ?:
            VendorResponse::class.java.getDeclaredConstructor(
                Vendor::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            localConstructor.newInstance(
                vendor,
                mask0,
                null
            )
        }
    }

    /**
     * Always writes the "data" key. A null vendor is written as JSON null, not omitted.
     */
    override fun toJson(writer: JsonWriter, value_: VendorResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableVendorAdapter.toJson(writer, value_.vendor)

        writer.endObject()
    }
}
