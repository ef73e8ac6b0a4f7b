/*
 * Builds an error-type attribute event from an optional ApiException, recording its message and
 * error-code name, with either value empty when the exception or code is null, plus a fixed count.
 */
package app.ble

import com.assaabloy.mobilekeys.api.internal.util.ApiException
import java.util.Collections

internal class ApiErrorEvent(exception: ApiException?) : BaseAttributes(Attributes.Type.ERROR,
        keyMessage to exception?.messageOf().orEmpty(),
        keyErrorName to exception?.errorCode?.name.orEmpty()) {

    companion object {
        private var keyErrorName = ""
        private var keyMessage = ""
        private var keyCount = ""

        /**
         * The keys are set once when the companion loads, before any constructor reads them.
         */
        init {
            keyErrorName = StringDecoder.decodeShifted(keyErrorName, 'd', '\u00de', '\u0002')
            keyMessage = StringDecoder.decode(keyMessage, '\u0099', '\u0002')
            keyCount = StringDecoder.decodeShifted(keyCount, 'X', '-', '\u0002')
            keyErrorName = StringDecoder.decodeShifted("", '\u00f4', '\u00c4', '\u0003')
            keyMessage = StringDecoder.decode("", '\u00b5', '\u0004')
            keyCount = StringDecoder.decode("", '\u0098', '\u0000')
        }
    }

    /**
     * Returns a one-entry immutable map, so each error event counts as exactly one.
     */
    override val numbers: Map<String, Number> get() = Collections.singletonMap(keyCount, 1)
}
