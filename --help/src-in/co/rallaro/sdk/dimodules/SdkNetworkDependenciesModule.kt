package co.rallaro.sdk.dimodules

import co.rallaro.common.network.OauthTokenProvider
import co.rallaro.common.network.UserAgentBuilder

import dagger.Module
import dagger.Provides

/**
 * Used to manage modules created from within the SDK for network dependencies
 *
 * Right now this is is only self-managed dependencies such as OauthTokenProvider.
 */
@Module
class SdkNetworkDependenciesModule(
    private val userAgentBuilder: UserAgentBuilder,
    private val oauthTokenProvider: OauthTokenProvider,
) {
    /**
     * Returns the same instance passed to the constructor, so the graph shares the SDK's own token
     * provider rather than building one.
     */
    @Provides
    fun provideOauthTokenProvider(): OauthTokenProvider = oauthTokenProvider

    /**
     * Hands out the constructor's builder unchanged; Dagger never creates a UserAgentBuilder
     * itself through this module.
     */
    @Provides
    fun provideUserAgentBuilder(): UserAgentBuilder = userAgentBuilder
}
