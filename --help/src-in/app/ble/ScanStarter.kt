package app.ble

import android.content.Context
import android.content.IntentFilter
import com.assaabloy.mobilekeys.api.ble.ScanConfiguration

/** Builds the scan handle, session, connector and scan controller and hands them to the owner as its new state. */
internal class ScanStarter(val owner: BleReaderController, val context: Context, val configuration: ScanConfiguration) : Runnable {
    override fun run() {
        val deviceQuirks = DeviceQuirks()
        val mScanHandle = owner.sessionNotifier.createScanHandle(
            context, owner.executor, configuration.lockServiceCodeUuids(),
            owner, configuration.readerConnectionParams, deviceQuirks.evaluate()
        )
        configuration.rootOpeningTrigger.create(owner)
        val mSession = owner.createSession(configuration, owner.executor, configuration.readerScanningParams.signalFilterCreator)
        val openingTrigger = configuration.rootOpeningTrigger
        val connector = Connector(owner.keyStore)
        val config = configuration
        val controller = owner.readerFactory.createScanController(context, owner.executor, owner, config)
        controller.start()
        val task = BleReaderController.ScanStartTask(deviceQuirks, context, mSession, openingTrigger, connector, config, controller, mScanHandle)
        owner.setState(task)
        IntentFilter(TextDecoder.decodeText("", '\u0017', '\u0001')).addAction(TextDecoder.decodeText("", '\u00b5', '\u0005'))
        owner.logger
    }
}
