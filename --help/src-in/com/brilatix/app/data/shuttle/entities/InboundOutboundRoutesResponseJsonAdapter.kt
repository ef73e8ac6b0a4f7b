package com.brilatix.app.data.shuttle.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InboundOutboundRoutesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InboundOutboundRoutesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * The JSON key is "data", but the adapter is requested under the property name responseData.
     */
    private val nullableInboundOutboundRoutesResponseDataAdapter:
            JsonAdapter<InboundOutboundRoutesResponseData?> =
            moshi.adapter(InboundOutboundRoutesResponseData::class.java, emptySet(), "responseData")

    @Volatile
    private var constructorRef: Constructor<InboundOutboundRoutesResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(InboundOutboundRoutesResponse)"


    override fun fromJson(reader: JsonReader): InboundOutboundRoutesResponse {
        var responseData: InboundOutboundRoutesResponseData? = null
        // Bit 0 of mask0 tracks whether "data" was present; -1 means nothing was read.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    responseData = nullableInboundOutboundRoutesResponseDataAdapter.fromJson(reader)
                    // The bit is cleared even for an explicit null "data", so the default is not
                    // applied in that case.
                    mask0 = mask0 and (1.inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means "data" was given, so the direct constructor suffices.
        return if (mask0 == -2) {
            InboundOutboundRoutesResponse(
                responseData = responseData
            )
        } else {
            // An absent "data" goes through the synthetic constructor (value, mask, marker) so the
            // declared default runs; the lookup is cached in constructorRef.
            val localConstructor: Constructor<InboundOutboundRoutesResponse> = this.constructorRef ?:
            InboundOutboundRoutesResponse::class.java.getDeclaredConstructor(
                    InboundOutboundRoutesResponseData::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            localConstructor.newInstance(
                    responseData,
                    mask0,
                    null)
        }
    }


    override fun toJson(writer: JsonWriter, value: InboundOutboundRoutesResponse?) {
        if (value == null) {
            // Null values are refused; wrap the adapter in nullSafe() to allow them.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The property is serialized back under "data", not under its Kotlin name.
        writer.name("data")
        nullableInboundOutboundRoutesResponseDataAdapter.toJson(writer, value.responseData)
        writer.endObject()
    }
}
