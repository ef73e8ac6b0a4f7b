package app.ble;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.SystemClock;

import com.assaabloy.mobilekeys.api.ble.util.ScreenOnOffReceiver;
import com.assaabloy.mobilekeys.api.ble.util.UuidPair;

import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Scans with the API 18 startLeScan call and scans only while the screen is on.
 */
@TargetApi(18)
public class BleLeScanner extends ScanControllerBase implements ScreenOnOffReceiver.ScreenOnOffListener {
    private static final Logger log = LoggerFactory.getLogger(BleLeScanner.class);
    private final ScreenOnOffReceiver screenReceiver;
    private final BluetoothAdapter.LeScanCallback leScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(final BluetoothDevice device, final int rssi, final byte[] data) {
            BleLeScanner.this.onDeviceFound(device, rssi, data);
        }
    };

    public BleLeScanner(final Context context, final ScanConfig config, final ScanPolicy policy, final ScanDeviceProvider deviceProvider) {
        super(context, config, policy, deviceProvider);
        this.screenReceiver = new ScreenOnOffReceiver(this, context);
    }

    @Override
    public void onPowerUp() {
    }

    @Override
    public void onPowerDown() {
    }

    /**
     * Any exception is caught here, and the method returns false instead of throwing.
     */
    @Override
    public boolean startScan() throws SecurityException {
        try {
            return this.getAdapter().startLeScan(this.leScanCallback);
        } catch (final SecurityException e) {
            e.getMessage();
        } catch (final Exception e2) {
            e2.getMessage();
        }
        return false;
    }

    @Override
    public boolean stopScan() {
        try {
            final BluetoothAdapter adapter = this.getAdapter();
            if (adapter != null) {
                adapter.stopLeScan(this.leScanCallback);
            }
        } catch (final Exception ex) {
        }
        // This returns true even when the adapter is null or stopLeScan throws.
        return true;
    }

    @Override
    public void onStop() {
        this.screenReceiver.unRegister();
    }

    @Override
    public void pauseScan() {
        this.screenReceiver.unRegister();
    }

    @Override
    public void resumeScan() {
    }

    @Override
    public void suspendScan() {
    }

    @Override
    public void onScreenOn() {
        // Screen events drive scanning: screen on starts at once with zero delay, and screen off
        // stops.
        this.startScanning(0L);
    }

    @Override
    public void onScreenOff() {
        this.stopScanning();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The receiver is unregistered first so each resume ends with one fresh registration.
        this.screenReceiver.unRegister();
        this.screenReceiver.register();
    }

    @Override
    public boolean shouldStartScan() {
        return this.isBluetoothEnabled() && PowerUtils.isScreenOn(super.context) && !this.isPaused();
    }

    private void onDeviceFound(final BluetoothDevice device, final int rssi, final byte[] data) {
        // Only advertisements whose parsed service UUID matches a registered lock service are
        // delivered.
        final UUID expect = UuidParser.parse(data);
        // The time is taken on the scan callback, not in the task, so it records receipt time on
        // the monotonic clock that includes sleep.
        final long timestamp = SystemClock.elapsedRealtime();
        // If several registered pairs share the same UUID, the result is delivered once for each
        // match.
        for (final UuidPair uuidPair : ServiceRegistry.lockServiceCodeUuids().values()) {
            if (!uuidPair.getServiceUuid().equals(expect)) {
                continue;
            }
            TaskExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The batch is recycled right after deliverResult returns, so the receiver
                        // must not keep a reference to it.
                        final ScanResultBatch obtain = ScanResultBatch.obtain(device.getAddress(), rssi, data, timestamp);
                        BleLeScanner.this.deliverResult(obtain);
                        obtain.recycle();
                    } catch (final SecurityException e) {
                        e.getMessage();
                    }
                }
            });
        }
    }
}
