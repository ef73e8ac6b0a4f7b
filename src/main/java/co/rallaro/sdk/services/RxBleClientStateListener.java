package co.rallaro.sdk.services;

import co.rallaro.sdk.ProxySDK;

/**
 * Told of each change of the BLE client state, and of a failure to observe it.
 */
public interface RxBleClientStateListener {

    void onStateChanged(ProxySDK.RxBleClientState state);

    void onFailure(Throwable throwable);
}
