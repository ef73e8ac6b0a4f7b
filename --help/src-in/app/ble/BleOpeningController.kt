package app.ble

import android.content.Context
import com.assaabloy.mobilekeys.api.MobileKeys
import com.assaabloy.mobilekeys.api.MobileKeysApi
import com.assaabloy.mobilekeys.api.ble.BleSessionReport
import com.assaabloy.mobilekeys.api.ble.Device
import com.assaabloy.mobilekeys.api.ble.OpeningResult
import com.assaabloy.mobilekeys.api.ble.OpeningStatus
import com.assaabloy.mobilekeys.api.ble.OpeningTriggerAction
import com.assaabloy.mobilekeys.api.ble.OpeningType
import com.assaabloy.mobilekeys.api.ble.Reader
import com.assaabloy.mobilekeys.api.ble.ReaderConnectionListener
import com.assaabloy.mobilekeys.api.ble.SessionState
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import java.util.Locale

class BleOpeningController(
    private val mainThreadRunner: MainThreadRunner,
    private val bleCallbacks: SessionFactory,
    private val openingFactory: ReaderRegistry,
    private val readerFilter: EventBus
) : ServerOptions, ConnectionCallbacks, ConnectionListener2, ReaderConnectionListener {

    private val log: Logger = LoggerFactory.getLogger(BleOpeningController::class.java)

    private lateinit var connector: ConnectionCallback
    private lateinit var settings: Settings
    private var scanner: BleConnector? = null
    private var retryAction: (() -> Unit)? = null
    private var context: Context? = null
    private lateinit var keyHolder: BleServer
    private var session: OpeningSession? = null
    private var timeoutMillis: Long = 0L
    private var reconnectEnabled: Boolean = false

    private val mobileKeys: MobileKeys
        get() = MobileKeysApi.getInstance().mobileKeys

    private val bleService: BleService
        get() = (mobileKeys as MobileKeysImpl).bleService

    private val mobileKeysAsBle: BleMobileKeys?
        get() = mobileKeys as? BleMobileKeys

    fun releaseResources() {
        scanner?.stopScan()
        if (::keyHolder.isInitialized) {
            keyHolder.stop()
        }
    }

    fun attachContext(context: Context) {
        mainThreadRunner.runOnMainThread(ScanStartTask(this, context))
    }

    fun scheduleRetry(retry: (() -> Unit)? = null) {
        mainThreadRunner.runOnMainThread(RetryTask(this, retry))
    }

    fun startDiscovery() {
        mainThreadRunner.runOnMainThread(StartDiscoveryTask(this))
    }

    override fun onScanStarted() {
    }

    override fun onDeviceFound(device: DeviceInfo2): DeviceSession? {
        if (!bleService.isMatching(device)) return null

        val address = device.address()
        val name = device.name
        val state = settings.buildState()
        val reader = ReaderOpener(address, name, state)
        val action = OpeningTriggerAction.openReader(reader, OpeningType.PROXIMITY_ENHANCED)
        val sessionReport = BleSessionReport(action)
        session = OpeningSession(device, action, sessionReport)
        connector.prepareOpening()
        device.address()
        val reader2 = action.reader()
        val openingType = action.openingType()
        onReaderConnectionOpened(reader2, openingType)
        return openingFactory.createSession(settings, this, mainThreadRunner, readerFilter)
    }

    override fun onEotReceived2(bs: ByteArray) {
        session?.let {
            val eotReport = EotReport(bs)
            it.report.onEotReceived(eotReport)
            if (eotReport.status == OpeningStatus.SUCCESS) {
                val status = eotReport.status
                val details = eotReport.details
                val reader = it.action.reader()
                onReaderConnectionClosed(reader, OpeningResult(status, details, it.action.openingType()))
            } else {
                val reader = it.action.reader()
                val openingType = it.action.openingType()
                val status = eotReport.status
                onReaderConnectionFailed(reader, openingType, status)
            }
            connector.startWaitingForEot(it.report, timeoutMillis)
        }
    }

    override fun onReaderConnectionOpened(reader: Reader, type: OpeningType) {
        val eventDispatcher = EventDispatcher.getInstance(context)
        val event = ConnectionEventFactory.createOpened(reader, type)
        eventDispatcher.post(event)
    }

    override fun onScanStopped() {
    }

    override fun onDeviceStateChanged() {
    }

    override fun onConnected() {
    }

    override fun onSessionStateChanged(device: DeviceInfo2?, newState: SessionState) {
        DeviceLogger.logDevice(device)
        session?.let {
            it.report.onDisconnect(newState)
            if (device === it.device) {
                bleService.disconnect(device)
                if (reconnectEnabled) {
                    scheduleRetry()
                }
            }
        }
    }

    override fun onSessionOpened(equals: Int) {
    }

    override fun onBondingChanged() {
    }

    override fun onCharacteristicRead() {
    }

    override fun onDescriptorWritten() {
    }

    override fun onSendingFragment(bs: ByteArray) {
        session?.report?.sendingFragment(bs)
    }

    override fun onFragmentReceived(bs: ByteArray) {
        session?.report?.fragmentReceived(bs)
    }

    override fun onDisplayChanged() {
    }

    override fun onReaderConnectionFailed(reader: Reader?, type: OpeningType?, status: OpeningStatus) {
        val eventDispatcher = EventDispatcher.getInstance(context)
        val event = ConnectionEventFactory.createFailed(reader, type, status)
        eventDispatcher.post(event)
    }

    override fun onReaderConnectionClosed(reader: Reader?, result: OpeningResult) {
        val eventDispatcher = EventDispatcher.getInstance(context)
        val event = ConnectionEventFactory.createClosed(reader, result)
        eventDispatcher.post(event)
    }

    override fun onTimeoutReached(timeout: TimeoutType, delay: Long) {
        scanner?.setScanEnabled(false)
        session?.report?.onTimeout(timeout)
        val reader = session?.action?.reader()
        val openingType = session?.action?.openingType()
        onReaderConnectionFailed(reader, openingType, OpeningStatus.TIMED_OUT)
    }

    override fun onConnecting() {
    }

    override fun logSessionState(state: SessionState) {
        session?.let { sess ->
            if (state == SessionState.CLOSED) {
                sess.report.onClose()
            } else {
                // Turns an enum name like SOME_STATE into "Some state"
                val name = state.name
                val first = name[0]
                val upper = first.uppercaseChar()
                val rest = name.drop(1)
                val lower = rest.lowercase(Locale.getDefault())
                val replaced = lower.replace('_', ' ')
                val line = "" + upper + replaced
                sess.report.logEvent(eefffe.b0424ФФ0424042404240424("", '\u00f2', '7', '\u0001') + line)
            }
        }
    }

    data class OpeningSession(
        val device: Device,
        val action: OpeningTriggerAction,
        val report: BleSessionReport
    )
}
