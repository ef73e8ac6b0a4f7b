/*
 * Converts SsoDomainProvider to and from a JSON object with Moshi, using one delegate adapter per
 * field type. fromJson matches keys by their position in options and tracks which fields appeared
 * in a bit mask. It uses the primary constructor only when all five appeared; otherwise it calls a
 * reflectively found defaults constructor cached in constructorRef.
 */
package com.brilatix.app.data.sso.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SsoDomainProviderJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SsoDomainProvider>() {

    /**
     * Order matters: selectName returns the index in this list, and the when branches in fromJson
     * rely on it (0 is domain, 4 is saml_providers).
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "domain",
        "transaction_uuid",
        "sso_required",
        "oidc_providers",
        "saml_providers"
    )

    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java, emptySet(),
        "domain"
    )

    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType,
        emptySet(),
        "ssoRequired"
    )

    private val nullableListOfOIDCProviderAdapter = moshi.adapter<List<OIDCProvider>?>(
        Types.newParameterizedType(List::class.java, OIDCProvider::class.java),
        emptySet(),
        "oidcProviders"
    )

    private val nullableListOfSamlProviderAdapter = moshi.adapter<List<SamlProvider>?>(
        Types.newParameterizedType(List::class.java, SamlProvider::class.java),
        emptySet(),
        "samlProviders"
    )

    @Volatile
    private var constructorRef: Constructor<SsoDomainProvider>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SsoDomainProvider)"

    override fun fromJson(reader: JsonReader): SsoDomainProvider {
        var domain: String? = null
        var transactionUuid: String? = null
        var ssoRequired: Boolean? = null
        var oidcProviders: List<OIDCProvider>? = null
        var samlProviders: List<SamlProvider>? = null

        reader.beginObject()
        // Each bit cleared marks a property read from JSON; the rest take their defaults
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    domain = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1.inv())
                }
                1 -> {
                    transactionUuid = nullableStringAdapter.fromJson(reader)
                    mask = mask and (2.inv())
                }
                2 -> {
                    ssoRequired = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (4.inv())
                }
                3 -> {
                    oidcProviders = nullableListOfOIDCProviderAdapter.fromJson(reader)
                    mask = mask and (8.inv())
                }
                4 -> {
                    samlProviders = nullableListOfSamlProviderAdapter.fromJson(reader)
                    mask = mask and (16.inv())
                }
                -1 -> {
                    // An unknown key gives -1, and both its name and value are skipped so extra
                    // fields are ignored; a repeated known key just overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing all five low bits of -1 gives 31.inv() = -32, so every property was present and
        // the plain constructor is enough; if only domain arrived, mask is -2 and the defaults
        // path runs.
        if (mask == -32) {
            return SsoDomainProvider(
                domain,
                transactionUuid,
                ssoRequired,
                oidcProviders,
                samlProviders
            )
        }
        // Looks up the Kotlin defaults constructor, which takes the five fields, then the int mask
        // and a marker parameter; concurrent first calls may each perform the lookup.
        val localConstructor = constructorRef ?: SsoDomainProvider::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            Boolean::class.javaObjectType,
            List::class.java,
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // Each bit still set in mask makes the constructor use that parameter's default, here
        // null, instead of the passed value; the trailing null fills the marker slot.
        return localConstructor.newInstance(
            domain,
            transactionUuid,
            ssoRequired,
            oidcProviders,
            samlProviders,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: SsoDomainProvider?) {
        // A null top-level value is rejected; callers must wrap the adapter with nullSafe() to
        // write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five names are written even for null fields; whether a null pair appears depends on
        // the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("domain")
        nullableStringAdapter.toJson(writer, value.domain)
        writer.name("transaction_uuid")
        nullableStringAdapter.toJson(writer, value.transactionUuid)
        writer.name("sso_required")
        nullableBooleanAdapter.toJson(writer, value.ssoRequired)
        writer.name("oidc_providers")
        nullableListOfOIDCProviderAdapter.toJson(writer, value.oidcProviders)
        writer.name("saml_providers")
        nullableListOfSamlProviderAdapter.toJson(writer, value.samlProviders)
        writer.endObject()
    }
}
