package com.selbevia.origo.utils

import com.selbevia.origo.api.OrigoAdditionalMetadata
import com.selbevia.origo.api.OrigoMobileKeysApi

/**
 * On any failure the stack trace is printed and the hashes gathered so far are returned, possibly
 * none.
 */
@Throws
internal fun getCredentialSerialNumberHashes(): List<String> {
    val credentialSerialNumberHashes = ArrayList<String>()

    try {
        OrigoMobileKeysApi.getInstance().mobileKeys.listMobileKeys().indices.forEach { i ->
            val originMetadata = OrigoAdditionalMetadata(i)
            // A key without a serial number adds "" so list positions still line up.
            val credentialSerialNumberHash = originMetadata.credentialSerialNumber ?: ""
            credentialSerialNumberHashes.add(credentialSerialNumberHash)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return credentialSerialNumberHashes
}
