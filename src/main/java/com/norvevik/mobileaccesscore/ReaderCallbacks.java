/*
 * Receives Bluetooth events for one ReaderConnection and turns them into connection state changes
 * or tasks posted to the service's worker handler. A connect schedules connection.startTask to run
 * after 10 seconds; onServicesDiscovered cancels it, marks the reader authorized and resets the
 * error count. Touches and repeated connection errors become TouchTask and BleConnectErrorTask
 * runs, and a disconnect resets request times and tears the connection down.
 */
package com.norvevik.mobileaccesscore;

import android.bluetooth.BluetoothDevice;

import androidx.annotation.NonNull;

public class ReaderCallbacks implements ReaderBleManager.BleCallbacks {
    public final ReaderConnection connection;

    public ReaderCallbacks(ReaderConnection reader) {
        this.connection = reader;
    }

    /**
     * pendingPort is set before posting, so a second touch on the same port is dropped until
     * pendingPort changes, while a touch on another port posts again.
     */
    public void onTouch(int port, boolean talking) {
        // ignore repeated touches on the same port
        if (port != connection.pendingPort) {
            OpenpathLogging.d("reader " + connection.readerIndex + " touched " + (talking ? "direct" : "indirect"));
            connection.pendingPort = port;
            ReaderEventDispatcher dispatcher = connection.host;
            ((ForegroundServiceComponent) dispatcher).service.workerHandler.post(new TouchTask(dispatcher, connection, port));
        }
    }

    // called once a bluetooth device connects to set a timer for service discovery
    @Override
    public void onDeviceConnected(@NonNull final BluetoothDevice device) {
        OpenpathLogging.v("reader " + connection.readerIndex + " connected");
        // If services are not discovered within 10000 ms, startTask runs on the connection's
        // handler; onServicesDiscovered removes it first on success.
        connection.handler.postDelayed(connection.startTask, 10000L);
    }

    @Override
    public void onDeviceConnecting(@NonNull BluetoothDevice device) {
        OpenpathLogging.v("reader " + connection.readerIndex + " connecting");
    }

    @Override
    public void onDeviceDisconnected(@NonNull final BluetoothDevice device) {
        OpenpathLogging.d("reader " + connection.readerIndex + " disconnected [name] = " + device.getName());

        // reset state information
        if (connection.bleManager != null) {
            // Skipped when bleManager is null, in which case the callback only logs.
            connection.session.resetRequestTimes();
            ReaderConnection.disconnectReader(connection);
        }
    }

    @Override
    public void onError(@NonNull final BluetoothDevice device, @NonNull final String message, final int errorCode) {
        OpenpathLogging.v("reader " + connection.readerIndex + " error " + errorCode + " " + message);
        // Only error 257 is counted, and attempts resets to 0 on discovery; the first two such
        // errors are ignored, and the third and each later one post a BleConnectErrorTask.
        if (errorCode == 257) {
            ++connection.attempts;
            if (connection.attempts > 2) {
                ReaderEventDispatcher dispatcher = connection.host;
                ((ForegroundServiceComponent) dispatcher).service.workerHandler.post(new BleConnectErrorTask(dispatcher, connection));
            }
        }
    }

    @Override
    public void onServicesDiscovered(@NonNull final BluetoothDevice device, final boolean optionalServicesFound){
        OpenpathLogging.v("reader " + connection.readerIndex + " services discovered");

        // cancel the service discovery timeout
        connection.handler.removeCallbacks(connection.startTask);

        connection.authorized = true;
        connection.attempts = 0;
    }

    @Override
    public void onBonded(@NonNull final BluetoothDevice device) {}

    @Override
    public void onBondingFailed(@NonNull final BluetoothDevice device) {}

    @Override
    public void onBondingRequired(@NonNull final BluetoothDevice device) {}

    @Override
    public void onDeviceDisconnecting(@NonNull BluetoothDevice device) {
        // Set here and never cleared in this class.
        connection.disconnecting = true;
    }

    @Override
    public void onDeviceNotSupported(@NonNull final BluetoothDevice device) {}

    @Override
    public void onDeviceReady(@NonNull final BluetoothDevice device) {}

    @Override
    public void onLinkLossOccurred(@NonNull final BluetoothDevice device) {}
}
