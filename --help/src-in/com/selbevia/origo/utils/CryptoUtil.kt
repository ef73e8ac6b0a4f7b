package com.selbevia.origo.utils

import com.assaabloy.mobilekeys.common.tools.HexUtils
import java.nio.charset.Charset
import java.security.MessageDigest

/**
 * ISO-8859-1 maps every byte to one char, so any byte array converts without loss.
 */
internal fun bytesToISO8859String(bytes: ByteArray): String {
    return String(bytes, Charset.forName("ISO8859-1"))
}

/**
 * Any digest failure is rethrown unchecked, wrapped in RuntimeException.
 */
@Throws(RuntimeException::class)
internal fun sha1HashInHex(toHash: String): String {
    return try {
        val bytes =
            MessageDigest.getInstance("SHA-1").digest(toHash.toByteArray(Charset.forName("UTF-8")))
        HexUtils.toHex(bytes).lowercase()
    } catch (e: Exception) {
        throw RuntimeException(e)
    }
}
