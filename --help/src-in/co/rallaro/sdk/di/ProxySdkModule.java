package co.rallaro.sdk.di;

import co.rallaro.common.network.OauthTokenProvider;
import co.rallaro.common.network.UserAgentBuilder;
import co.rallaro.common.network.di.CommonNetworkModule;
import co.rallaro.sdk.dimodules.SdkWorkManagerModule;

import dagger.Module;
import dagger.Provides;

/**
 * Pulls in the shared network bindings and the work manager bindings so they resolve alongside the
 * two providers below.
 */
@Module(
        includes = {
                CommonNetworkModule.class,
                SdkWorkManagerModule.class
        }
)
public class ProxySdkModule {
    // Unscoped: every injection gets a new token provider.
    @Provides
    public OauthTokenProvider provideOauthTokenProvider() {
        return NetworkDependencies.buildOauthTokenProvider();
    }

    @Provides
    public UserAgentBuilder provideUserAgentBuilder() {
        return NetworkDependencies.buildUserAgentBuilder();
    }
}
