package app.ble

import android.app.ActivityManager
import android.app.AlarmManager
import android.app.DownloadManager
import android.app.KeyguardManager
import android.app.Notification
import android.app.NotificationManager
import android.app.SearchManager
import android.app.UiModeManager
import android.app.job.JobScheduler
import android.app.usage.NetworkStatsManager
import android.bluetooth.BluetoothManager
import android.content.Context
import android.location.LocationManager
import android.media.AudioManager
import android.media.MediaRouter
import android.net.ConnectivityManager
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.BatteryManager
import android.os.Handler
import android.os.PowerManager
import android.os.Vibrator
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import com.assaabloy.mobilekeys.api.ReaderConnectionController
import com.assaabloy.mobilekeys.api.ble.BleScanService
import com.assaabloy.mobilekeys.api.ble.OpeningType
import com.assaabloy.mobilekeys.api.ble.Reader
import com.assaabloy.mobilekeys.api.ble.ScanConfiguration
import com.assaabloy.mobilekeys.api.ble.ServiceNotInForegroundException
import com.assaabloy.mobilekeys.api.hce.HceService
import com.assaabloy.mobilekeys.api.hce.NfcParameters
import com.assaabloy.mobilekeys.api.network.NetworkParameters
import com.assaabloy.mobilekeys.api.network.NetworkReaderController
import com.assaabloy.mobilekeys.api.network.NfcTagNetworkReaderActivity
import com.assaabloy.mobilekeys.api.util.AndroidComponentUtil

import kotlin.reflect.KClass

import org.slf4j.Logger
import org.slf4j.LoggerFactory

import app.ble.eefffe

