package app.ble;

import java.util.Arrays;

/**
 * A pooled holder for one scan result. The pool is a linked list of at most 20 spare instances,
 * guarded by POOL_LOCK.
 */
public class ScanResultBatch {
    private static final Object POOL_LOCK = new Object();
    private static final int MAX_POOL_SIZE = 20;
    private String address;
    private int rssi;
    private byte[] data;
    private boolean recycled;
    private long timestamp;
    public ScanResultBatch nextInPool;
    private static ScanResultBatch pool;
    private static int poolSize;

    private ScanResultBatch() {
    }

    // Takes an instance from the recycled pool when one is available
    public static ScanResultBatch obtain(final String address, final int rssi, final byte[] array, final long timestamp) {
        ScanResultBatch batch;
        synchronized (ScanResultBatch.POOL_LOCK) {
            if (ScanResultBatch.pool != null) {
                batch = ScanResultBatch.pool;
                ScanResultBatch.pool = ScanResultBatch.pool.nextInPool;
                batch.nextInPool = null;
                batch.recycled = false;
                ScanResultBatch.poolSize--;
            } else {
                batch = new ScanResultBatch();
            }
        }
        batch.address = address;
        batch.rssi = rssi;
        // The bytes are copied, so the caller may reuse its buffer; a null array throws here.
        batch.data = Arrays.copyOf(array, array.length);
        batch.timestamp = timestamp;
        return batch;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public void recycle() {
        synchronized (ScanResultBatch.POOL_LOCK) {
            // A second recycle does nothing, so an instance never enters the list twice.
            if (this.recycled) {
                return;
            }
            this.data = null;
            this.rssi = 0;
            this.address = null;
            this.recycled = true;
            // When 20 instances are already pooled, a recycled instance is not kept in the pool.
            if (ScanResultBatch.poolSize < ScanResultBatch.MAX_POOL_SIZE) {
                this.nextInPool = ScanResultBatch.pool;
                ScanResultBatch.pool = this;
                ScanResultBatch.poolSize++;
            }
        }
    }

    public String getAddress() {
        return this.address;
    }

    public int getRssi() {
        return this.rssi;
    }

    public boolean isRecycled() {
        return this.recycled;
    }

    public byte[] getData() {
        // After recycle, data is null, so this call throws.
        return Arrays.copyOf(this.data, this.data.length);
    }
}
