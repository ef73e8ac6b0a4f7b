package app.ble

import com.assaabloy.mobilekeys.api.ble.BluetoothMode

open class ModeChangeDispatcher {
    private var listener: ModeListener? = null
    
    fun setListener(listener: ModeListener) {
        this.listener = listener
    }
    
    fun notifyModeChanged(oldMode: BluetoothMode, newMode: BluetoothMode) {
        this.listener?.onModeChanged(oldMode, newMode)
    }
     
    fun clearListener() {
        listener = null
    }

    fun notifyIdle() {
        this.listener?.onIdle()
    }

    interface ModeListener {
        fun onIdle()
        fun onModeChanged(oldMode: BluetoothMode, newMode: BluetoothMode)
    }
}
