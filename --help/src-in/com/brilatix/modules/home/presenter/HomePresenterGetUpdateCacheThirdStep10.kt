package com.brilatix.modules.home.presenter

/**
 * Deferred wallet load, run as a step of the cache update.
 */
class HomePresenterGetUpdateCacheThirdStep10(
    @JvmField val `this$0`: HomePresenter
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return `this$0`.walletRepository.loadWallet()
    }
}
