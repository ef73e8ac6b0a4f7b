/*
 * A suspending shortcut that reads the cached wallet from the presenter's wallet repository.
 */
package com.brilatix.modules.splash.presenter

suspend fun SplashPresenter.loadCachedWallet() =
    walletRepository.loadCachedWallet()
