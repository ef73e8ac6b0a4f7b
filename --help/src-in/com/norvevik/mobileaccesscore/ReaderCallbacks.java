package com.norvevik.mobileaccesscore;

import android.bluetooth.BluetoothDevice;

import androidx.annotation.NonNull;

/**
 * BLE callbacks for one reader connection; work that touches the service is posted to its worker
 * handler.
 */
public class ReaderCallbacks implements ReaderBleManager.BleCallbacks {
    public final ReaderConnection reader;

    public ReaderCallbacks(ReaderConnection reader) {
        this.reader = reader;
    }

    public void onTouch(int port, boolean talking) {
        // ignore repeated touches on the same port
        if (port != reader.pendingPort) {
            OpenpathLogging.d("reader " + reader.readerIndex + " touched " + (talking ? "direct" : "indirect"));
            reader.pendingPort = port;
            ReaderEventDispatcher dispatcher = reader.host;
            ((ForegroundServiceComponent) dispatcher).service.workerHandler.post(new TouchTask(dispatcher, reader, port));
        }
    }

    // called once a bluetooth device connects to set a timer for service discovery
    @Override
    public void onDeviceConnected(@NonNull final BluetoothDevice device) {
        OpenpathLogging.v("reader " + reader.readerIndex + " connected");
        // If discovery does not finish within 10 s, startTask runs and checks for disconnect.
        reader.handler.postDelayed(reader.startTask, 10000L);
    }

    @Override
    public void onDeviceConnecting(@NonNull BluetoothDevice device) {
        OpenpathLogging.v("reader " + reader.readerIndex + " connecting");
        // Set while connecting too, not only during a disconnect.
        reader.disconnecting = true;
    }

    @Override
    public void onDeviceDisconnected(@NonNull final BluetoothDevice device) {
        OpenpathLogging.d("reader " + reader.readerIndex + " disconnected [name] = " + device.getName());

        // reset state information
        if (reader.bleManager != null) {
            reader.session.resetRequestTimes();
            ReaderConnection.disconnectReader(reader);
        }
    }

    @Override
    public void onError(@NonNull final BluetoothDevice device, @NonNull final String message, final int errorCode) {
        OpenpathLogging.v("reader " + reader.readerIndex + " error " + errorCode + " " + message);
        // After more than two 257 errors in a row the error task is posted; discovery resets the
        // count.
        if (errorCode == 257) {
            ++reader.attempts;
            if (reader.attempts > 2) {
                ReaderEventDispatcher dispatcher = reader.host;
                ((ForegroundServiceComponent) dispatcher).service.workerHandler.post(new BleConnectErrorTask(dispatcher, reader));
            }
        }
    }

    @Override
    public void onServicesDiscovered(@NonNull final BluetoothDevice device, final boolean optionalServicesFound){
        OpenpathLogging.v("reader " + reader.readerIndex + " services discovered");

        // cancel the service discovery timeout
        reader.handler.removeCallbacks(reader.startTask);

        reader.authorized = true;
        reader.attempts = 0;
    }

    @Override
    public void onBonded(@NonNull final BluetoothDevice device) {}

    @Override
    public void onBondingFailed(@NonNull final BluetoothDevice device) {}

    @Override
    public void onBondingRequired(@NonNull final BluetoothDevice device) {}

    @Override
    public void onDeviceDisconnecting(@NonNull BluetoothDevice device) {}

    @Override
    public void onDeviceNotSupported(@NonNull final BluetoothDevice device) {}

    @Override
    public void onDeviceReady(@NonNull final BluetoothDevice device) {}

    @Override
    public void onLinkLossOccurred(@NonNull final BluetoothDevice device) {}
}
