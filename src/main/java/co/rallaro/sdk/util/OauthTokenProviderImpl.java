package co.rallaro.sdk.util;

import co.rallaro.common.network.OauthTokenProvider;
import co.rallaro.sdk.ProxySDK;
import co.rallaro.sdk.api.Token;

import timber.log.Timber;

/**
 * Hands the SDK's stored token to the shared interceptors and refreshes it through the SDK.
 */
public class OauthTokenProviderImpl implements OauthTokenProvider {

    private Token currentToken() {
        return ProxySDK.getComponent() == null ? null : ProxySDK.getComponent().oAuthResolver().loadToken();
    }

    @Override
    public String getCurrentAccessToken() {
        Token token = currentToken();
        return token == null ? null : token.accessToken;
    }

    @Override
    public boolean refreshTokens() {
        Token token = currentToken();
        if (token == null || token.refreshToken == null) {
            return false;
        }
        try {
            return ProxySDK.refreshToken(token.refreshToken) != null;
        } catch (Exception e) {
            Timber.e(e, "Token refresh failed");
            return false;
        }
    }
}
