// Stand-in copy of the STid reader kit's listener (same as src/main/java/com/evrivo/developmentkit/OnVcardOnlineEvent.java),
// so that the ArcBlue stand-in compiles in this module; the app's own copy is the one built with it.
package com.evrivo.developmentkit;

/**
 * Callbacks of the online vCard process.
 */
public interface OnVcardOnlineEvent {

    /**
     * Called when vCards have been revoked.
     */
    void onVcardsRevoked();


    /**
     * Called when a vCard download starts.
     */
    void onVcardDownloadStart();

    /**
     * END downloading vCard
     *
     * @param result status code, see {@link OnlineStatusCode}
     */
    void onVcardDownloadEnd(int result);


    /**
     * Called when the verification is starting.
     */
    void onVcardVerificationStart();

    /**
     * Called when the verification has ended.
     *
     * @param number result of the verification
     */
    void onVCardVerificationEnded(int number);

    /**
     * Event triggered after getting the UUID from the server.
     * @param state status code of the request
     * @param uuid   UUID of the device
     * @param serverName the server name on which this device is located
     * @param isSecureCard whether the card is secure
     */
    void onUUIDReceived(int state, String uuid, String serverName, boolean isSecureCard);

}
