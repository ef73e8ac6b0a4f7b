package com.brilatix.modules.forgotpassword.entercode.presenter

import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.modules.presenter.CommonPresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.entities.forgotpassword.EmailRequestEntity
import com.brilatix.modules.forgotpassword.entercode.contract.ForgotPasswordEnterCodeContract
import com.brilatix.services.ForgotPasswordRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

import timber.log.Timber

class ForgotPasswordEnterCodePresenter @Inject constructor(
    private val router: ForgotPasswordEnterCodeContract.Router,
    private val forgotPasswordRepository: ForgotPasswordRepository,
    private val localizationProvider: LocalizedStringsProvider,
    @DefaultCoroutineScope private val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider private val defaultDispatchersProvider: DispatchersProvider
) : CommonPresenter(
    defaultCoroutinesScope,
    defaultDispatchersProvider
), ForgotPasswordEnterCodeContract.Presenter {

    private var view: ForgotPasswordEnterCodeContract.View? = null

    override fun onViewCreated() {
        // Does nothing while no view is bound, since the keys come from the view.
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun loadLocalization(localizationKeys: List<String>?) {
        if (localizationKeys != null) {
            localizationProvider.getValues(localizationKeys) { map ->
                view?.setLocalization(map)
            }
        }
    }

    override fun<ViewType : BaseView> bindView(view: ViewType) {
        // Unchecked cast: binding a view that does not implement the contract throws
        // ClassCastException.
        this.view = view as ForgotPasswordEnterCodeContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun handleNextClick(email: String, code: Int) {
        // Validation and navigation share one try block, so a failure in navigateToPasswordScreen
        // is also logged and reported as a wrong code.
        launchCoroutine {
            try {
                forgotPasswordRepository.validateCode(code, email)
                router.navigateToPasswordScreen(email, code)
            } catch (exception: Throwable) {
                Timber.e(exception, "Unable to verify the code")
                // View updates are switched to the main dispatcher; the view may already be
                // unbound, so the safe call skips them then.
                inMain {
                    view?.showWrongVerificationCode(true)
                }
            }
        }

    }

    override fun handleDidNotGetCodeClick(email: String) {
        launchCoroutine {
            try {
                forgotPasswordRepository.resendCode(EmailRequestEntity(email))
                inMain {
                    // True reports a successful resend; the catch branch reuses the same modal
                    // with false.
                    view?.showResendModal(true)
                }
            } catch (exception: Throwable) {
                Timber.e(exception, "Unable to resend the code")
                inMain {
                    view?.showResendModal(false)
                }
            }
        }
    }
}
