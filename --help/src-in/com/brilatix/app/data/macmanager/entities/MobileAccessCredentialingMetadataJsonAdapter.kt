package com.brilatix.app.data.macmanager.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MobileAccessCredentialingMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<MobileAccessCredentialingMetadata>() {

    /**
     * Filled lazily on the first parse with missing keys; the reflective lookup is cached because
     * it is costly, and a race only repeats the lookup.
     */
    @Volatile
    var constructorRef: Constructor<MobileAccessCredentialingMetadata>? = null

    /**
     * Order must match the when branches in fromJson: selectName returns the index of the matched
     * key here.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "onboarding_flow_type",
        "request_credentials_message",
        "show_request_access_button",
        "access_token",
        "server_name",
        "config_name",
        "site_name",
    )
    val nullableOnboardingFlowTypeAdapter: JsonAdapter<OnboardingFlowType?> =
        moshi.adapter(OnboardingFlowType::class.java, emptySet(), "onboardingFlowType")
    val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "noCredentialsMessage")
    val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showRequestAccessButton")

    override fun toString(): String = "GeneratedJsonAdapter(MobileAccessCredentialingMetadata)"

    override fun fromJson(reader: JsonReader): MobileAccessCredentialingMetadata {
        reader.beginObject()
        // Each bit still set marks a property absent from the JSON, so its default applies
        var mask = -1
        var onboardingFlowType: OnboardingFlowType? = null
        var noCredentialsMessage: String? = null
        // Starts null even though the property defaults to false; the default only applies through
        // the mask when the key is absent.
        var showRequestAccessButton: Boolean? = null
        var accessToken: String? = null
        var serverName: String? = null
        var configName: String? = null
        var siteName: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped with their values, so extra fields in the payload
                    // never fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    onboardingFlowType = nullableOnboardingFlowTypeAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    noCredentialsMessage = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    // An explicit JSON null is kept as null and clears the bit, so the false
                    // default does not replace it.
                    showRequestAccessButton = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    accessToken = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    serverName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    configName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    siteName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
            }
        }
        reader.endObject()
        // Seven properties clear bits 0 to 6, so when all were present the mask is -1 with the low
        // seven bits cleared, which equals -128.
        if (mask == -128) {
            return MobileAccessCredentialingMetadata(
                onboardingFlowType,
                noCredentialsMessage,
                showRequestAccessButton,
                accessToken,
                serverName,
                configName,
                siteName,
            )
        }
        // Some properties were missing: use the synthetic defaults constructor
        val localConstructor: Constructor<MobileAccessCredentialingMetadata> = this.constructorRef
            ?: MobileAccessCredentialingMetadata::class.java.getDeclaredConstructor(
                OnboardingFlowType::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // The mask passes which properties were missing, so their declared defaults apply; for
        // example a missing show_request_access_button yields false, not null.
        return localConstructor.newInstance(
            onboardingFlowType,
            noCredentialsMessage,
            showRequestAccessButton,
            accessToken,
            serverName,
            configName,
            siteName,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: MobileAccessCredentialingMetadata?) {
        if (value == null) {
            // Callers that may hold null must use the nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every property is written, including nulls, so a round trip keeps explicit nulls rather
        // than dropping keys.
        writer.name("onboarding_flow_type")
        nullableOnboardingFlowTypeAdapter.toJson(writer, value.onboardingFlowType)
        writer.name("request_credentials_message")
        nullableStringAdapter.toJson(writer, value.noCredentialsMessage)
        writer.name("show_request_access_button")
        nullableBooleanAdapter.toJson(writer, value.showRequestAccessButton)
        writer.name("access_token")
        nullableStringAdapter.toJson(writer, value.accessToken)
        writer.name("server_name")
        nullableStringAdapter.toJson(writer, value.serverName)
        writer.name("config_name")
        nullableStringAdapter.toJson(writer, value.configName)
        writer.name("site_name")
        nullableStringAdapter.toJson(writer, value.siteName)
        writer.endObject()
    }
}
