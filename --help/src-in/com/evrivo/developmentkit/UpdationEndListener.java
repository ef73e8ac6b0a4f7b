package com.evrivo.developmentkit;

/**
 * Callbacks for the end of update and check phases.
 */
public interface UpdationEndListener {
    void onPartUpdationEnded();

    void onCompleteUpdationEnded();

    void onRevokeCheckEnded();

    void onTransferableCheckEnded();
}
