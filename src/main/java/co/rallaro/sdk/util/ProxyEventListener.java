package co.rallaro.sdk.util;

/**
 * Told by the SDK when data the host shows has changed.
 */
public interface ProxyEventListener {
    void onCardUpdate(String cardId);
}
