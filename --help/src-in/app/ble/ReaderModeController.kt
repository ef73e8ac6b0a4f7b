package app.ble

import android.content.Context
import com.assaabloy.mobilekeys.api.MobileKeys
import com.assaabloy.mobilekeys.api.ble.BluetoothMode
import com.assaabloy.mobilekeys.api.ble.ScanConfiguration
import java.util.concurrent.Semaphore

class ReaderModeController(
    private val context: Context,
    private val scanConfiguration: ScanConfiguration,
    val dispatcher: EventDispatcher,
    private val mobileKeys: MobileKeys
) : ModeChangeDispatcher.Listener, ReaderListener {

    lateinit var central: BleReaderController
    private lateinit var peripheral: BleOpeningController

    private val bluetoothMode: BluetoothMode
        get() = scanConfiguration.bluetoothMode()

    override fun resumeDual() {
        if (bluetoothMode == BluetoothMode.DUAL) {
            peripheral.attachContext(context)
            peripheral.startDiscovery()
        }
    }

    override fun stopPeripheralIfDual() {
        if (bluetoothMode == BluetoothMode.DUAL) {
            peripheral.stopAdvertising()
        }
    }

    override fun onReady() {
    }

    override fun shutdown() {
        if (bluetoothMode.central) {
            central.resetSession()
        }
        if (bluetoothMode.peripheral) {
            peripheral.releaseResources()
        }
    }

    fun applyModeAndWait(
        mode: BluetoothMode = bluetoothMode,
        resetCallbacks: Boolean = true,
        onComplete: (() -> Unit)? = null
    ) {
        if (resetCallbacks) {
            scanConfiguration.bВ0412ВВВВ()
        }
        // One permit is taken per active role; the completion worker waits until all are released.
        val waitCount = listOf(mode.peripheral, mode.central).count { it }
        val semaphore = Semaphore(waitCount)
        if (mode.peripheral) {
            semaphore.acquire()
            peripheral.scheduleRetry(PeripheralSemaphoreRelease(semaphore))
        }
        if (mode.central) {
            semaphore.acquire()
            central.scheduleAction(CentralSemaphoreRelease(semaphore))
        }
        if (onComplete != null) {
            onComplete.let { callback ->
                newWorker(SemaphoreAcquireAction(this, semaphore, waitCount, callback))
            }
        }
    }

    fun applyCurrentMode() {
        switchMode(bluetoothMode, true)
    }

    fun startScanning(mode: BluetoothMode) {
        if (mode.central) {
            central.startScan(context, scanConfiguration)
        }
        if (mode.peripheral && mode == BluetoothMode.PERIPHERAL) {
            peripheral.attachContext(context)
        }
    }

    fun switchMode(mode: BluetoothMode = bluetoothMode, withCallback: Boolean = true) {
        if (withCallback) {
            scanConfiguration.b0412ВВВВВ(this)
        }
        if (mode.central) {
            central.scheduleScan()
        } else {
            peripheral.startDiscovery()
        }
    }

    fun refreshControllers() {
        createControllers(bluetoothMode)
        startScanning(bluetoothMode)
    }

    fun createControllers(mode: BluetoothMode) {
        if (mode.central) {
            central = newCentralController(dispatcher, mobileKeys)
        }
        if (mode.peripheral) {
            peripheral = newPeripheralController(dispatcher, mobileKeys)
        }
    }

    fun newPeripheralController(
        dispatcher: EventDispatcher,
        keys: MobileKeys
    ): BleOpeningController {
        return BleOpeningController(
            dispatcher,
            SessionFactory(),
            ReaderRegistry(false),
            SeosReaderChannel(keys)
        )
    }

    fun newCentralController(
        dispatcher: EventDispatcher,
        keys: MobileKeys
    ): BleReaderController {
        return BleReaderController(
            dispatcher,
            this,
            ReaderFactory(),
            SessionNotifier(),
            ReaderRegistry(false),
            SeosReaderChannel(keys)
        )
    }

    override fun onModeChanged(
        previousMode: BluetoothMode,
        newMode: BluetoothMode
    ) {
        if (previousMode == newMode) {
            return
        }
        if (previousMode == BluetoothMode.CENTRAL && newMode == BluetoothMode.DUAL) {
            createControllers(BluetoothMode.PERIPHERAL)
            dispatcher.registerCallback(ModeSwitchCallback(this))
        } else if (previousMode == BluetoothMode.DUAL && newMode == BluetoothMode.CENTRAL) {
            applyModeAndWait(BluetoothMode.PERIPHERAL, resetCallbacks = false)
        } else {
            applyModeAndWait(previousMode)
            refreshControllers()
            applyCurrentMode()
        }
    }

    override fun onDisabled() {
    }
}
