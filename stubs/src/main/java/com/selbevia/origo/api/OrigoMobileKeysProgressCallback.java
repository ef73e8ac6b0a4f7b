// Stand-in for the Origo mobile keys SDK (vendor SDK, not served by a registry; a device-facing SDK):
// a transaction callback that may also hear of progress.
package com.selbevia.origo.api;

public interface OrigoMobileKeysProgressCallback extends OrigoMobileKeysCallback {
    default void handleMobileKeysTransactionProgress(OrigoProgressEvent origoProgressEvent) {
    }
}
