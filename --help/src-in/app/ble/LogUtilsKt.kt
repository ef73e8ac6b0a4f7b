package app.ble

import org.slf4j.Logger
import org.slf4j.LoggerFactory

fun Int.toPaddedHex(): String {
    return this
        .toLong().and(0xffffffff)
        .toString(16)
        .padStart(8, '0')
}

private inline fun <reified T : Any> T.classLogger(): Logger {
    return LoggerFactory.getLogger(T::class.java)!!
}

private inline fun <reified T : Any> T.loggerFor(): Logger {
    return LoggerFactory.getLogger("${T::class.java.simpleName}-${identityHash()}")
}

fun <T> T.identityHash(): String {
    return System.identityHashCode(this).toPaddedHex()
}
