/*
 * Drives the sign-up policies screen. On continue, it either authenticates through SSO (saving the
 * returned token and an SSO flag) or updates the user profile with a brand tag, then registers the
 * device token and routes to the finish screen. The view is bound and unbound around its
 * lifecycle, and every view call is null-safe, so results that arrive after unbind are dropped. On
 * creation, localization keys come from the view, the strings provider resolves them, and the view
 * gets them back with a flag telling whether the building is in a fixed list. Going back clears
 * the stored token and SSO flag before returning to login.
 */
package com.brilatix.modules.signup.policies.presenter

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

import com.brilatix.app.data.sso.repositories.BaseSsoRepositoryImpl
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.modules.presenter.CommonPresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.getIfOrElse
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.entities.signup.SignUpEntity
import com.brilatix.entities.sso.SsoAuthenticateEntity
import com.brilatix.entities.sso.SsoCreateUserInfoEntity
import com.brilatix.entities.userinfo.DeviceTokensRequestEntity
import com.brilatix.entities.userinfo.DeviceTokensResponseEntity
import com.brilatix.entities.userinfo.UserUpdateEntity
import com.brilatix.modules.home.presenter.HomePresenterFunction
import com.brilatix.modules.main.presenter.MainPresenterFunction
import com.brilatix.modules.signup.policies.contract.PoliciesContract
import com.brilatix.services.SsoRepository
import com.brilatix.services.UserInfoRepository
import com.brilatix.utils.tokenprovider.TokenProvider

import io.reactivex.Single

import kotlinx.coroutines.CoroutineScope

import timber.log.Timber

import java.util.Locale

import javax.inject.Inject

