/*
 * Presenter for the building selection screen. It keeps a nullable view between bindView and
 * unbindView, and every callback reaches the view through a safe call, so results that arrive
 * after unbinding are dropped. When the view is created it requests the view's localization keys.
 * It then loads the buildings for an email, routes forward to account creation or back to login,
 * and builds a support email intent for the view to send.
 */
package com.brilatix.modules.signup.building.presenter

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import androidx.core.content.edit
import com.sydalio.android.Sydalio
import com.brilatix.R
import com.brilatix.core.di.DefaultModuleCustomizationsProvider
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.entities.signup.SignUpEntity
import com.brilatix.modules.signup.building.contract.SelectBuildingContract
import com.brilatix.services.AuthRepository
import com.brilatix.utils.tokenprovider.TokenProvider
import javax.inject.Inject

class SelectBuildingPresenter @Inject constructor(
    private val router: SelectBuildingContract.Router,
    private val context: Context,
    private val authRepository: AuthRepository,
    private val defaultModuleCustomizationsProvider: DefaultModuleCustomizationsProvider,
    private val localizationProvider: LocalizedStringsProvider,
    private val tokenProvider: TokenProvider,
    private val sharedPreferences: SharedPreferences,
) : SelectBuildingContract.Presenter {

    internal var view: SelectBuildingContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // The cast is checked at runtime, so binding a non-null view that doesn't implement
        // SelectBuildingContract.View throws ClassCastException.
        this.view = view as SelectBuildingContract.View?
    }

    override fun onViewCreated() {
        loadLocalization(view?.localizationKeys)
    }

    override fun onViewDestroyed() {
    }

    override fun unbindView() {
        this.view = null
    }

    override fun handleInitBuildings(emailDetail: String) {
        // A failure, for example with no network, is shown as an error; the building list stays
        // unchanged.
        authRepository.getBuildingsByEmail(emailDetail)
            .withDefaultProgressObserver(view)
            .subscribe(
                { buildingList ->
                    if (buildingList.isEmpty()) {
                        // An empty result goes to its own view callback, so setBuildings only ever
                        // receives a non-empty list.
                        view?.onBuildingsListEmpty()
                    } else {
                        view?.setBuildings(buildingList)
                    }
                }
            ) { view?.showError() }
    }

    override fun handleNavigationBack() {
        // The token and the SSO flag are both reset before routing, so the login screen opens with
        // no sign-up session left over.
        tokenProvider.setToken("")
        sharedPreferences.edit {
            putBoolean("is_user_authorized_via_sso", false)
        }
        // The stored sign-in email is passed to the login screen, or null if none was saved.
        router.goToLogin(sharedPreferences.getString("signin_email", null))
    }

    override fun handleNextClick(
        signUpEntity: SignUpEntity,
        isGuest: Boolean,
        ssoTransactionUuid: String,
        registrationCurrentStep: Int,
        registrationTotalSteps: Int
    ) {
        // Passes the step values through unchanged; the caller decides the step numbers.
        router.goToCreateAccount(
            signUpEntity,
            isGuest,
            ssoTransactionUuid,
            registrationCurrentStep,
            registrationTotalSteps
        )
    }

    override fun handleSupportClick() {
        // Runs only while a view is bound; with no view the click does nothing.
        view?.let { safeView ->
            val intent = Intent(Intent.ACTION_SENDTO)
            // ACTION_SENDTO with a mailto: URI lets only email apps handle the intent, and the
            // recipient goes in the EXTRA_EMAIL array.
            intent.data = Uri.parse("mailto:")
            intent.putExtra(
                Intent.EXTRA_EMAIL,
                arrayOf(defaultModuleCustomizationsProvider.getSupportEmail)
            )
            intent.putExtra(
                Intent.EXTRA_SUBJECT,
                Sydalio.getStringNoDefaultValue(
                    context,
                    R.string.support_subject_cant_see_my_buildings,
                )
            )
            // The body is a format string filled with the app name and a fixed literal.
            intent.putExtra(
                Intent.EXTRA_TEXT,
                Sydalio.getStringNoDefaultValue(
                    context,
                    R.string.support_details_format_logged_out,
                    Sydalio.getStringNoDefaultValue(context, R.string.app_name),
                    "22.07.08"
                )
            )
            safeView.sendMailToSupport(intent)
        }
    }

    override fun loadLocalization(keys: List<String>?) {
        // Null keys send no request. The view is read only when the callback runs, so an unbound
        // view gets nothing.
        if (keys != null) {
            localizationProvider.getValues(keys) {
                view?.setLocalization(it)
            }
        }
    }
}
