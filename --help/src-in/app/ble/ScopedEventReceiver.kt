package app.ble

import android.content.Context
import com.assaabloy.mobilekeys.api.EventReceiver

open class ScopedEventReceiver<ListenerType>(context: Context, private val eventClass: Class<*>, private val callback: EventCallback<ListenerType>): EventReceiver {

    private val eventBus: EventRegistry
    private var listener: ListenerType? = null

    init {
        this.eventBus = EventRegistry.getInstance(context.applicationContext)
    }

    open fun registerReceiver(listener: ListenerType) {
        this.listener = listener
        this.eventBus.register(this, this.eventClass)
    }

    open fun unregisterReceiver() {
        this.listener = null
        this.eventBus.unregister(this, this.eventClass)
    }

    interface EventCallback<T> {
        fun eventReceived(listener: T, event: Any)
    }

    override fun onEvent(event: Any) {
        val eventListener = listener
        if (eventListener != null) {
            callback.eventReceived(eventListener, event)
        }
    }
}
