package co.rallaro.sdk.di;

import co.rallaro.common.network.OauthTokenProvider;
import co.rallaro.common.network.UserAgentBuilder;
import co.rallaro.sdk.ProxySDK;
import co.rallaro.sdk.util.OauthTokenProviderImpl;

import org.jetbrains.annotations.NotNull;

/**
 * Static builders used by the Dagger module, so the same objects can also be made without a
 * component.
 */
public class NetworkDependencies {
    private NetworkDependencies() {
        // no need to instantiate
    }

    public static OauthTokenProvider buildOauthTokenProvider() {
        return new OauthTokenProviderImpl();
    }

    public static UserAgentBuilder buildUserAgentBuilder() {
        // The agent string is read from ProxySDK on every build call, not captured once, so later
        // changes to it are seen.
        return new UserAgentBuilder() {
            @NotNull
            @Override
            public String build() {
                return ProxySDK.getUserAgent();
            }
        };
    }
}
