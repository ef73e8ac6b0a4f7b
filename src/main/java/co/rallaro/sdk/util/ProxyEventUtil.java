package co.rallaro.sdk.util;

/**
 * Passes SDK events on to the host's listener, if one is set.
 */
public class ProxyEventUtil {

    private ProxyEventListener eventListener;

    public void setEventListener(ProxyEventListener listener) {
        this.eventListener = listener;
    }

    public void onCardUpdate(String cardId) {
        ProxyEventListener listener = eventListener;
        if (listener != null) {
            listener.onCardUpdate(cardId);
        }
    }
}
