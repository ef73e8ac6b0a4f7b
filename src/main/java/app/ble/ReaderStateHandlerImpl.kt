/*
 * Turns reader connection state into network connection events tagged with the handler's name:
 * opened and closed events come from getters, and a status word becomes an info event.
 */
package app.ble

import com.assaabloy.mobilekeys.api.ReaderConnectionInfoType
import com.assaabloy.mobilekeys.api.network.NetworkConnectionEvent
import com.assaabloy.seos.access.apdu.StatusWord

import org.slf4j.Logger
import org.slf4j.LoggerFactory

internal class ReaderStateHandlerImpl(
    private val name: String,
    private val info: ReaderInfo
) : ReaderStateHandler {

    override val logger: Logger = LoggerFactory.getLogger(ReaderStateHandlerImpl::class.java)!!

    override val transport: ReaderInfo get() = info

    /**
     * Being a getter, it builds a new event on each read.
     */
    override val credential: NetworkConnectionEvent get() = NetworkConnectionEvent.connectionOpened(appletId)

    /**
     * Every event this class builds uses this constructor name as its applet id.
     */
    override val appletId: String get() = name

    override fun onEvent(
        callback: ConnectionCallback
    ) {
        callback.dispatch()
    }

    override val session: NetworkConnectionEvent get() = NetworkConnectionEvent.connectionClosed(appletId)

    override fun handleStatusWord(statusWord: StatusWord): NetworkConnectionEvent {
        // The status word is mapped to a ReaderConnectionInfoType for the event.
        return NetworkConnectionEvent.connectionInfo(
            appletId,
            ReaderConnectionInfoType.fromStatusWord(statusWord)
        )
    }
}
