package app.ble

import com.assaabloy.mobilekeys.common.tools.HexUtils

import java.nio.ByteBuffer
import java.util.UUID

fun UUID.asByteArray(): ByteArray {
    return ByteBuffer.wrap(ByteArray(16))
        .putLong(this.mostSignificantBits)
        .putLong(this.leastSignificantBits)
        .array()
}

fun String.decodeHex(): ByteArray {
    return HexUtils.toBytes(this)
}

fun ByteArray.toHexString(): String {
    return HexUtils.toHex(this)
}
