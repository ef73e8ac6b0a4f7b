package com.brilatix.app.data.sso.entities

import com.brilatix.entities.sso.SamlProviderEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SamlProvider(
    @Json(name = "uuid") val uuid: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "idp_entity_id") val idpEntityId: String? = null,
    @Json(name = "single_signon_service") val singleSignonService: String? = null,
    @Json(name = "single_signout_service") val singleSignoutService: String? = null,
    @Json(name = "created_at") val createdAt: String? = null,
    @Json(name = "updated_at") val updatedAt: String? = null,
    @Json(name = "issuer_id") val issuerId: String? = null,
    @Json(name = "relay_state") val relayState: String? = null,
    @Json(name = "callback_uri") val callbackUri: String? = null,
) : Serializable {

    /**
     * Copies every field one-to-one. Adding a property means updating this mapping and the JSON
     * adapter's option list together.
     */
    fun toDomainEntity(): SamlProviderEntity = SamlProviderEntity(
        uuid = uuid,
        name = name,
        idpEntityId = idpEntityId,
        singleSignonService = singleSignonService,
        singleSignoutService = singleSignoutService,
        createdAt = createdAt,
        updatedAt = updatedAt,
        issuerId = issuerId,
        relayState = relayState,
        callbackUri = callbackUri
    )
}
