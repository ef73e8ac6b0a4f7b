package com.brilatix.app.data.proxysdk.entities

/**
 * Every field is nullable, so consumers must handle any missing card detail.
 */
data class ProxyCardEntity(
    val cardNumber: String?,
    val photo: String?,
    val address: String?,
    val details: String?,
    val title: String?,
)
