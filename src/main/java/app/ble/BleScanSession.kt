/*
 * Runs a service that keeps a reader-mode scan controller alive while scanning is on. Each start
 * command first handles the notification extras, then checks BLE permission, SDK initialization
 * and BLE support, and stops itself if any check fails. A companion-level AtomicBoolean lets only
 * the first start that passes the checks after a stop look up the session and build the
 * controller. stopScanning clears that flag, stops BleScanService and disables its component. On
 * destroy, the controller gets a ConnectAction through switchMode, and subclasses can override the
 * factory methods to supply other controllers, configuration or keys.
 */
package app.ble

import android.app.Notification
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder

import com.assaabloy.mobilekeys.api.MobileKeys
import com.assaabloy.mobilekeys.api.MobileKeysApi
import com.assaabloy.mobilekeys.api.ReaderConnectionController
import com.assaabloy.mobilekeys.api.ble.BleScanService
import com.assaabloy.mobilekeys.api.ble.BleSupportHelper
import com.assaabloy.mobilekeys.api.ble.ScanConfiguration
import com.assaabloy.mobilekeys.api.util.AndroidComponentUtil

import java.util.concurrent.atomic.AtomicBoolean

import org.slf4j.Logger
import org.slf4j.LoggerFactory

abstract class BleScanSession : Service() {
    private var scanController: ReaderModeController? = null
    private var session: ScanSession? = null
    private var foregroundNotification: Notification? = null

    companion object {
        private val log: Logger = LoggerFactory.getLogger(javaClass)!!

        @JvmField val notificationExtra: String = StringDecoder.decodeWithKey("", 'Y', '\u00e7', '\u0003')
        @JvmField val stopExtra: String = StringDecoder.decode("", '\u0019', '\u0001')

        /**
         * Shared by every instance; it stays true from the first start that passes the checks
         * until stopScanning or a failed check clears it.
         */
        private val running = AtomicBoolean(false)
        private var notificationId = 432

        @JvmStatic fun stopScanning(context: Context) {
            // Returns early when no scan is marked running, so repeated calls stop and disable the
            // component only once.
            if (!running.compareAndSet(true, false)) return

            context.stopService(Intent(context, BleScanService::class.java))
            AndroidComponentUtil.toggleComponent(context, BleScanService::class.java, false)
        }
    }

    open fun createScanController(configuration: ScanConfiguration, session: ScanSession): ReaderModeController =
            ReaderModeController(applicationContext, configuration, session, getMobileKeys())

    open fun getReaderConnectionController(): ReaderConnectionController =
            MobileKeysApi.getInstance().readerConnectionController

    open fun getScanConfiguration(): ScanConfiguration =
            getReaderConnectionController().scanConfiguration

    open fun getMobileKeys(): MobileKeys =
            MobileKeysApi.getInstance().mobileKeys

    override fun onBind(intent: Intent): IBinder? = null

    override fun onCreate() {
        super.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Nothing happens when no controller was built, for example after a failed permission or
        // support check.
        scanController?.switchMode(callback = ConnectAction(this))
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.let {
            // A notification extra starts foreground mode, a stop extra leaves it and drops the
            // stored notification, and any other intent re-posts the stored one.
            val parcelableExtra = it.getParcelableExtra<Notification>(notificationExtra)
            if (parcelableExtra != null) {
                this.foregroundNotification = parcelableExtra
                startForeground(notificationId, foregroundNotification)
            } else {
                if (it.hasExtra(stopExtra)) {
                    stopForeground(true)
                    this.foregroundNotification = null
                } else {
                    // Re-post the last known notification, if any.
                    this.foregroundNotification?.let { startForeground(notificationId, it) }
                }
            }
        }

        // Only the first start after a stop sets up the scan controller.
        val shouldInstantiate = running.compareAndSet(false, true)

        // The flag was already set above, so this failure path resets it and a later start can
        // retry setup.
        if (!BleSupportHelper.hasBlePermission(this) || !MobileKeysApi.getInstance().isInitialized() || !BleSupportHelper.supportsBle(this)) {
            running.set(false)
            stopSelf()
            return Service.START_STICKY
        }

        if (shouldInstantiate) {
            val s = ScanSession.findSession(StringDecoder.decode("", '\u00fb', '\u0002')) as ScanSession
            session = s

            scanController = createScanController(getScanConfiguration(), s).apply {
                refreshControllers()
                applyCurrentMode()
            }
        }

        return Service.START_STICKY
    }
}
