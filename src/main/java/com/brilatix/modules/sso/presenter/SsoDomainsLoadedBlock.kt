/*
 * Suspend callback for a loaded SSO domain lookup: stores the transaction UUID on the presenter,
 * hands the view the OIDC and SAML provider lists and the required flag, then hides loading.
 */
package com.brilatix.modules.sso.presenter

import com.brilatix.entities.sso.SsoDomainProviderEntity
import kotlinx.coroutines.CoroutineScope

class SsoDomainsLoadedBlock(
    private val presenter: SsoPresenter,
    private val domains: SsoDomainProviderEntity
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        presenter.transactionUuid = domains.transactionUuid
        presenter.view?.setData(domains.oidcProviders, domains.samlProviders, domains.ssoRequired)
        return presenter.view?.hideLoading()
    }

}
