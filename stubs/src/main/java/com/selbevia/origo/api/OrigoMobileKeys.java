// Stand-in for the Origo mobile keys SDK (vendor SDK, not served by a registry; a device-facing SDK):
// the endpoint: set up with an invitation code, it holds the keys issued for that code.
// No key server is reached: setup issues one key named by the invitation code.
package com.selbevia.origo.api;

import java.util.ArrayList;
import java.util.List;

public class OrigoMobileKeys {
    private final List<OrigoMobileKey> keys = new ArrayList<>();
    private boolean setupComplete;

    public synchronized void endpointSetup(OrigoMobileKeysCallback callback, String invitationCode) {
        if (invitationCode == null || invitationCode.trim().isEmpty()) {
            callback.handleMobileKeysTransactionFailed(new OrigoMobileKeysException("Invitation code missing"));
            return;
        }
        setupComplete = true;
        keys.add(new OrigoMobileKey(invitationCode, invitationCode, invitationCode, "", "Mobile key", "SEOS"));
        callback.handleMobileKeysTransactionCompleted();
    }

    public synchronized void endpointUpdate(OrigoMobileKeysCallback callback) {
        if (!setupComplete) {
            callback.handleMobileKeysTransactionFailed(new OrigoMobileKeysException("Endpoint is not set up"));
            return;
        }
        callback.handleMobileKeysTransactionCompleted();
    }

    public synchronized boolean isEndpointSetupComplete() {
        return setupComplete;
    }

    /** The active keys. */
    public synchronized List<OrigoMobileKey> listMobileKeys() throws OrigoMobileKeysException {
        List<OrigoMobileKey> active = new ArrayList<>();
        for (OrigoMobileKey key : keys) {
            if (key.isActivated()) {
                active.add(key);
            }
        }
        return active;
    }

    public synchronized void deactivateKey(OrigoMobileKey key) throws OrigoMobileKeysException {
        if (!keys.contains(key)) {
            throw new OrigoMobileKeysException("Unknown key");
        }
        key.deactivate();
    }

    public synchronized OrigoEndpointInfo getEndpointInfo() throws OrigoMobileKeysException {
        return new OrigoEndpointInfo(keys.size());
    }
}
