package app.ble

import org.slf4j.LoggerFactory

class DefaultEventListener : SecureElementListener {
    private val logger = LoggerFactory.getLogger(DefaultEventListener::class.java)!!

    override fun notifyText(message: String) = Unit

    override fun notifyReset() = Unit

    override fun notifyKey(keyEvent: Attributes) {
        keyEvent.data.clear()
    }

    override fun notifyError(message: String, status: Int) =  Unit

    override fun notifyKeyDetails(keyDetails: Attributes.KeyDetails) = Unit

}
