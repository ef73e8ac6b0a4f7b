/*
 * A single RxJava Consumer type that routes each emitted value to one of four BleScannerService
 * callbacks, chosen by classId, and passes along the Messenger given at construction.
 */
package co.rallaro.sdk.services;

import android.os.Messenger;

import io.reactivex.functions.Consumer;

public final class BleScannerServiceConsumer implements Consumer {
    public final int classId;
    public final BleScannerService service;
    public final Messenger messenger;

    public BleScannerServiceConsumer(BleScannerService bleScannerService, Messenger messenger, int i) {
        this.classId = i;
        this.service = bleScannerService;
        this.messenger = messenger;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        // obj is cast to the type the chosen callback expects, so a value of any other type throws
        // ClassCastException out of accept.
        switch (this.classId) {
            case 0:
                this.service.onOtaProgress(this.messenger, (BleOtaUpdateProgress) obj);
                return;
            case 1:
                this.service.onOtaError(this.messenger, (Throwable) obj);
                return;
            case 2:
                this.service.onDiagEvent(this.messenger, (String) obj);
                return;
            // Every id other than 0 to 2 is treated as a diagnostic error.
            default:
                this.service.onDiagError(this.messenger, (Throwable) obj);
                return;
        }
    }
}
