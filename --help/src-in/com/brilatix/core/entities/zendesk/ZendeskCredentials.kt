package com.brilatix.core.entities.zendesk

import java.io.Serializable

/**
 * Serializable so it can be passed between screens in a Bundle or Intent.
 */
data class ZendeskCredentials(
    val email: String,
    val firstName: String,
    val lastName: String,
    val zendeskUrl: String,
    val zendeskAppId: String,
    val zendeskClientId: String
) : Serializable
