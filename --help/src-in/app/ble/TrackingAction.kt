package app.ble

import java.util.Objects
import java.util.concurrent.TimeUnit

internal class TrackingAction(private val tracker: EventTracker) : (Attributes) -> Unit {

    fun track(attributes: Attributes) {
        val values = attributes.values.toMutableMap()
        val hours = TimeUnit.MILLISECONDS.toHours(tracker.session.durationMillis)
        values[StringDecoder.decodeShifted("", 'd', '\u00ba', '\u0000')] = hours
        values[StringDecoder.decode("", 'W', '\u0001')] = tracker.device.deviceId
        tracker.flush()
        // parts of a debug message that is no longer logged
        StringBuilder(StringDecoder.decode("", 'H', '\u0002'))
        Objects.toString(attributes.type)
        StringDecoder.decodeShifted("", '\u00f9', '\u0091', '\u0000')
        tracker.getAnalytics().trackMap(attributes.type.eventName, values)
    }

    override fun invoke(attributes: Attributes) {
        track(attributes)
    }
}
