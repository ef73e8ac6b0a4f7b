package com.brilatix.modules.splash.presenter

import timber.log.Timber

/**
 * Errors from the flow are logged and swallowed, so a failed load never stops the caller.
 */
@Suppress("TooGenericExceptionCaught")
internal suspend fun SplashPresenter.loadMacImplementation(buildingUuid: String) {
    try {
        macRepository.loadMACImplementation(buildingUuid)
            .collect(LoadMacImplementationCollector)
    } catch (e: Throwable) {
        Timber.e(e, "Unable to load MAC implementation")
    }
}
