package com.brilatix.modules.home.presenter

/**
 * Deferred wallet load, run as a step of the cache update.
 */
class WalletSource(
    @JvmField val `this$0`: HomePresenter
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return `this$0`.walletRepository.loadWallet()
    }
}
