package com.brilatix.entities.macmanager

import com.brilatix.app.data.macmanager.entities.MobileAccessCredentialingMetadata
import java.io.Serializable

data class MobileAccessCredentialingEntity(
        val onboardingFlowType: OnboardingFlowTypeEntity?,
        val noCredentialsMessageKey: String?,
        val showRequestAccessButton: Boolean?,
        val accessToken: String?,
        val serverName: String?,
        val configName: String?,
        val siteName: String?
): Serializable {
    /**
     * Arguments are positional, so their order must match the MobileAccessCredentialingMetadata
     * constructor; a null onboardingFlowType stays null and accessToken is copied as is.
     */
    fun toDataEntity() = MobileAccessCredentialingMetadata(
            onboardingFlowType?.toDataEntity(), noCredentialsMessageKey,
            showRequestAccessButton, accessToken, serverName, configName, siteName)
}
