package app.ble

import android.content.Context

class ServerFactory {

    companion object FactoryCompanion {

        @JvmStatic
        fun create(
            context: Context,
            handler: ServerEventHandler,
            sink: CallbackSink,
            options: ServerOptions
        ): BleServer {
            return BleAdvertiser(context, handler, sink, options)
        }
    }
}
