/*
 * Drives the reset-password screen. On submit it sends the email, code and new password to the
 * repository in a coroutine, and on success it routes to the congratulations screen. Failures are
 * sorted on the main thread into a no-connection dialog, a server-supplied "password already used"
 * message for HTTP 409, or a generic error. The view is held only between bindView and unbindView,
 * and each view call is a safe call, so nothing is shown after it is cleared. When the view is
 * created, its localization keys are looked up and the resulting strings are handed back to it.
 */
package com.brilatix.modules.forgotpassword.password.presenter

import android.content.Context

import com.brilatix.app.data.userinfo.entities.PasswordHasBeenUsedError
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.modules.presenter.CommonPresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.hasConnection
import com.brilatix.entities.forgotpassword.ForgotPasswordRequestEntity
import com.brilatix.modules.forgotpassword.password.contract.ResetPasswordContract
import com.brilatix.services.ForgotPasswordRepository
import com.squareup.moshi.Moshi

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

import retrofit2.HttpException

import timber.log.Timber

class ResetPasswordPresenter @Inject constructor(
    private val context: Context,
    private val router: ResetPasswordContract.Router,
    private val forgotPasswordRepository: ForgotPasswordRepository,
    private val localizationProvider: LocalizedStringsProvider,
    @DefaultCoroutineScope private val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider private val defaultDispatchersProvider: DispatchersProvider,
) : CommonPresenter(defaultCoroutinesScope, defaultDispatchersProvider), ResetPasswordContract.Presenter {

    private var view: ResetPasswordContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // This cast is unchecked, so a view that does not implement ResetPasswordContract.View
        // throws ClassCastException here.
        this.view = (view as ResetPasswordContract.View)
    }

    override fun handleNextClick(email: String, code: Int, newPassword: String) {
        launchCoroutine {
            runCatching {
                forgotPasswordRepository.resetPassword(ForgotPasswordRequestEntity(code, email, newPassword))
                // Navigation happens only if resetPassword returns without throwing, and an
                // exception from either call lands in onFailure.
                router.goToCongratsScreen()
            }.onFailure { error ->
                inMain {
                    // Connectivity is checked first, so with no connection even a 409 shows only
                    // the no-internet dialog.
                    if (!context.hasConnection()) {
                        view?.showNoInternetDialog()
                    } else if (error is HttpException && error.code() == 409) {
                        // 409: the new password has been used before
                        try {
                            val errorBody = error.response()?.errorBody()
                            val errorBodySource = errorBody?.source()

                            val errorAdapter = Moshi.Builder().build().adapter(PasswordHasBeenUsedError::class.java)
                            // With no error body the source is null, parsing is skipped and the
                            // message stays null.
                            val passwordHasBeenUsedError: PasswordHasBeenUsedError? = errorBodySource?.let { errorAdapter.fromJson(it) }

                            val errorMessage = passwordHasBeenUsedError?.message?.message
                            // A missing or blank message shows nothing to the user, though the
                            // failure is still logged below.
                            if (!errorMessage.isNullOrBlank()) {
                                view?.showNewPasswordAlreadyUsedError(errorMessage)
                            }
                        } catch (e: IOException) {
                            // A failure while reading the body is logged rather than shown.
                            Timber.e(e)
                        }

                    } else {
                        view?.showError()
                    }
                }
                // Every failure is logged, whichever branch handled the display.
                Timber.e(error, "Unable to reset password")
            }
        }
    }

    override fun handleUrl(url: String) = router.openUrl(url)

    override fun onViewCreated() = loadLocalization(view?.getLocalizationKeys())

    override fun onViewDestroyed() {
        // Stub
    }

    override fun unbindView() {
        view = null
    }

    override fun loadLocalization(keys: List<String>?) =
        keys?.let { localizationProvider.getValues(it) { map -> view?.setLocalization(map) } } ?: Unit
}
