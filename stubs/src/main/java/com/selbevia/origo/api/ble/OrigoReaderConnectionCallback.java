// Stand-in for the Origo mobile keys SDK (vendor SDK, not served by a registry; a device-facing SDK):
// registers listeners of reader connections (the SDK uses broadcasts; here a list in the process).
package com.selbevia.origo.api.ble;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class OrigoReaderConnectionCallback {
    private static final List<OrigoReaderConnectionListener> LISTENERS = new CopyOnWriteArrayList<>();

    public OrigoReaderConnectionCallback(Context context) {
    }

    public void registerReceiver(OrigoReaderConnectionListener listener) {
        if (!LISTENERS.contains(listener)) {
            LISTENERS.add(listener);
        }
    }

    static void dispatchOpened(OrigoReader reader, OrigoOpeningType type) {
        for (OrigoReaderConnectionListener listener : LISTENERS) {
            listener.onReaderConnectionOpened(reader, type);
            listener.onReaderConnectionClosed(reader, new OrigoOpeningResult(OrigoOpeningStatus.SUCCESS));
        }
    }
}