class ReaderConnectionManager(
    context: Context,
    override val scanConfiguration: ScanConfiguration,
    override val nfcParameters: NfcParameters,
    internal val networkReaderController: NetworkReaderController
) : ReaderConnectionController {

    private val context: Context = context.applicationContext
    private val mainHandler: Handler by lazy(::Handler)
    private val logger: Logger = LoggerFactory.getLogger(ReaderConnectionManager::class.java)

    override fun countReaders(): Int {
        return scanConfiguration.rootOpeningTrigger.listReaders().size
    }

    override fun disableHce() {
        AndroidComponentUtil.toggleComponent(context, HceService::class.java, false)
    }

    override fun disableNetworkOpeningsViaNfc() {
        NfcTagNetworkReaderActivity.setEnabled(false)
    }

    override fun enableHce() {
        AndroidComponentUtil.toggleComponent(context, HceService::class.java, true)
    }

    override fun enableNetworkOpeningsViaNfc() {
        NfcTagNetworkReaderActivity.setEnabled(true)
    }

    override fun getNetworkParameters(): NetworkParameters {
        return networkReaderController.networkConfiguration()
    }

    override fun isScanning(): Boolean {
        return AndroidComponentUtil.isServiceRunning(context, BleScanService::class.java)
    }

    override fun listReaders(): List<Reader> {
        return scanConfiguration.rootOpeningTrigger.listReaders()
    }

    override fun openNetworkReader(url: String) {
        networkReaderController.openNetworkReader(Uri.parse(url))
    }

    override fun openReader(reader: Reader, openingType: OpeningType) {
        scanConfiguration.rootOpeningTrigger.openReader(reader, openingType)
    }

    override fun startForegroundScanning(notification: Notification?) {
        if (notification == null) {
            throw IllegalArgumentException(eefffe.b0424ФФ0424042404240424("", 'V', '0', '\u0001'))
        } else {
            BleScanService.startForegroundScanning(context, notification)
        }
    }

    override fun startScanning() {
        if (scanConfiguration.allowBackgroundScanning()) {
            mainHandler.removeCallbacksAndMessages(null)
            retryScan(3)
            return
        } else {
            throw ServiceNotInForegroundException(eefffe.b0424ФФ0424042404240424("", '\u00a1', '*', '\u0000'))
        }
    }

    override fun stopScanning() {
        mainHandler.removeCallbacksAndMessages(null)
        BleScanService.stopScanning(context)
    }

    private fun retryScan(retries: Int) {
        if (isAppInForeground()) {
            BleScanService.startScanning(context)
        } else if (retries > 0) {
            val delay = RetryScanRunnable(
                this,
                retries
            )
            mainHandler.postDelayed(delay, 200L)
        }
    }

    private fun isAppInForeground(): Boolean {
        val context = context.applicationContext
        val serviceLookup = ServiceLookup(context)
        val serviceClass: KClass<*> = ActivityManager::class
        // Maps the requested manager class to its system service name
        val serviceName = when (serviceClass) {
            PowerManager::class -> eefffe.b042404240424Ф042404240424("", '\u00cd', '\u0002')
            WindowManager::class -> eefffe.b0424ФФ0424042404240424("", '\u00e5', '\u00b5', '\u0000')
            LayoutInflater::class -> eefffe.b0424ФФ0424042404240424("", '\u0065', '\u0082', '\u0003')
            ActivityManager::class -> eefffe.b042404240424Ф042404240424("", '\u0060', '\u0005')
            AlarmManager::class -> eefffe.b042404240424Ф042404240424("", 'c', '\u0001')
            NotificationManager::class -> eefffe.b0424ФФ0424042404240424("", '\u00df', '\u00bc', '\u0000')
            KeyguardManager::class -> eefffe.b0424ФФ0424042404240424("", '\u0026', '\u0028', '\u0002')
            LocationManager::class -> eefffe.b042404240424Ф042404240424("", '\u0016', '\u0005')
            SearchManager::class -> eefffe.b042404240424Ф042404240424("", '\u0002', '\u0004')
            Vibrator::class -> eefffe.b042404240424Ф042404240424("", '\u00af', '\u0004')
            ConnectivityManager::class -> eefffe.b042404240424Ф042404240424("", '\u007e', '\u0001')
            WifiManager::class -> eefffe.b042404240424Ф042404240424("", '\u00dd', '\u0003')
            AudioManager::class -> eefffe.b042404240424Ф042404240424("", '\u0008', '\u0000')
            MediaRouter::class -> eefffe.b0424ФФ0424042404240424("", 'h', '\u008e', '\u0001')
            TelephonyManager::class -> eefffe.b0424ФФ0424042404240424("", '\u0027', '\u0083', '\u0002')
            InputMethodManager::class -> eefffe.b042404240424Ф042404240424("", '\u00e5', '\u0005')
            UiModeManager::class -> eefffe.b042404240424Ф042404240424("", '\u00e9', '\u0000')
            DownloadManager::class -> eefffe.b042404240424Ф042404240424("", '\u000e', '\u0001')
            BluetoothManager::class -> eefffe.b0424ФФ0424042404240424("", '\u008d', '\u00cb', '\u0003')
            BatteryManager::class -> eefffe.b0424ФФ0424042404240424("", '\u00d1', '\u0069', '\u0003')
            JobScheduler::class -> eefffe.b042404240424Ф042404240424("", '\u0015', '\u0004')
            SubscriptionManager::class -> eefffe.b0424ФФ0424042404240424("", '\u0010', '\u008a', '\u0002')
            NetworkStatsManager::class -> eefffe.b0424ФФ0424042404240424("", '\u006f', '\u005a', '\u0000')
            else -> throw UnknownSystemServiceException(serviceClass.simpleName!!)
        }
        val runningProcesses = (serviceLookup.invoke(serviceName) as ActivityManager).runningAppProcesses ?: return false
        val activityManager = runningProcesses.firstOrNull { runningProcess: ActivityManager.RunningAppProcessInfo ->
            runningProcess.pid == android.os.Process.myPid()
        } ?: return false
        // 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        return activityManager.importance <= 100
    }

    private class RetryScanRunnable internal constructor(
        private val connectionManager: ReaderConnectionManager,
        private val retries: Int
    ) : Runnable {
        override fun run() {
            connectionManager.retryScan(retries - 1)
        }
    }
}
