package co.rallaro.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;

import co.rallaro.sdk.api.MoshiBuilders;
import co.rallaro.sdk.api.Token;

import com.squareup.moshi.JsonAdapter;

import timber.log.Timber;

/**
 * Keeps the signed-in user's OAuth token.
 */
public class OAuthTokenStore {

    private static final String PREFERENCES_NAME = "co.rallaro.sdk.oauth";
    private static final String KEY_TOKEN = "token";

    private final SharedPreferences preferences;
    private final JsonAdapter<Token> adapter = MoshiBuilders.buildMoshiWithCardsAdapter().adapter(Token.class);
    private Token token;

    public OAuthTokenStore(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The stored token, or null when nobody is signed in.
     */
    public synchronized Token loadToken() {
        if (token == null) {
            String json = preferences.getString(KEY_TOKEN, null);
            if (json != null) {
                try {
                    token = adapter.fromJson(json);
                } catch (Exception e) {
                    Timber.e(e, "Stored token unreadable");
                }
            }
        }
        return token;
    }

    public synchronized void saveToken(Token token) {
        this.token = token;
        preferences.edit().putString(KEY_TOKEN, adapter.toJson(token)).apply();
    }

    public synchronized void clearToken() {
        token = null;
        preferences.edit().remove(KEY_TOKEN).apply();
    }
}
