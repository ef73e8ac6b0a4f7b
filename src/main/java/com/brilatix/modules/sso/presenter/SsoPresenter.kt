/*
 * Drives the SSO sign-in screen: it holds the bound view, fetches localized strings, and routes
 * between splash, provider authorization, default sign-in and sign-up. The domain of an email (the
 * text after @) feeds either a coroutine domain lookup or an Rx building lookup. The coroutine
 * lookup hands its outcome to blocks run through inMain. Redirect handling ends in a coroutine
 * sign-in block that takes transactionUuid, which becomes empty if callers have not set it. View
 * calls are null-safe, so after unbindView they update nothing.
 */
package com.brilatix.modules.sso.presenter

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap

import androidx.activity.result.ActivityResultLauncher

import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.entities.auth.SignupBuildingEntity
import com.brilatix.core.modules.presenter.CommonPresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.entities.sso.SsoCreateUserInfoEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.modules.sso.contract.SsoContract
import com.brilatix.modules.sso.router.SsoRouter
import com.brilatix.services.AuthRepository
import com.brilatix.services.SsoRepository
import com.brilatix.services.UserInfoRepository
import com.brilatix.utils.tokenprovider.TokenProvider

import io.reactivex.functions.BiFunction

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

import timber.log.Timber

class SsoPresenter @Inject constructor(
    internal val ssoRepository: SsoRepository,
    private val authRepository: AuthRepository,
    private val localizationProvider: LocalizedStringsProvider,
    internal val router: SsoRouter,
    internal val tokenProvider: TokenProvider,
    context: Context,
    private val userInfoRepository: UserInfoRepository,
    internal val sharedPreferences: SharedPreferences,
    @DefaultCoroutineScope
    private val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider
    private val defaultDispatchersProvider: DispatchersProvider
) : CommonPresenter(defaultCoroutinesScope, defaultDispatchersProvider), SsoContract.Presenter {

    /**
     * Null while unbound; bindView assigns it only when the view implements SsoContract.View, and
     * the safe cast clears it otherwise.
     */
    internal var view: SsoContract.View? = null
    /**
     * Read by handleRedirectLink and passed on to sign-in; a null value becomes an empty string
     * there.
     */
    var transactionUuid: String? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        this.view = view as? SsoContract.View
    }

    override fun unbindView() {
        this.view = null
    }

    override fun onViewCreated() {
        // With no view bound the keys are null, so no localization is requested.
        loadLocalization(view?.localizationKeys)
    }

    override fun onViewDestroyed() {}

    override fun openSplash(firstImage: Bitmap?, secondImage: Bitmap?) {
        view?.hideLoading()
        router.goToSplash(firstImage, secondImage)
    }

    override fun handleProviderClick(authorizationLink: String?, domain: String?, browserResultLauncher: ActivityResultLauncher<Intent>?) {
        router.goToAuthorizationLink(authorizationLink, domain, browserResultLauncher)
    }

    override fun handleDefaultSignInClick(email: String, ssoFlow: Boolean) {
        // The SSO path checks buildings as a sign-in rather than a sign-up, with no transaction
        // id.
        if (ssoFlow) {
            checkBuildingsByDomain(email, false, "")
        } else {
            router.goToDefaultSignIn(email)
        }
    }

    override fun loadData(email: String) {
        view?.showLoading()
        launchCoroutine {
            try {
                val domain = email.substring(email.indexOf("@") + 1)
                val domains = ssoRepository.loadDomains(domain)
                // The outcome reaches the view through inMain, wrapped in a block object.
                inMain(function = SsoDomainsLoadedBlock(this@SsoPresenter, domains))
            } catch (error: Throwable) {
                Timber.e(error, "Unable to load domains")
                // A failed lookup is logged and still handed to inMain, through the failure block.
                inMain(function = SsoDomainsFailedBlock(this@SsoPresenter))
            }
        }
    }

    override fun loadLocalization(keys: List<String>?) {
        keys?.let { localizationProvider.getValues(it) { localization -> view?.setLocalization(localization) } }
    }

    override fun handleRedirectLink(redirectLink: String?, checkBuildingsEnabled: Boolean) {
        view?.showLoading()
        if (checkBuildingsEnabled) {
            val link: String = redirectLink ?: ""
            val ssoTransactionUuid = transactionUuid ?: ""
            // substringAfter returns the whole link when it holds no @.
            val domain = link.substringAfter("@")

            // The building list in the response is not used: both success and failure go on to
            // sign-in with an empty user-creation entity.
            authRepository.getBuildingsByEmail(domain)
                .withDefaultProgressObserver(view)
                .subscribe(
                    { response ->
                        signInWithSso(link, ssoTransactionUuid, SsoCreateUserInfoEntity())
                    },
                    { error: Throwable ->
                        Timber.e(error, "Can't load building by email & user info")
                        signInWithSso(link, ssoTransactionUuid, SsoCreateUserInfoEntity())
                    }
                )
        } else {
            val link = redirectLink ?: ""
            signInWithSso(link, transactionUuid ?: "", SsoCreateUserInfoEntity())
        }
    }

    private fun signInWithSso(email: String, ssoTransactionUuid: String, createUserInfo: SsoCreateUserInfoEntity) {
        launchCoroutine(block = SsoSignInBlock(this, email, ssoTransactionUuid, createUserInfo))
    }

    /**
     * Zips the buildings for the email's domain with the first settled user info. It then routes
     * on whether the terms were accepted.
     */
    internal fun checkBuildingsByDomain(email: String, isSignUpFlow: Boolean, transactionUuid: String) {
        val domain = email.substringAfter("@")
        val zipped = authRepository.getBuildingsByEmail(domain)
            .toObservable()
            .zipWith(
                userInfoRepository.loadUserInfo().skipWhile { it.status == Status.LOADING },
                BiFunction<List<SignupBuildingEntity>, Resource<UserInfoEntity>,
                        Pair<List<SignupBuildingEntity>?, Resource<UserInfoEntity>>>
                { firstResource: List<SignupBuildingEntity>,
                  secondResource: Resource<UserInfoEntity> ->
                    firstResource to secondResource
                }
            )

        zipped.withDefaultProgressObserver(view)
            .subscribe({ pair ->
                val userInfoEntity = pair.second.data
                // Null user data or a null termsAccepted counts as not accepted and leads to
                // sign-up.
                val shouldProceedToSplash = userInfoEntity?.termsAccepted == true

                if (shouldProceedToSplash) {
                    router.goToSplash(null, null)
                } else {
                    router.goToSignUp(email, pair.first, false, userInfoEntity, isSignUpFlow, transactionUuid)
                }
            }, { error ->
                Timber.e(error, "Can't load building by email & user info")
                // An error from either source ends the zip and shows a generic error on the view,
                // if one is bound.
                view?.showError()
            })
    }

    companion object
}
