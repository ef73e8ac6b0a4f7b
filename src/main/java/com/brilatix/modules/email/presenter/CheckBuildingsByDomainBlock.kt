package com.brilatix.modules.email.presenter

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that looks up buildings by the domain of the given email.
 */
class CheckBuildingsByDomainBlock(
    private val presenter: EmailPresenter,
    private val email: String
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is not read; the lookup runs in whichever coroutine invokes this body.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        presenter.checkBuildingsByDomain(email)
    }
}
