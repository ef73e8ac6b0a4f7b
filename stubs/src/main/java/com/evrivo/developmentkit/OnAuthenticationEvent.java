// Stand-in copy of the STid reader kit's listener (same as src/main/java/com/evrivo/developmentkit/OnAuthenticationEvent.java),
// so that the ArcBlue stand-in compiles in this module; the app's own copy is the one built with it.
package com.evrivo.developmentkit;

import java.util.List;

/**
 * Callbacks of an authentication with a reader.
 */
public interface OnAuthenticationEvent {

    /**
     * A reader asks for authentication; the listener chooses the cards to present.
     *
     * @param vcardList the cards that may be presented
     * @param authMode  the authentication mode asked for
     */
    void onAuthenticationEventDetected(List<Vcard> vcardList, int authMode);

    /**
     * The authentication has ended.
     *
     * @param vcardName the card that was presented
     * @param status    status of the authentication
     * @param errorCode error code, if any
     */
    void onAuthenticationCompleted(String vcardName, int status, int errorCode);
}
