package app.ble

import android.content.Context
import android.net.Uri

import com.assaabloy.mobilekeys.api.MobileKeys
import com.assaabloy.mobilekeys.api.MobileKeysApi
import com.assaabloy.mobilekeys.api.R
import com.assaabloy.mobilekeys.api.ble.BleScanner
import com.assaabloy.mobilekeys.api.ble.BleSessionReport
import com.assaabloy.mobilekeys.api.ble.NetworkTriggerHelper
import com.assaabloy.mobilekeys.api.ble.OpeningResult
import com.assaabloy.mobilekeys.api.ble.OpeningStatus
import com.assaabloy.mobilekeys.api.ble.OpeningTriggerAction
import com.assaabloy.mobilekeys.api.ble.OpeningTriggerMediator
import com.assaabloy.mobilekeys.api.ble.OpeningType
import com.assaabloy.mobilekeys.api.ble.Reader
import com.assaabloy.mobilekeys.api.ble.ReaderConnectionListener
import com.assaabloy.mobilekeys.api.ble.ReaderVisibilityEvent
import com.assaabloy.mobilekeys.api.ble.ScanConfiguration
import com.assaabloy.mobilekeys.api.ble.ScanStateEvent
import com.assaabloy.mobilekeys.api.ble.SessionState
import com.assaabloy.mobilekeys.api.ble.SignalFilterCreator

import java.util.Objects

import org.slf4j.Logger
import org.slf4j.LoggerFactory

