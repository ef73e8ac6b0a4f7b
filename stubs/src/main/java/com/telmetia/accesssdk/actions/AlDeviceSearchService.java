// Stand-in for the BLE device search service of the Telmetia access SDK (outside code that no registry serves).
package com.telmetia.accesssdk.actions;

import com.telmetia.accesssdk.models.AlDeviceSearchResponse;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

/** BLE search service stand-in: emits the devices handed to AlDeviceSearchUtility, then ends after the duration. */
public class AlDeviceSearchService {
    public AlDeviceSearchService() {}

    public Observable<AlDeviceSearchResponse> startScanner(int durationMs) {
        return Observable.fromIterable(AlDeviceSearchUtility.devicesInRange())
                .map(AlDeviceSearchResponse::new)
                .concatWith(Observable.<AlDeviceSearchResponse>empty().delay(durationMs, TimeUnit.MILLISECONDS));
    }

    public void stopScanner() {
    }
}
