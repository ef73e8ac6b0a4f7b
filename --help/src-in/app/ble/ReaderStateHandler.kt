package app.ble

import com.assaabloy.seos.access.apdu.StatusWord

import org.slf4j.Logger

interface ReaderStateHandler {
    val session: CredentialSession
    val credential: Any
    val transport: Any
    val appletId: String
    val logger: Logger

    fun onEvent(connectionCallback: ConnectionCallback)
    fun handleStatusWord(sw: StatusWord): Any? = null
}
