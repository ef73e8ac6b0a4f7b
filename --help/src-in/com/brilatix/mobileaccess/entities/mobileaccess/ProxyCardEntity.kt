package com.brilatix.mobileaccess.entities.mobileaccess

/**
 * Not Serializable, unlike sibling entities; every field may be null.
 */
data class ProxyCardEntity(
    val cardNumber: String?,
    val photo: String?,
    val details: String?,
    val title: String?
)
