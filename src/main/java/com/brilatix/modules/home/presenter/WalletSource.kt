/*
 * Suspending call that loads the wallet through the presenter's repository.
 */
package com.brilatix.modules.home.presenter

class WalletSource(
    @JvmField val presenter: HomePresenter
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return presenter.walletRepository.loadWallet()
    }
}
