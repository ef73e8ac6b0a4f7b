package app.ble

import android.os.SystemClock

/** Passes the current elapsed realtime to [callback] on each signal while the entries map is not empty. */
internal class EmptyMapNotifier<T>(val entries: Map<String, T>, val callback: (elapsedMs: Long) -> Unit) : SignalListener<Void?> {
    override fun onSignal(v: Void?) {
        if (entries.isNotEmpty()) {
            callback(SystemClock.elapsedRealtime())
        }
    }
}
