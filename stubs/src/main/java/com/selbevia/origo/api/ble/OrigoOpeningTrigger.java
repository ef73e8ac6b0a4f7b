// Stand-in for the Origo mobile keys SDK (vendor SDK, not served by a registry; a device-facing SDK):
// a trigger hears of the readers that the scan sees and may open one of them.
package com.selbevia.origo.api.ble;

public abstract class OrigoOpeningTrigger {
    private OrigoOpeningTriggerMediator mediator;

    void attach(OrigoOpeningTriggerMediator mediator) {
        this.mediator = mediator;
    }

    /** A reader was seen (again) by the scan. */
    protected void onReaderSeen(OrigoReader reader) {
    }

    /** A reader is no longer seen. */
    protected void onReaderLost(OrigoReader reader) {
    }

    /** Scanning stopped: no reader is seen any more. */
    protected void onScanningStopped() {
    }

    protected final boolean isScanning() {
        return mediator != null && mediator.isScanning();
    }

    /** Opens the reader; false when the trigger is not on a scanning mediator. */
    protected final boolean openReader(OrigoReader reader, OrigoOpeningType type) {
        if (!isScanning()) {
            return false;
        }
        OrigoReaderConnectionCallback.dispatchOpened(reader, type);
        return true;
    }
}
