package com.brilatix.modules.signup.entercode.presenter

import android.content.SharedPreferences
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.modules.presenter.CommonPresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.modules.signup.entercode.contract.EnterCodeContract
import com.brilatix.services.VerifyRepository
import com.brilatix.utils.tokenprovider.TokenProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

/**
 * Presenter for the code-entry step of sign-up. The view reference is nullable, so every view call
 * is skipped once the view is unbound.
 */
class EnterCodePresenter @Inject constructor(
    val router: EnterCodeContract.Router,
    val repository: VerifyRepository,
    val localizationProvider: LocalizedStringsProvider,
    val tokenProvider: TokenProvider,
    val sharedPreferences: SharedPreferences,
    @DefaultCoroutineScope val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider val defaultDispatchersProvider: DispatchersProvider,
) : CommonPresenter(defaultCoroutinesScope, defaultDispatchersProvider), EnterCodeContract.Presenter {

    var view: EnterCodeContract.View? = null

    override fun onViewCreated() {
        // Localization is requested only when a view is bound and returns keys. A null key list
        // loads nothing.
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun loadLocalization(keys: List<String>?) {
        if (keys != null) {
            localizationProvider.getValues(keys) { data ->
                view?.setLocalization(data)
            }
        }
    }

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // The unchecked cast throws ClassCastException if a view not implementing
        // EnterCodeContract.View is bound.
        this.view = (view as EnterCodeContract.View)
    }

    override fun unbindView() {
        view = null
    }

    override fun handleDidNotGetCodeClick() {
        view?.showLoading()
        // Loading is shown before the coroutine starts. Both the success branch and the failure
        // branch hide it, so a failed resend cannot leave the spinner stuck.
        launchCoroutine {
            try {
                repository.resendCode()
                inMain {
                    view?.showResendModal(true)
                    view?.hideLoading()
                }
            } catch (t: Throwable) {
                Timber.e(t, "Unable to resend the code")
                inMain {
                    view?.showResendModal(false)
                    view?.hideLoading()
                }
            }
        }
    }

    override fun handleNextClick(code: Int) {
        view?.showLoading()
        launchCoroutine {
            try {
                // Any throwable from validation, including a network failure, is shown to the user
                // as an incorrect code.
                repository.validateCode(code)
                inMain {
                    router.navigateToCongratsScreen()
                    view?.hideLoading()
                }
            } catch (t: Throwable) {
                Timber.e(t, "Unable to validate the code")
                inMain {
                    view?.setIncorrectCodeVisible(true)
                    view?.hideLoading()
                }
            }
        }
    }

    override fun handleNavigationBack() {
        // Leaving this screen clears the token and the SSO flag before going back to login. The
        // saved sign-in email is kept and passed along, and it may be null.
        tokenProvider.setToken("")
        sharedPreferences.edit().remove("is_user_authorized_via_sso").apply()
        router.goToLogin(sharedPreferences.getString("signin_email", null))
    }
}
