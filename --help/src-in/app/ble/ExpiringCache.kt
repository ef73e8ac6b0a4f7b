package app.ble

import android.os.SystemClock
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class ExpiringCache(val timeoutMillis: Int = 5000)
    : EventFilter {

    val logger: Logger = LoggerFactory.getLogger(ExpiringCache::class.java)!!
    var cachedEntry: Pair<Long, ObjectDescriptor>? = null

    private fun ObjectDescriptor.cacheDescriptor(): ObjectDescriptor? {
        val previous = cachedEntry?.second
        cachedEntry = SystemClock.elapsedRealtime() to this
        if (previous != null) {
            // parts of a debug message that is no longer logged
            StringBuilder(StringDecoder.decode("", '\u00e2', '\u0001'))
            LogFormatter.format(previous)
            StringDecoder.decodeShifted("", '\u0095', '\u00fb', '\u0003')
            return previous
        }
        return null
    }

    private fun Pair<Long, Attributes>.isExpired(): Boolean =
            SystemClock.elapsedRealtime() > first + timeoutMillis

    private fun PendingEvent.expireEntry(): ObjectDescriptor? {
        val previous = cachedEntry?.second
        if (previous != null) {
            cachedEntry = null
            return previous.copy(code = code, value = value)
        }
        // parts of a debug message that is no longer logged
        LogFormatter.format(this)
        StringDecoder.decode("", 'j', '\u0003')
        return null
    }

    private fun Attributes.applyCache(): Attributes? {
        return when (this) {
            is ObjectDescriptor -> cacheDescriptor()
            is PendingEvent -> expireEntry()
            else -> this
        }
    }

    override fun filterAndRestore(events: Iterable<Attributes>): Iterable<Attributes> {
        val transformed = events.mapNotNull { it.applyCache() }
        return cachedEntry?.takeIf { it.isExpired() }?.let {
            cachedEntry = null
            transformed + it.second
        } ?: transformed
    }
}
