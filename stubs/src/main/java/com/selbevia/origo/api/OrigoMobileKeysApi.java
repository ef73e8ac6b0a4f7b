// Stand-in for the Origo mobile keys SDK (vendor SDK, not served by a registry; a device-facing SDK):
// the process-wide SDK instance.
package com.selbevia.origo.api;

import android.content.Context;

import com.selbevia.origo.api.ble.OrigoScanConfiguration;

public class OrigoMobileKeysApi {
    private static final OrigoMobileKeysApi INSTANCE = new OrigoMobileKeysApi();

    private final OrigoMobileKeys mobileKeys = new OrigoMobileKeys();
    private OrigoReaderConnectionController readerConnectionController;
    private OrigoApiConfiguration configuration;

    public static OrigoMobileKeysApi getInstance() {
        return INSTANCE;
    }

    public synchronized void initialize(Context context, OrigoApiConfiguration configuration,
                                        OrigoScanConfiguration scanConfiguration, String applicationId) {
        this.configuration = configuration;
        this.readerConnectionController = new OrigoReaderConnectionController(context, scanConfiguration);
    }

    public synchronized boolean isInitialized() {
        return readerConnectionController != null;
    }

    public OrigoMobileKeys getMobileKeys() {
        return mobileKeys;
    }

    public synchronized OrigoReaderConnectionController getOrigiReaderConnectionController() {
        if (readerConnectionController == null) {
            throw new IllegalStateException("Origo SDK is not initialized");
        }
        return readerConnectionController;
    }
}
