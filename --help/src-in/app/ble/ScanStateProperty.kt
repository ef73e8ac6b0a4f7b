package app.ble

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer

class ScanStateProperty(receiver: BleOpeningController) : MutablePropertyReference0(receiver) {
    override fun get(): Any? = (receiver as BleOpeningController).keyHolder
    override fun set(value: Any?) {
        (receiver as BleOpeningController).keyHolder = value as KeyHolder?
    }

    override fun getName(): String = StringDecoder.decode("", '\u00b6', '\u0000')
    override fun getSignature(): String = StringDecoder.decodeWithKey("", '\u0006', 'K', '\u0002')
    override fun getOwner(): KDeclarationContainer = BleOpeningController::class
}
