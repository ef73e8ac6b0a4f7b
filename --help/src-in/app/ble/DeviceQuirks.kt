package app.ble

import android.os.Build
import java.util.Locale
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class DeviceQuirks @JvmOverloads constructor(
    val predicates: Set<(String, String, String) -> Boolean> = setOf(
        { m, md, p ->
            m == StringDecoder.decode("", '\u00d8', '\u0002') &&
                p == StringDecoder.decodeExtended("", '\u00f3', '\u000c', '\u0001')
        }
    )
) {

    private val logger: Logger = LoggerFactory.getLogger(DeviceQuirks::class.java)!!

    // Picks the connection mode depending on whether any predicate matches this device.
    fun evaluate(): ConnectionParams.Mode {
        val matched = predicates.any { predicate ->
            predicate(manufacturer, model, product)
        }
        return if (matched) ConnectionParams.Mode.WORKAROUND else ConnectionParams.Mode.DEFAULT
    }

    companion object {
        private val fallback = StringDecoder.decode("", '0', '\u0002')
        private val manufacturer = Build.MANUFACTURER?.lowercase(Locale.getDefault()) ?: fallback
        private val product = Build.PRODUCT?.lowercase(Locale.getDefault()) ?: fallback
        private val model = Build.MODEL?.lowercase(Locale.getDefault()) ?: fallback
    }
}