// Members marked internal are also used by the scan and opening tasks.
class BleReaderController(
        internal val taskExecutor: TaskExecutor,
        private val readerListener: ReaderRangeListener,
        internal val readerModelResolver: ReaderModelResolver,
        internal val readerOperationDecider: ReaderOperationDecider,
        private val sessionFactory: DeviceSessionFactory,
        private val sessionTimers: SessionTimers
) : BleScanner, ReaderConnectionListener, BleScanListener,
        ReaderRangeListener by readerListener,
        BleDeviceListener, BleSessionListener, BleServiceClient {

    companion object {
        private val TAG = StringDecoder.decode("", '\u0019', '\u0005')
    }

    lateinit var controllerState: ControllerState

    private var pendingOpeningTriggerAction: OpeningTriggerAction? = null

    // When set, the scan is stopped instead of restarted once a session ends.
    internal var stopRequested = false

    private lateinit var bleSessionFactory: BleSessionReport

    internal var bleSessionTimeouts: Long = 0

    internal var onStoppedCallback: (() -> Unit)? = null

    internal val logger: Logger = LoggerFactory.getLogger(BleReaderController::class.java)!!


    override fun onScanStart() {
        controllerState.session.start()
        controllerState.mediator.start()
        fireEvent(ScanStateEvent.scanningStarted())
    }

    override fun onScanStop() {
        controllerState.session.stop()
        controllerState.mediator.stop()
        fireEvent(ScanStateEvent.scanningStopped())
    }

    override fun onReadersInRange() {
        controllerState.mediator.readersInRange()
        controllerState.scanController.onReadersInRange()
        readerListener.onReadersInRange()
    }

    override fun onNoReaders() {
        controllerState.mediator.noReadersInRange()
        controllerState.scanController.onNoReaders()
        readerListener.onNoReaders()
    }

    override fun onScanResult(scanResultBatch: ScanResultBatch) {
        if (controllerState.isScanning) {
            return
        }

        val isOpening = controllerState.connectionManager.isAttached()
        val reader = controllerState.session.addScanResult(scanResultBatch)

        if (isOpening) {
            return
        }

        val result = controllerState.mediator.onScanReceivedInternal(controllerState.context, reader)
        val kind = result.credentialValue
        val triggerAction = result.getTriggerAction()

        if (kind.isOneOf(ScanEventKind.FOUND, ScanEventKind.NEAR)) {
            openNetwork(reader, triggerAction.openingType(), kind == ScanEventKind.NEAR)
            return
        }

        if (kind == ScanEventKind.READY) {
            if (!isOpen(reader)) {
                openReader(triggerAction)
                return
            }
            controllerState.mediator.sessionFinished(triggerAction.getReaderAddress(), OpeningStatus.BUSY, triggerAction.openingType())
        }
    }

    internal fun isNetworkOpenable(reader: Reader): Boolean {
        if (reader.isNetworkSupported() && NetworkTriggerHelper.isNetworkAvailable(controllerState.context)) {
            val readerConnectionManager = MobileKeysApi.getInstance().readerConnectionController as ReaderConnectionManager

            return readerConnectionManager.networkReaderController
                    .openNetworkReaderSynchronous(Uri.parse(
                            controllerState.context.getString(R.string.networkreaderscheme) +
                                    StringDecoder.decodeKeyed("", '\b', '\u00af', '\u0000') + reader.networkAddress()))
        }
        return false
    }

    override fun openNetwork(reader: Reader, openingType: OpeningType, quiet: Boolean) {
        taskExecutor.execute(OpenNetworkTask(this, quiet, reader, openingType))
    }

    override fun onSessionFailed(device: BleDevice?, state: SessionState) {
        val readerAddress = DeviceAddresses.addressOf(device)
        StringBuilder(StringDecoder.decode("", '}', '\u0005'))
        StringDecoder.decodeKeyed("", '\u00cc', '\u0019', '\u0001')
        state.name

        val reader = device as Reader
        val status = OpeningStatus.BLUETOOTH_COMMUNICATION_FAILED
        onReaderConnectionFailed(reader, pendingOpeningTriggerAction?.openingType(), status)

        bleSessionFactory.onDisconnect(state)
        bleSessionFactory.onClose(status)
        controllerState.connectionPool.closeSession(bleSessionFactory, bleSessionTimeouts)

        controllerState.mediator.sessionFinished(readerAddress, status, pendingOpeningTriggerAction?.openingType())

        restartScan()
    }

    override fun onSessionDisconnected(device: BleDevice?, state: SessionState) {
        DeviceAddresses.addressOf(device)
        StringBuilder(StringDecoder.decodeKeyed("", ')', 'E', '\u0000'))
        StringDecoder.decodeKeyed("", '8', 'B', '\u0002')
        state.name

        bleSessionFactory.onDisconnect(state)
        restartScan()
    }

    override fun listReaders(): List<Reader> = controllerState.session.getDevices()

    override fun getReaderConnectionListener(): BleReaderController = this

    override fun onReaderAppeared(reader: BleDevice) {
        fireEvent(ReaderVisibilityEvent.readerAppeared(reader as Reader))
    }

    override fun onReaderDisappeared(reader: BleDevice) {
        fireEvent(ReaderVisibilityEvent.readerDisappeared(reader as Reader))
    }

    override fun onReaderUpdated(reader: BleDevice) {
        fireEvent(ReaderVisibilityEvent.readerUpdated(reader as Reader))
    }

    override fun open(reader: Reader, openingType: OpeningType) {
        if (canOpen(reader)) {
            taskExecutor.execute(OpenReaderTask(this, reader, openingType))
        }
    }

    fun hasPendingOpen(): Boolean = controllerState.scanController.isScanning()

    fun hasEnhancedTapReaders(): Boolean =
            controllerState.session.getDevices().any { it.isEnhancedTapSupported() }

    override fun onScanStatus(message: Int) {
    }

    fun connect(context: Context, bleScanConfiguration: ScanConfiguration) {
        taskExecutor.execute(ScanStarter(this, context, bleScanConfiguration))
    }

    fun createReaderFinder(configuration: ScanConfiguration, scanSource: ScanSource,
                           creator: SignalFilterCreator): ReaderFinder {
        return ReaderFinder(configuration, scanSource, this, this, creator)
    }

    override fun onReaderConnect(reader: BleDevice, protocolVersion: Int): Boolean {
        bleSessionFactory.onConnect(protocolVersion)
        return true
    }

    override fun onMessageReceived(reportBytes: ByteArray) {
        val eotReport = EotReport(reportBytes)

        bleSessionFactory.onEotReceived(eotReport)

        controllerState.connectionManager.endSession()
        controllerState.connectionPool.closeSession(bleSessionFactory, bleSessionTimeouts)

        controllerState.mediator.sessionFinished(pendingOpeningTriggerAction?.getReaderAddress(), bleSessionFactory.openingStatus,
                pendingOpeningTriggerAction?.openingType())

        when (eotReport.status) {
            OpeningStatus.SUCCESS -> {
                onReaderConnectionClosed(
                        pendingOpeningTriggerAction?.reader(),
                        OpeningResult(eotReport.status, eotReport.detail, pendingOpeningTriggerAction?.openingType()))
            }
            else -> {
                onReaderConnectionFailed(pendingOpeningTriggerAction?.reader(), pendingOpeningTriggerAction?.openingType(), eotReport.status)
            }
        }
    }

    override fun sendFragment(data: ByteArray) {
        bleSessionFactory.sendingFragment(data)
    }

    override fun onFragmentReceived(data: ByteArray) {
        bleSessionFactory.fragmentReceived(data)
    }

    override fun onSessionStateChanged(stateChange: SessionState) {
        if (stateChange == SessionState.CLOSED) {
            bleSessionFactory.onClose()
        } else {
            val state = stateChange.name.let { name ->
                name.substring(0, 1).toUpperCase() + name.toLowerCase().substring(1).replace(
                        StringDecoder.decodeKeyed("", '\u0099', 'l', '\u0001'),
                        StringDecoder.decodeKeyed("", '\u0090', '\u001f', '\u0002'))
            }

            bleSessionFactory.logEvent(String.format(StringDecoder.decodeKeyed("", '\u00cf', 'V', '\u0003'), state))
        }
    }

    override fun onReaderConnectionClosed(reader: Reader?, openingResult: OpeningResult) {
        fireEvent(ConnectionStateEvent.closed(reader, openingResult))
    }

    override fun onReaderConnectionFailed(reader: Reader?, openingType: OpeningType?, status: OpeningStatus) {
        fireEvent(ConnectionStateEvent.failed(reader, openingType, status))
    }

    override fun onReaderConnectionOpened(reader: Reader?, openingType: OpeningType) {
        fireEvent(ConnectionStateEvent.opened(reader, openingType))
    }

    override fun onOpeningTimeout(timeout: SessionTimeout, delay: Long) {
        bleSessionFactory.onTimeout(timeout)

        controllerState.connectionManager.endSession()
        controllerState.connectionManager.disconnect()

        onReaderConnectionFailed(pendingOpeningTriggerAction?.reader(),
                pendingOpeningTriggerAction?.openingType(), OpeningStatus.TIMED_OUT)

        restartScan()
    }

    override fun onSessionError() {
    }

    data class ControllerState(val owner: ScannerHost,
                               val context: Context,
                               val session: ReaderFinder,
                               val mediator: OpeningTriggerMediator,
                               val connectionPool: BlePool,
                               val configuration: ScanConfiguration,
                               val scanController: ScanController,
                               val connectionManager: ReaderSessionManager,
                               var isScanning: Boolean = false)

    override fun getScanConfiguration(): ScanConfiguration {
        return controllerState.configuration
    }

    internal fun openReader(invokeOpening: OpeningTriggerAction) {
        StringBuilder(StringDecoder.decodeKeyed("", '\u009c', '\\', '\u0003'))
        Objects.toString(invokeOpening.action())
        StringDecoder.decode("", '\u0092', '\u0002')
        Objects.toString(invokeOpening.openingType())

        if (!getBleService().tryAcquire(this)) {
            onReaderConnectionFailed(invokeOpening.reader(), invokeOpening.openingType(), OpeningStatus.BUSY)
            return
        }

        val reader = invokeOpening.reader()
        if (canOpen(invokeOpening.reader())) {
            controllerState.scanController.pauseScan()

            bleSessionFactory = BleSessionReport(invokeOpening)
            val session = sessionFactory.newDeviceSession(
                    getScanConfiguration().readerConnectionParams,
                    this,
                    taskExecutor,
                    sessionTimers)

            val isOpen = controllerState.connectionManager.open(reader, session)

            if (isOpen) {
                pendingOpeningTriggerAction = invokeOpening

                controllerState.connectionPool.markOpened()

                onReaderConnectionOpened(reader, invokeOpening.openingType())
                return
            }
            scheduleScan()
        }
        getBleService().requestRelease(this)
    }

    private fun restartScan() {
        getBleService().requestRelease(this)

        if (stopRequested) {
            stopScan()
            return
        }
        scheduleScan()
    }

    fun scheduleScan() {
        taskExecutor.execute(ScanScheduler(this))
    }

    fun stopScan(callback: (() -> Unit)? = null) {
        taskExecutor.execute(StopScanTask(this, callback))
    }

    fun resumeScanIfIdle() {
        if (!controllerState.connectionManager.isAttached()) {
            controllerState.scanController.resumeScan()
        }
    }

    fun getMobileKeys(): MobileKeys {
        return MobileKeysApi.getInstance().mobileKeys
    }

    fun getKeyStorage(): KeyStorage {
        return (getMobileKeys() as MobileKeysInternal).keyStorage
    }

    internal fun getBleService(): BleService {
        return (getMobileKeys() as MobileKeysImpl).bleService
    }

    // Only checks that a reader session is attached, not which reader it belongs to.
    private fun isOpen(device: Reader): Boolean {
        if (controllerState.connectionManager.getConnectedDevice() as? Reader == null) {
            return false
        }
        return controllerState.connectionManager.isAttached()
    }

    private fun canOpen(device: Reader): Boolean {
        return !isOpen(device)
    }

    private fun fireEvent(event: Any) {
        InternalEventBus.getInstance(controllerState.context).post(event)
    }
}
