package com.brilatix.app.data.userinfo.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class DeviceTokensRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<DeviceTokensRequest>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("device_token", "platform", "app_uuid")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "deviceToken")

    @Volatile
    private var constructorRef: Constructor<DeviceTokensRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(DeviceTokensRequest)"

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): DeviceTokensRequest {

        var deviceToken: String? = null
        var platform: String? = null
        var appUuid: String? = null

        reader.beginObject()
        // Bits start set and are cleared per field read; a still-set bit tells the default
        // constructor to use that parameter's default.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    deviceToken = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    platform = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    appUuid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF8 means the low three bits are cleared, i.e. all three fields were present, so
        // the plain constructor can be used. Example: only "platform" read gives mask -3 (…FFFD),
        // taking the reflective path.
        return if (mask == 0xFFFFFFF8.toInt()) {
            DeviceTokensRequest(deviceToken, platform, appUuid)
        } else {
            // The synthetic defaults constructor is looked up once and cached; the volatile field
            // makes a racing second lookup harmless.
            val localConstructor = constructorRef ?: DeviceTokensRequest::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
                .also { constructorRef = it }

            localConstructor.newInstance(
                deviceToken,
                platform,
                appUuid,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: DeviceTokensRequest?) {
        // This adapter rejects a null value itself; nullability must come from a nullSafe()
        // wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are always written, with explicit JSON null for absent values.
        writer.beginObject()
        writer.name("device_token")
        nullableStringAdapter.toJson(writer, value.deviceToken)
        writer.name("platform")
        nullableStringAdapter.toJson(writer, value.platform)
        writer.name("app_uuid")
        nullableStringAdapter.toJson(writer, value.appUuid)
        writer.endObject()
    }
}
