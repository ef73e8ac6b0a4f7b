package app.ble;

import android.content.Context;

public class SessionFactory {
    public BleConnector createConnector(ConnectionConfig config, Context context, ConnectionListener2 listener, CallbackSink callbackSink) {
        return new BleGattServer(config, context, listener, callbackSink);
    }
}
