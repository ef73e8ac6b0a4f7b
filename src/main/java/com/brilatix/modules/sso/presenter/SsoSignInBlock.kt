/*
 * Suspend callback that signs a user in through SSO: it calls the repository's authenticate with
 * the email, transaction UUID and user-creation info, then runs all follow-up work inside
 * presenter.inMain. When a token comes back, it stores the token, records SSO authorization in
 * shared preferences and continues with checkBuildingsByDomain. A missing token or any thrown
 * error hides loading and shows an error instead.
 */
package com.brilatix.modules.sso.presenter

import com.brilatix.entities.sso.SsoCreateUserInfoEntity
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class SsoSignInBlock(
    private val presenter: SsoPresenter,
    private val email: String,
    private val ssoTransactionUuid: String,
    private val createUserInfo: SsoCreateUserInfoEntity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // The catch below also receives any throwable raised inside the inMain block.
            val authResponse = presenter.ssoRepository.authenticate(
                email,
                ssoTransactionUuid,
                createUserInfo
            )

            presenter.inMain(scope) {
                val token = authResponse.token
                // A response without a token counts as failure; loading is hidden here, as in
                // the catch branch.
                if (token != null) {
                    presenter.tokenProvider.token = token
                    // With apply the flag is written in the background and not awaited.
                    presenter.sharedPreferences.edit()
                        .putBoolean("is_user_authorized_via_sso", true)
                        .apply()
                    presenter.checkBuildingsByDomain(
                        email,
                        true,
                        ssoTransactionUuid
                    )
                    Unit
                } else {
                    presenter.view?.hideLoading()
                    presenter.view?.showError()
                }
            }
        } catch (throwable: Throwable) {
            presenter.inMain(scope) {
                presenter.view?.hideLoading()
                Timber.e(throwable, "Unable to sign in with SSO")
                presenter.view?.showError()
            }
        }
    }

}
