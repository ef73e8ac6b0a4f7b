package co.rallaro.radar.util

/**
 * Lower-case hexadecimal encoding of bytes.
 */
object Hex {

    private val DIGITS = "0123456789abcdef".toCharArray()

    @JvmStatic
    fun encodeHex(data: ByteArray): CharArray {
        val out = CharArray(data.size * 2)
        data.forEachIndexed { i, b ->
            out[i * 2] = DIGITS[(b.toInt() shr 4) and 0x0F]
            out[i * 2 + 1] = DIGITS[b.toInt() and 0x0F]
        }
        return out
    }
}
