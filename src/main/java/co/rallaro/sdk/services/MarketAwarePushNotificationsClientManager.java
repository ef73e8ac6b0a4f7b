package co.rallaro.sdk.services;

import android.content.Context;

/**
 * Sets up the push client of the app's market and stores its token.
 */
public interface MarketAwarePushNotificationsClientManager {
    void init(Context context, String senderId);
}
