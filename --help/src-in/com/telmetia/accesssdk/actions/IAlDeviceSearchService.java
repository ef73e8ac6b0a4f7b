package com.telmetia.accesssdk.actions;

import com.telmetia.accesssdk.models.AlDeviceSearchResponse;

import io.reactivex.Observable;

public interface IAlDeviceSearchService {

    /**
     * Starts the ble scanner, which will search for devices nearby.
     */
    Observable<AlDeviceSearchResponse> startScanner(int durationMs);
    /**
     * Ends a scan started by startScanner.
     */
    void stopScanner();

}
