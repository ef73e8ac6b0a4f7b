package app.ble

import android.app.ActivityManager
import android.app.AlarmManager
import android.app.DownloadManager
import android.app.KeyguardManager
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
import android.net.wifi.WifiManager
import android.os.BatteryManager
import android.os.PowerManager
import android.os.Vibrator
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

/** Järjestelmäpalveluiden haku tyypin perusteella sekä taustasuoritus. */
internal object SystemServiceResolver {
    private inline fun <reified T : Any> Context.ss(): T {
        val app = applicationContext
        return ServiceLookup(app)(
            when (T::class) {
                PowerManager::class -> StringCodec.decode("", '\u001a', '\u0001')
                WindowManager::class -> StringCodec.decode("", '\u0017', '\u0001')
                LayoutInflater::class -> StringCodec.decode("", '\u00ee', '\u0003')
                ActivityManager::class -> StringCodec.decode("", '\u007e', '\u0003')
                AlarmManager::class -> StringCodec.decode("", '\u00b1', '\u0002')
                NotificationManager::class -> StringCodec.decode("", '\u0014', '\u0002')
                KeyguardManager::class -> StringCodec.decodeExtended("", '\u00f4', '\u007f', '\u0003')
                LocationManager::class -> StringCodec.decodeExtended("", '\u00c8', '\u009c', '\u0002')
                SearchManager::class -> StringCodec.decodeExtended("", '\u00df', '\u003f', '\u0000')
                Vibrator::class -> StringCodec.decode("", '\u0076', '\u0001')
                ConnectivityManager::class -> StringCodec.decode("", '<', '\u0004')
                WifiManager::class -> StringCodec.decodeExtended("", '\u00cc', '\u0014', '\u0002')
                AudioManager::class -> StringCodec.decodeExtended("", '}', '\u007f', '\u0000')
                MediaRouter::class -> StringCodec.decodeExtended("", '\u00bc', '\u00d6', '\u0003')
                TelephonyManager::class -> StringCodec.decode("", '\u0074', '\u0001')
                InputMethodManager::class -> StringCodec.decode("", '\u00d7', '\u0000')
                UiModeManager::class -> StringCodec.decodeExtended("", ')', '6', '\u0000')
                DownloadManager::class -> StringCodec.decodeExtended("", '\u0063', '\u00c0', '\u0000')
                BluetoothManager::class -> StringCodec.decodeExtended("", '\u0037', '\u007c', '\u0003')
                BatteryManager::class -> StringCodec.decode("", '\u0093', '\u0002')
                JobScheduler::class -> StringCodec.decodeExtended("", '\u00ea', '\u0005', '\u0003')
                SubscriptionManager::class -> StringCodec.decodeExtended("", '\u0052', '\u00bb', '\u0002')
                NetworkStatsManager::class -> StringCodec.decodeExtended("", ' ', '\u001c', '\u0001')
                else -> throw UnsupportedClassException(T::class.simpleName!!)
            },
        ) as T
    }

    /** Suorita [block] taustathreadissä. */
    @JvmStatic
    fun runInBackground(block: () -> Unit) {
        BackgroundTask(block).execute()
    }
}
