package app.ble;

import com.assaabloy.mobilekeys.api.ble.Device;
import com.assaabloy.mobilekeys.api.ble.Movement;
import com.assaabloy.mobilekeys.api.ble.RssiSensitivity;
import com.assaabloy.mobilekeys.api.ble.filter.AmnesiacArmaSignalFilter;
import com.assaabloy.mobilekeys.api.ble.filter.SignalFilter;

/**
 * A device that infers its direction of travel from filtered RSSI readings.
 */
public class MovementDevice
        extends Device
{
    private Movement movement;
    private final RssiFilter rssiFilter;
    private boolean stale;
    public TransportState transportState;
    private int lastRssi;

    private static final int MOVEMENT_THRESHOLD = 15;

    public MovementDevice(final String address, final String name, final TransportState transportState)
    {
        this(address, name, transportState, new AmnesiacArmaSignalFilter(0.6D, 2000L));
    }

    public MovementDevice(final String address, final String name, final TransportState record,
            final SignalFilter filter)
    {
        super(address, name);
        this.stale = false;
        this.movement = Movement.STATIC;
        // With this starting value, a first filtered reading of -70 gives a delta near 2^31, so
        // movement becomes TOWARDS and -70 becomes the reference.
        this.lastRssi = Integer.MIN_VALUE;
        this.transportState = record;
        this.rssiFilter = new RssiFilter(filter);
    }

    // The reference level only moves when the change exceeds the threshold
    private void updateMovement(final int rssi)
    {
        // Example: with reference -70, a reading of -50 (delta 20) gives TOWARDS, while -60 (delta
        // 10) gives STATIC and the reference stays at -70.
        int delta = rssi - lastRssi;
        if (delta > MOVEMENT_THRESHOLD) {
            this.movement = Movement.TOWARDS;
            this.lastRssi = rssi;
        }
        else if (delta < -MOVEMENT_THRESHOLD)
        {
            this.movement = Movement.AWAY;
            this.lastRssi = rssi;
        }
        else
        {
            this.movement = Movement.STATIC;
        }

    }

    public void addReading(final int rssi, final long l, final RssiSensitivity rssiSensitivity)
    {
        // Zero or positive values are ignored; only negative readings reach the filter.
        if (rssi < 0)
        {
            this.rssiFilter.add(rssi, l, rssiSensitivity);
            this.updateMovement(this.rssiFilter.getFiltered());
        }

    }

    public boolean getStale()
    {
        return this.stale;
    }

    public void updateFromScan(final ScanResultBatch batch, final TransportState transport, final RssiSensitivity sensitivity)
    {
        int rssi = batch.getRssi();
        long timestamp = batch.getTimestamp();
        this.transportState = transport;
        this.setName(transport.getName());
        this.addReading(rssi, timestamp, sensitivity);
    }

    public Movement getMovement() {
        return movement;
    }

    public RssiFilter getRssiFilter() {
        return rssiFilter;
    }

    public void markStale() {
        stale = true;
    }

    public TransportState getRecord() {
        return transportState;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) {
            return true;
        }

        if (!(o instanceof MovementDevice)) {
            return false;
        }
        // Equality and hashCode use only the address, so a change of name or state keeps the same
        // identity in sets and maps.
        final Device other = (MovementDevice) o;
        return super.address().equals(other.address());
    }

    @Override
    public int hashCode()
    {
        return this.address().hashCode();
    }

}