class PoliciesPresenter @Inject constructor(
    internal val context: Context,
    internal val router: PoliciesContract.Router,
    private val localizedStringsProvider: LocalizedStringsProvider,
    internal val userInfoRepository: UserInfoRepository,
    private val tokenProvider: TokenProvider,
    private val sharedPreferences: SharedPreferences,
    private val ssoRepository: SsoRepository,
    @DefaultCoroutineScope defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider defaultDispatchersProvider: DispatchersProvider
) : CommonPresenter(defaultCoroutinesScope, defaultDispatchersProvider), PoliciesContract.Presenter {

    /**
     * Null before bindView and after unbindView; every use goes through a safe call, so late
     * callbacks do nothing.
     */
    internal var view: PoliciesContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // Throws ClassCastException if the bound view does not implement PoliciesContract.View.
        this.view = view as PoliciesContract.View
    }

    @SuppressLint("HardwareIds")
    override fun goToNextScreen(email: String, isSsoSignUp: Boolean, ssoTransactionUuid: String, userUpdate: UserUpdateEntity) {
        // Wraps the coroutine-based SSO call in a Single so both sign-up branches feed the same Rx
        // chain; success and error are both emitted through inMain.
        val singleUser =
            Single.create<SsoAuthenticateEntity> { emitter ->
                launchCoroutine {
                    try {
                        // The building uuid is the first of buildingsUuid when that list is
                        // non-null, else defaultBuildingUuid; an empty non-null list makes first()
                        // throw, which the catch below reports as an SSO failure.
                        val ssoEntity = ssoRepository.authenticate(
                            email, ssoTransactionUuid,
                            SsoCreateUserInfoEntity(
                                email,
                                userUpdate.buildingsUuid?.first() ?: userUpdate.defaultBuildingUuid,
                                userUpdate.firstName,
                                userUpdate.lastName,
                                userUpdate.termsAccepted,
                                userUpdate.emailAccepted
                            )
                        )
                        // The token and the SSO flag are stored only when the response carries a
                        // token; a null token still emits success.
                        ssoEntity.token?.let {
                            tokenProvider.setToken(it)
                            sharedPreferences.edit().putBoolean("is_user_authorized_via_sso", true).apply()
                        }
                        inMain { emitter.onSuccess(ssoEntity) }
                    } catch (exception: Throwable) {
                        Timber.e(exception, "Unable to authenticate with SSO")
                        inMain {
                            emitter.onError(
                                BaseSsoRepositoryImpl.SsoAuthenticationException("Unable to authenticate with SSO", exception)
                            )
                        }
                    }
                }
            }
        // Built as the non-SSO branch; the profile update carries a fixed signup_app_brand value
        // alongside the user fields.
        val singleSingup =
            userInfoRepository.updateUserProfile(
                userUpdate,
                mapOf(
                    "signup_app_brand" to "STATE75"
                )
            )
        // The sign-up result chosen by isSsoSignUp is discarded; flatMap only sequences
        // device-token registration after it, and a failure in either step shows the view error
        // instead of routing.
        getIfOrElse(isSsoSignUp, singleUser, singleSingup)
            .flatMap { getUpdateDeviceTokenSingle() }
            .withDefaultProgressObserver(view)
            .subscribe({ router.goToFinishSignUpScreen() }, { view?.showError() })
    }

    /**
     * Fresh messaging token → device token request → sent to the server (HomePresenterFunction
     * holds the chain, MainPresenterFunction the request mapping).
     */
    @Suppress("UNCHECKED_CAST")
    private fun getUpdateDeviceTokenSingle(): Single<Any> = HomePresenterFunction(this).apply(Unit) as Single<Any>

    /**
     * Called back by the function object behind getUpdateDeviceTokenSingle; the cast fails if that
     * function returns another type.
     */
    internal fun createDeviceTokensRequest(token: String): DeviceTokensRequestEntity =
        MainPresenterFunction(this).apply(token) as DeviceTokensRequestEntity

    internal fun sendDeviceToken(request: DeviceTokensRequestEntity): Single<DeviceTokensResponseEntity> =
        userInfoRepository.sendDeviceTokens(request)

    override fun handleNavigationBack() {
        // Undoes what the SSO branch stored, so login starts unauthenticated; the saved sign-in
        // email, possibly null, is passed to the login route.
        tokenProvider.setToken("")
        sharedPreferences.edit().remove("is_user_authorized_via_sso").apply()
        router.goToLogin(sharedPreferences.getString("signin_email", null))
    }

    override fun handleNextClick(signUpEntity: SignUpEntity) {
        view?.sendBrazeIdentify(signUpEntity)
    }

    override fun handleUrlClick(url: String, title: String?) {
        router.openUrl(url, title)
    }

    /**
     * Nothing is loaded when the keys are null; the building flag is false when the uuid is null
     * or not in the list.
     */
    override fun loadLocalization(localizedStrings: List<String>?, buildingUuid: String?) {
        localizedStrings?.let {
            localizedStringsProvider.getValues(
                localizedStrings
            ) { strings ->
                view?.setLocalization(
                    strings,
                    buildingUuid?.run { buildingUuid in ivanhoeBuildings } ?: false
                )
            }
        }
    }

    override fun onViewCreated() {
        val localizationKeys =
            view?.getLocalizationKeys("state75".uppercase(Locale.getDefault()) == "CFCONCIERGE")
        // first holds the string keys to resolve and second the building uuid checked against the
        // list.
        loadLocalization(localizationKeys?.first, localizationKeys?.second)
    }

    override fun unbindView() {
        view = null
    }

    companion object {
        /**
         * Building uuids for which setLocalization receives true.
         */
        private val ivanhoeBuildings = arrayOf(
            "6a15238d-e5d0-44bf-9e14-0a65de8853c0",
            "db377f0d-5744-4635-9760-f26802892f5a",
            "4992c7e4-bb28-470d-836b-ff27dfac0b72",
            "98210520-993b-4deb-b35d-0371a7bc36cf",
            "555c8dd5-d721-4b72-8630-3998cb73d133",
            "793391b4-9514-448e-82c8-63f0edfe92cb",
            "8b02129b-2143-49da-b9e2-cb76e63a9691",
            "6fbe5ddd-1431-422a-b310-11e362f11ee1",
            "aeaa7f96-1b8b-4127-b4f6-ffe3b24fbdb0",
            "75417fd9-1e5f-4dbf-b002-bfb7d35380a2"
        )
    }
}
