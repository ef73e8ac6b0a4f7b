package co.rallaro.sdk.services

import java.util.Date

/**
 * Wall-clock time, so the value moves when the device clock is changed.
 */
class SessionTime {
    companion object {
        /** Current time in milliseconds since the epoch. */
        @JvmStatic
        fun now(): Long = Date().time
    }
}
