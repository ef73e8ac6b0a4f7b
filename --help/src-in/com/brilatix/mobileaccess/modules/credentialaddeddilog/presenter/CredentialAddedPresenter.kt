package com.brilatix.mobileaccess.modules.credentialaddeddilog.presenter

import android.content.SharedPreferences
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.mobileaccess.modules.credentialaddeddilog.contract.CredentialAddedContract
import javax.inject.Inject

class CredentialAddedPresenter @Inject constructor(
    private val localizationProvider: LocalizedStringsProvider,
    private val sharedPreferences: SharedPreferences,
) : CredentialAddedContract.Presenter {

    private var view: CredentialAddedContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        this.view = view as? CredentialAddedContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun onViewDestroyed() {
    }

    override fun manualInvitationCodeAdded() {
        // The key is the stored "Building" value plus "_INVITATION_CODE_ADDED", so the flag is
        // kept per building. For example, "B1" gives "B1_INVITATION_CODE_ADDED". With no building
        // stored, the key becomes "_INVITATION_CODE_ADDED".
        sharedPreferences.edit()
            .putBoolean(
                sharedPreferences.getString("Building","")+"_INVITATION_CODE_ADDED",
                true
            )
            .apply()
    }

    override fun loadLocalization(values: List<String>?) {
        // A null key list skips loading. The view is read again when the callback fires, so a
        // result arriving after unbindView is dropped.
        values?.let { keys ->
            localizationProvider.getValues(keys) {
                (view as? CredentialAddedContract.View)?.setLocalization(it)
            }
        }
    }
}
