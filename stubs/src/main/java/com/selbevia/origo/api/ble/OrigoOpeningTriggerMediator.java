// Stand-in for the Origo mobile keys SDK (vendor SDK, not served by a registry; a device-facing SDK):
// the root trigger of a scan configuration: hands what the scan sees to the triggers added.
package com.selbevia.origo.api.ble;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class OrigoOpeningTriggerMediator {
    private final List<OrigoOpeningTrigger> triggers = new CopyOnWriteArrayList<>();
    private volatile boolean scanning;

    public void add(OrigoOpeningTrigger trigger) {
        trigger.attach(this);
        triggers.add(trigger);
    }

    public void remove(OrigoOpeningTrigger trigger) {
        triggers.remove(trigger);
    }

    public boolean isScanning() {
        return scanning;
    }

    public void setScanning(boolean scanning) {
        this.scanning = scanning;
        if (!scanning) {
            for (OrigoOpeningTrigger trigger : triggers) {
                trigger.onScanningStopped();
            }
        }
    }

    /** Called by the scan for each advertisement of a reader. */
    public void readerSeen(OrigoReader reader) {
        if (!scanning) {
            return;
        }
        for (OrigoOpeningTrigger trigger : triggers) {
            trigger.onReaderSeen(reader);
        }
    }

    /** Called by the scan when a reader is no longer seen. */
    public void readerLost(OrigoReader reader) {
        for (OrigoOpeningTrigger trigger : triggers) {
            trigger.onReaderLost(reader);
        }
    }
}
