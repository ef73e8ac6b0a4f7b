package app.ble

import com.assaabloy.seos.access.domain.Oid
import com.assaabloy.seos.access.domain.SeosObject

object SeosObjectNameMapper : (SeosObject) -> String? {
    override fun invoke(p1: SeosObject): String? = when (p1) {
        is Oid -> SeosObjects.oidName(p1)
        else -> {
            // Only OIDs have a name; anything else yields null.
            SeosObjects.logTag
            StringBuilder(TextDecoder.decodeText("", 'Á', '\u0001'))
            Diagnostics.describe(p1)
            null
        }
    }
}
