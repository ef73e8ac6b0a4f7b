package com.brilatix.core.utils.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.brilatix.core.utils.extensions.hasConnection
import javax.inject.Inject

/**
 * Follows the system's default network and hands every change, as connected or not, to the
 * registered observers; a new observer first gets the current state.
 */
class ConnectionMonitorImpl @Inject constructor(private val context: Context) : ConnectionMonitor {

    private val connectionState = MutableLiveData<Boolean>()

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            connectionState.postValue(true)
        }

        override fun onLost(network: Network) {
            connectionState.postValue(context.hasConnection())
        }
    }

    private var registered = false

    override fun monitorConnections(lifecycleOwner: LifecycleOwner, connectionMonitor: Observer<Boolean>) {
        if (!registered) {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
            registered = true
        }
        if (connectionState.value == null) {
            connectionState.value = context.hasConnection()
        }
        connectionState.observe(lifecycleOwner, connectionMonitor)
    }

    override fun removeConnectionMonitors(connectionMonitor: Observer<Boolean>) {
        connectionState.removeObserver(connectionMonitor)
    }
}
