/*
 * Suspend callback for a failed SSO domain lookup: shows an error, then hides loading on the
 * presenter's view.
 */
package com.brilatix.modules.sso.presenter

import kotlinx.coroutines.CoroutineScope

class SsoDomainsFailedBlock(
    private val presenter: SsoPresenter
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        presenter.view?.showError()
        return presenter.view?.hideLoading()
    }

}
