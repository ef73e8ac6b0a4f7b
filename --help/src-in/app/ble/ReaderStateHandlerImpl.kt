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

    private val logger: Logger = LoggerFactory.getLogger(ReaderStateHandlerImpl::class.java)!!

    override fun getTransport(): ReaderInfo {
        return info
    }

    override fun getCredential(): NetworkConnectionEvent {
        return NetworkConnectionEvent.connectionOpened(getAppletId())
    }

    override fun getLogger(): Logger {
        return logger
    }

    override fun getAppletId(): String {
        return name
    }

    override fun onEvent(
        callback: ConnectionCallback
    ) {
        callback.dispatch()
    }

    override fun getSession(): NetworkConnectionEvent {
        return NetworkConnectionEvent.connectionClosed(getAppletId())
    }

    override fun handleStatusWord(statusWord: StatusWord): NetworkConnectionEvent {
        return NetworkConnectionEvent.connectionInfo(
            getAppletId(),
            ReaderConnectionInfoType.fromStatusWord(statusWord)
        )
    }
}
