/*
 * Signs a user in from the password screen, then preloads the data that the main screen is opened
 * with. On success, handleNextClick sends the messaging token and calls loadContent, which chains
 * user info, buildings and the theme through nested callbacks. Each step stores its result in a
 * field, and the last step asks the view to load theme images. The view is then expected to call
 * openSplash, which bundles the three fields for the router. The bound view is held nullably, so
 * view calls made after unbindView do nothing.
 */
package com.brilatix.modules.password.presenter

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap

import com.google.firebase.messaging.FirebaseMessaging
import com.brilatix.core.data.repository.Status
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.modules.presenter.CommonPresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.hasConnection
import com.brilatix.entities.forgotpassword.EmailRequestEntity
import com.brilatix.entities.userinfo.DeviceTokensRequestEntity
import com.brilatix.entities.homecontent.PreloadedHomeData
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.modules.home.presenter.HomePresenterFunction
import com.brilatix.modules.password.contract.PasswordContract
import com.brilatix.services.AuthRepository
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.ForgotPasswordRepository
import com.brilatix.services.ThemeRepository
import com.brilatix.services.UserInfoRepository
import com.brilatix.utils.extensions.getTokenSingle
import com.renviren.presenter.GenericaPresenterConsumer

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

import timber.log.Timber

class PasswordPresenter @Inject constructor(
    internal val context: Context,
    private val router: PasswordContract.Router,
    private val authRepository: AuthRepository,
    internal val themeRepository: ThemeRepository,
    private val buildingsPublicRepository: BuildingsPublicRepository,
    private val forgotPasswordRepository: ForgotPasswordRepository,
    private val userInfoRepository: UserInfoRepository,
    private val localizationProvider: LocalizedStringsProvider,
    private val sharedPreferences: SharedPreferences,
    @DefaultCoroutineScope private val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider private val defaultDispatchersProvider: DispatchersProvider
) : CommonPresenter(defaultCoroutinesScope, defaultDispatchersProvider), PasswordContract.Presenter {

    /**
     * Set by bindView and cleared by unbindView; every access uses ?. because async callbacks can
     * arrive after unbinding.
     */
    internal var view: PasswordContract.View? = null
    /**
     * The fields below start null and stay null if their load fails, so openSplash can pass nulls
     * onward.
     */
    private var buildings: List<BuildingEntity>? = null
    internal var theme: ThemeEntity? = null
    private var userInfo: UserInfoEntity? = null

    override fun <V : BaseView> bindView(view: V) {
        // The unchecked cast throws ClassCastException if a view of another type is bound.
        this.view = view as PasswordContract.View
    }

    override fun handleCancelClick() {
        router.navigateBack()
    }

    override fun handleForgotPasswordClick(email: String) {
        launchCoroutine {
            try {
                forgotPasswordRepository.requestCode(EmailRequestEntity(email))
                // Reached only when requestCode returns without throwing; a failure is only
                // logged, and the view gets no feedback.
                router.openVerifyAccount(email)
            } catch (exception: Throwable) {
                Timber.e(exception, "Unable to handle forgot password click")
            }
        }
    }

    override fun handleNextClick(email: String, password: String) {
        // Cleared before authenticating, whatever the outcome of the sign-in.
        sharedPreferences.edit().remove("signin_email").apply()
        authRepository.auth(email, password)
            .doOnSubscribe {
                // Loading is shown here and hidden only in openSplash, so the error branches below
                // leave it as it is.
                view?.showLoading()
            }
            .subscribe({
                // The messaging token goes to the server first; the content loads also when that
                // upload fails.
                FirebaseMessaging.getInstance().getTokenSingle()
                    .map(HomePresenterFunction(this))
                    .flatMap { userInfoRepository.sendDeviceTokens(it as DeviceTokensRequestEntity) }
                    .subscribe({ loadContent() }, GenericaPresenterConsumer(this))
            }, { error ->
                if(!context.hasConnection()) {
                    // Without a connection the dialog replaces the generic error, so the user sees
                    // one message, not both.
                    view?.showNoInternetDialog()
                } else {
                    view?.showError()
                }
                Timber.e(error, "Unable to authorize user")
            })
    }

    private fun loadTheme(callback: (ThemeEntity?) -> Unit) {
        buildingsPublicRepository
            .defaultBuilding
            .flatMapObservable { defaultBuilding ->
                themeRepository.loadTheme(defaultBuilding.uuid ?: "")
            }
            .subscribe({ resource ->
                theme = resource.data
                // Runs for every emission of the theme observable, whatever its status, so the
                // callback can fire more than once.
                callback(theme)
            }, {
                // On error the field keeps its earlier value while the callback gets null.
                callback(null)
            })
    }

    private fun loadBuildings(callback: () -> Unit) {
        buildingsPublicRepository
            .loadBuildings()
            .subscribe({ resource ->
                when (resource.status) {
                    // Only SUCCESS continues the chain; other non-error statuses are ignored and
                    // wait for a later emission.
                    Status.SUCCESS -> {
                        buildings = resource.data
                        callback()
                    }
                    Status.ERROR -> {
                        Timber.e(resource.error, "Error while loading buildings")
                        // A reported ERROR status ends the chain here, so theme loading never
                        // starts.
                        view?.showError()
                    }
                    else -> {
                    }
                }
            }, {
                // A stream error, unlike an ERROR status, still continues the chain, leaving
                // buildings unchanged.
                callback()
            })
    }

    /**
     * The user-info step is handled as in loadBuildings: SUCCESS continues, an ERROR status stops
     * the chain, and a stream error continues without user info.
     */
    fun loadContent() {
        // User info, then buildings, then the theme of the default building
        val callback = {
            loadBuildings {
                // The result goes to the view, which is expected to call openSplash once the
                // images are ready.
                loadTheme { loadedTheme ->
                    view?.loadThemeImages(loadedTheme)
                }
            }
        }

        userInfoRepository
            .loadUserInfo()
            .subscribe({ resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        userInfo = resource.data
                        callback()
                    }
                    Status.ERROR -> {
                        Timber.e(resource.error, "Error while loading user info")
                        view?.showError()
                    }
                    else -> {
                    }
                }
            }, {
                callback()
            })

    }

    /**
     * Does nothing when keys is null, which also happens when no view is bound.
     */
    override fun loadLocalization(keys: List<String>?) {
        keys?.let {
            localizationProvider.getValues(keys) {
                view?.setLocalization(it)
            }
        }
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun openSplash(logoImage: Bitmap?, backgroundImage: Bitmap?) {
        // Holds whatever the load chain has stored by now, nulls included.
        val preloadedData = PreloadedHomeData(userInfo, buildings, theme)
        router.openMain(logoImage, backgroundImage, preloadedData)
        // Hidden after routing, so the loader stays on screen until the main screen is opened.
        view?.hideLoading()
    }

    override fun unbindView() {
        view = null
    }
}
