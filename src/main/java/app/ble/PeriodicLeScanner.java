/*
 * Adds a periodic restart to the parent scanner. A ScanTimer built with SCAN_PERIOD_MS (60000) and
 * this object as listener calls onTimeout, which restarts the scan only while scanning is enabled
 * and not paused. The timer is started before each start and cancelled before each stop or pause.
 */
package app.ble;

import android.annotation.TargetApi;
import android.bluetooth.le.ScanSettings;
import android.content.Context;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@TargetApi(24)
public class PeriodicLeScanner extends BleScanner2 implements TimeoutListener<Object>
 {
    private static final int SCAN_PERIOD_MS = 60000;
    private final ScanTimer<Object> timer;
    private static final Logger log;

     @Override
     public void onTimeout(final Object object)
     {
         // A restart happens only when scanning is enabled and the scanner is not paused.
         if (this.isScanEnabled() && !this.isPaused())
         {
             this.restartScan();
         }
     }

     public PeriodicLeScanner(final Context context, final ScanConfig config, final ScanPolicy policy, final ScanDeviceProvider deviceProvider)
     {
         super(context, config, policy, deviceProvider);
         this.timer = new ScanTimer<Object>(config, this, SCAN_PERIOD_MS);
     }


    @Override
    public void pauseScan()
    {
        this.timer.cancel();
        super.pauseScan();
    }

    @Override
    public boolean stopScan() throws SecurityException {
        this.timer.cancel();
        return super.stopScan();
    }

    @Override
    public boolean startScan()
    {
        this.timer.start();
        return super.startScan();
    }

     @Override
     public ScanSettings.Builder buildScanSettings(final int scanMode)
     {
         // On top of the parent's settings for scanMode, match mode 1 selects aggressive matching
         // and callback type 1 reports all matches.
         return super.buildScanSettings(scanMode).setMatchMode(1).setCallbackType(1);
     }

     static {
         log = LoggerFactory.getLogger(PeriodicLeScanner.class);
     }
}
