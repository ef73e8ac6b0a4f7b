package app.ble

import android.content.Context
import com.assaabloy.mobilekeys.api.MobileKeysApi

class ScanStartTask(private val controller: BleOpeningController, private val context: Context) : Runnable {
    override fun run() {
        controller.context = context
        controller.reconnectEnabled = false
        val bluetoothApi = MobileKeysApi.getInstance().readerConnectionController
        val uuids = bluetoothApi.scanConfiguration.lockServiceCodeUuids().keys.toList()
        controller.settings = BleSettings(uuids)
        controller.keyHolder = ServerFactory.create(context, controller.mainThreadRunner, controller.settings, controller)
        val hcelistenerLazy = controller.connectorMobileKeys ?: throw NullPointerException()
        val secureElementListener = hcelistenerLazy.secureElementListener()
        controller.connector = ConnectionCallback(secureElementListener)
        val bleConnector = controller.mainThreadRunnerOf.newConnector(controller.mainThreadRunner, context, controller, controller.settings)
        bleConnector.connect()
        controller.scanner = bleConnector
    }
}
