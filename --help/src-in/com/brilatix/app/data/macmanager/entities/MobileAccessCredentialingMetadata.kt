package com.brilatix.app.data.macmanager.entities

import com.brilatix.entities.macmanager.MobileAccessCredentialingEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Every property has a default, so any key may be absent from the JSON; the adapter below relies
 * on this when building through the defaults constructor.
 */
@JsonClass(generateAdapter = true)
data class MobileAccessCredentialingMetadata(
    @Json(name = "onboarding_flow_type")
    val onboardingFlowType: OnboardingFlowType? = null,
    @Json(name = "request_credentials_message")
    val noCredentialsMessage: String? = null,
    @Json(name = "show_request_access_button")
    val showRequestAccessButton: Boolean? = false,
    @Json(name = "access_token")
    val accessToken: String? = null,
    @Json(name = "server_name")
    val serverName: String? = null,
    @Json(name = "config_name")
    val configName: String? = null,
    @Json(name = "site_name")
    val siteName: String? = null,
) : Serializable {

    /**
     * Maps one to one onto the domain entity in the same property order; a null flow type stays
     * null instead of being converted.
     */
    fun toDomainEntity(): MobileAccessCredentialingEntity =
        MobileAccessCredentialingEntity(
            onboardingFlowType?.toDomainEntity(),
            noCredentialsMessage,
            showRequestAccessButton,
            accessToken,
            serverName,
            configName,
            siteName,
        )
}
