package com.brilatix.livesafe.data.di

/**
 * Keys count as valid when at least one of key or secretKey is non-blank, not both.
 */
interface LivesafeKeysProvider {

    val key: String?

    val secretKey: String?

    val areKeysValid: Boolean
        get() = !key.isNullOrBlank() || !secretKey.isNullOrBlank()
}
