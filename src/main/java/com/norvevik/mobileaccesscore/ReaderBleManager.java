/*
 * Wraps a BLE connection to a reader that exposes one service with a write characteristic and a
 * notify characteristic. During connection setup the GATT callback finds both characteristics and
 * rejects the device unless both exist and the write one is writable. It then routes notifications
 * to a ReaderDataHandler and enables them. Outgoing payloads go through writeInChunks, where
 * ChunkSplitter puts a three-byte header on every chunk. On disconnect the callback tears down the
 * owning ReaderConnection and drops the characteristics.
 */
package com.norvevik.mobileaccesscore;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.UUID;

import no.nordicsemi.android.ble.BleManager;
import no.nordicsemi.android.ble.BleManagerCallbacks;
import no.nordicsemi.android.ble.callback.WriteProgressCallback;
import no.nordicsemi.android.ble.data.Data;
import no.nordicsemi.android.ble.WriteRequest;
import no.nordicsemi.android.ble.data.DataSplitter;

public class ReaderBleManager extends BleManager {

    public static final UUID SERVICE_UUID = UUID.fromString("6E400001-B5A3-F393-E0A9-E50E24DCCA9E");
    public static final UUID WRITE_UUID   = UUID.fromString("6E400002-B5A3-F393-E0A9-E50E24DCCA9E");
    public static final UUID NOTIFY_UUID  = UUID.fromString("6E400003-B5A3-F393-E0A9-E50E24DCCA9E");

    public BluetoothGattCharacteristic writeCharacteristic;
    public BluetoothGattCharacteristic notifyCharacteristic;

    public BleCallbacks callbacks;


    public ReaderBleManager(@NonNull final Context context, Handler handler) {
        super(context, handler);
    }

    /**
     * Queues one write that is split into as many chunks as the splitter yields. A failure is only
     * logged, and the progress callback runs for each chunk sent. Callers in ReaderDataHandler
     * pass the connection's source port as the mtu argument, so that value ends up in every chunk
     * header.
     */
    public void writeInChunks(int mtu, byte[] writeData, WriteProgressCallback progressCallback) {
        this.writeCharacteristic(this.writeCharacteristic, new Data(writeData))
                .split(new ReaderBleManager.ChunkSplitter(mtu), progressCallback)
                .fail((device, status) -> OpenpathLogging.v("send tls data failed")).enqueue();
    }

    // Widened from the library's protected forms, for ReaderDataHandler.
    @Override
    public void overrideMtu(int mtu) {
        super.overrideMtu(mtu);
    }

    @NonNull
    @Override
    public WriteRequest writeCharacteristic(@Nullable BluetoothGattCharacteristic characteristic, @Nullable Data data) {
        return super.writeCharacteristic(characteristic, data);
    }

    @NonNull
    @Override
    public BleManagerGattCallback getGattCallback() {
        // Returns a fresh callback object on every call, each bound to this manager.
        return new ReaderBleManager.ReaderGattCallback();
    }

    @Override
    public void log(int priority, @NonNull String message) {
        // Messages below WARN are dropped, so the switch below always picks one of its three
        // labels.
        if (priority < Log.WARN) {
            return;
        }

        String switchResult = "";
        switch (priority) {
            case Log.ERROR:
                switchResult = "ERROR";
                break;
            case Log.WARN:
                switchResult = "WARN";
                break;
            case Log.ASSERT:
                switchResult = "ASSERT";
                break;
        }

        OpenpathLogging.v("Ble Manager(" + switchResult + "): " + message);
    }

    @Override
    public boolean shouldClearCacheWhenDisconnected() {
        // Asks the library to clear the GATT service cache on disconnect, so services are
        // discovered anew on the next connection.
        return true;
    }

    public interface BleCallbacks extends BleManagerCallbacks {

    }

    /**
     * Builds the chunks of one write. Each chunk is a slice of the payload of at most maxLength
     * bytes, preceded by a type byte of 20 (the same type ReaderDataHandler reads as a TLS data
     * frame) and the 16-bit mtu field, low byte first.
     */
    public class ChunkSplitter implements DataSplitter {
        public int mtu;

        public ChunkSplitter(int mtu) {
            this.mtu = mtu;
        }

        @Override
        @Nullable
        public byte[] chunk(@NonNull byte[] data, int index, int maxLength) {
            // Slices are taken in index order. For a 50-byte payload and maxLength 20, index 0 and
            // index 1 give 20 bytes each, and index 2 gives the last 10 bytes (a 13-byte chunk
            // with its header). Index 3 has a negative remainder and returns null, which ends the
            // split.
            int offset = index * maxLength;
            int remaining = data.length - offset;
            int chunkSize = Math.min(maxLength, remaining);
            if (chunkSize <= 0) {
                return null;
            } else {
                byte[] chunk = new byte[chunkSize + 3];
                chunk[0] = 20;
                chunk[1] = (byte) this.mtu;
                chunk[2] = (byte) (this.mtu >>> 8);
                System.arraycopy(data, offset, chunk, 3, chunkSize);
                return chunk;
            }
        }
    }

    public class ReaderGattCallback extends BleManagerGattCallback {
        // Owning manager, reached by the data handler
        final ReaderBleManager bleManager = ReaderBleManager.this;

        @Override
        public void initialize() {
            super.initialize();
            // The data handler is attached before notifications are enabled, so the first
            // notification already has a receiver. Both steps rely on notifyCharacteristic having
            // been set by isRequiredServiceSupported.
            setNotificationCallback(notifyCharacteristic)
                    .with(new ReaderDataHandler(this));

            enableNotifications(notifyCharacteristic)
                    .done(device -> OpenpathLogging.v("notifications enabled")).enqueue();
        }

        @Override
        public boolean isRequiredServiceSupported(@NonNull BluetoothGatt gatt) {
            boolean writeRequest = false;
            boolean writeCommand = false;

            final BluetoothGattService service = gatt.getService(SERVICE_UUID);
            if (service != null) {
                writeCharacteristic = service.getCharacteristic(WRITE_UUID);
                notifyCharacteristic = service.getCharacteristic(NOTIFY_UUID);
            }

            if (writeCharacteristic != null) {
                final int rxProperties = writeCharacteristic.getProperties();
                writeRequest = (rxProperties & BluetoothGattCharacteristic.PROPERTY_WRITE) > 0;
                writeCommand = (rxProperties & BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) > 0;

                // Acknowledged writes are used when the characteristic supports them; a
                // characteristic that only allows writes without response keeps its own write
                // type.
                if (writeRequest) {
                    writeCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
                }
            }

            // Return true if all required services have been found
            return writeCharacteristic != null && notifyCharacteristic != null &&
                    (writeRequest || writeCommand);
        }

        @Override
        public void onDeviceDisconnected() {
            // The callbacks field must hold a ReaderCallbacks, whose connection links back to the
            // reader's state.
            ReaderCallbacks callbacks = (ReaderCallbacks) ReaderBleManager.this.callbacks;

            OpenpathLogging.d("reader " + callbacks.connection.readerIndex + " disconnected");

            ReaderConnection connection = callbacks.connection;

            // Teardown runs only while the connection still holds a manager. disconnectReader
            // nulls it, so a repeated disconnect skips this block.
            if (connection.bleManager != null) {
                connection.session.handler.post(connection.session::resetRequestTimes);
                ReaderConnection.disconnectReader(callbacks.connection);
            }

            // Release characteristics
            writeCharacteristic = null;
            notifyCharacteristic = null;
        }

        // This library version calls it just before onDeviceDisconnected, which releases the
        // characteristics.
        @Override
        protected void onServicesInvalidated() {
        }
    }
}
