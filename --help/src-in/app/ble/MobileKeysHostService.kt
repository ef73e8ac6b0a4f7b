package app.ble

import android.annotation.TargetApi
import android.nfc.cardemulation.HostApduService
import android.os.Build
import android.os.Bundle
import android.os.Handler
import com.assaabloy.mobilekeys.api.MobileKeys
import com.assaabloy.mobilekeys.api.MobileKeysApi
import com.assaabloy.mobilekeys.api.ReaderConnectionInfoType
import com.assaabloy.mobilekeys.api.hce.NfcParameters
import com.assaabloy.mobilekeys.api.session.ReaderSession
import com.assaabloy.seos.access.apdu.ApduCommand
import com.assaabloy.seos.access.apdu.StatusWord
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Host card emulation service to support mobile key functionality.
 */
@TargetApi(Build.VERSION_CODES.KITKAT)
open class MobileKeysHostService : HostApduService(), ReaderStateHandler {
    private val log = LoggerFactory.getLogger(MobileKeysHostService::class.java)!!
    private val handler = Handler()

    // One instance, so that a pending session timeout can be removed again
    private val closeSessionTask = Runnable { closeActiveSession() }

    private var deactivationReason = -1
    override val logger: Logger
        get() = log
    override val credential: Any
        get() = ServiceHelper.defaultCredential()

    private lateinit var session: ReaderSession

    open val nfcParameters: NfcParameters
        get() = MobileKeysApi.getInstance().readerConnectionController.nfcParameters

    private fun shouldAttemptNfc(): Boolean {
        val params = nfcParameters
        return params.attemptNfcPredicate().attemptNfc()
    }

    private val readerState: ConnectionState
        get() = (mobileKeys as ConnectionStateProvider).connectionState

    // True when the endpoint is personalized and holds at least one key
    private fun hasPersonalizedKeys(): Boolean {
        return try {
            mobileKeys.endpointInfo.isPersonalized && mobileKeys.listMobileKeys().isNotEmpty()
        } catch (e: Exception) {
            false
        }
    }

    private fun closeActiveSession() {
        if (readerState.awaitDeactivation(this, TIMEOUT_MS)) {
            handler.removeCallbacks(closeSessionTask)
            session.close()
        }
    }

    open val isReadyForApdu: Boolean
        get() = hasPersonalizedKeys() && shouldAttemptNfc() && (PowerUtils.isScreenOn(applicationContext) || allowsNfcWithScreenOff())

    private fun allowsNfcWithScreenOff(): Boolean {
        val params = nfcParameters
        return params.attemptNfcWithScreenOff()
    }

    private val timeoutMillis: Long
        private get() {
            val timeoutMillis = nfcParameters.timeout().toLong()
            return if (timeoutMillis <= 0) {
                Integer.MAX_VALUE.toLong()
            } else timeoutMillis
        }

    // Handles a status word from the reader
    override fun handleStatusWord(statusWord: StatusWord): Any? {
        val connectionInfoType = ReaderConnectionInfoType.fromStatusWord(statusWord)
        return ServiceHelper.handleConnectionType(connectionInfoType)
    }

    override val transport: Transport
        get() = Transport.getInstance(this)
    override val deactivationSession: Any
        get() = ServiceHelper.sessionFor(deactivationReason)
    override val serviceString: String
        get() = TextDecoder.decodeTextWithKeys("", 197.toChar(), 36.toChar(), 1.toChar())

    override fun onEvent(connector: Connector) {
        connector.handleEvent()
    }

    open val mobileKeys: MobileKeys
        get() = MobileKeysApi.getInstance().mobileKeys

    open fun createReaderSession(): ReaderSession {
        return ReaderSessionFactory.create(mobileKeys, this)
    }

    override fun onDeactivated(reason: Int) {
        deactivationReason = reason
        closeActiveSession()
    }

    override fun processCommandApdu(apdu: ByteArray,
                                    extras: Bundle?): ByteArray? {
        if (!isReadyForApdu) {
            return null
        }
        if (!readerState.isReadyFor(this)) {
            if (!readerState.canStartSession(this)) {
                return null
            }
            session = createReaderSession()
        }
        handler.removeCallbacks(closeSessionTask)
        val response = session.process(ApduCommand.parse(apdu)).toBytes()
        handler.postDelayed(closeSessionTask, timeoutMillis)
        return response
    }

    companion object {
        private const val TIMEOUT_MS: Long = 2000
    }
}
