package app.ble

import org.slf4j.Logger
import org.slf4j.LoggerFactory
import java.util.Objects

internal class PassThroughFilter : EventProcessor {
    val log: Logger = LoggerFactory.getLogger(PassThroughFilter::class.java)

    override fun filterEvent(attributes: Attributes): Attributes? {
        val type = attributes.type.eventName
        val values = Objects.toString(attributes.values)
        return attributes
    }
}
