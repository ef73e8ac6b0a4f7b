package com.brilatix.livesafe.data.di

/**
 * Keys count as valid only when both key and secretKey are non-blank.
 */
interface LivesafeKeysProvider {

    val key: String?

    val secretKey: String?

    val areKeysValid: Boolean
        get() = !key.isNullOrBlank() && !secretKey.isNullOrBlank()
}
