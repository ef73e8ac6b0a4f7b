// Stand-in for the Origo mobile keys SDK (vendor SDK, not served by a registry; a device-facing SDK):
// registers listeners of NFC sessions. No HCE service is run here, so none is told of a session.
package com.selbevia.origo.api.hce;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class OrigoHceConnectionCallback {
    private static final List<OrigoHceConnectionListener> LISTENERS = new CopyOnWriteArrayList<>();

    public OrigoHceConnectionCallback(Context context) {
    }

    public void registerReceiver(OrigoHceConnectionListener listener) {
        if (!LISTENERS.contains(listener)) {
            LISTENERS.add(listener);
        }
    }
}
