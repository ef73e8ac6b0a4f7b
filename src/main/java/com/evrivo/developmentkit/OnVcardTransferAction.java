package com.evrivo.developmentkit;

/**
 * Callbacks of a card transfer to another device.
 */
public interface OnVcardTransferAction {
    void onTransferRequestInitiated();

    void onTransferRequestSuccessful(int result);

    void onTransferRequestFailed(int status);
}
