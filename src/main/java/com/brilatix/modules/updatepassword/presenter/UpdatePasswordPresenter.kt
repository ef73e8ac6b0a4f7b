/*
 * Handles the update password screen: it keeps a nullable reference to the bound view, loads
 * localized strings once the view is created, and on a change request looks up the user id before
 * asking the repository to update the password. bindView must come first for results to reach the
 * view, and after unbindView late results are dropped by the null-safe calls.
 */
package com.brilatix.modules.updatepassword.presenter

import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.modules.updatepassword.contract.UpdatePasswordContract
import com.brilatix.services.UserInfoRepository
import javax.inject.Inject

class UpdatePasswordPresenter @Inject constructor(
        internal val userInfoRepository: UserInfoRepository,
        private val localizationProvider: LocalizedStringsProvider
) : UpdatePasswordContract.Presenter {

    internal var view: UpdatePasswordContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // This is an unchecked cast; a view that does not implement UpdatePasswordContract.View
        // throws ClassCastException here.
        this.view = view as UpdatePasswordContract.View
    }

    override fun onViewCreated() {
        loadLocalization(view?.localizationKeys)
    }

    override fun onViewDestroyed() {}

    override fun handleUpdatePasswordClick(password: String, newPassword: String) {
        // The update only starts after the user id arrives. An error from either the id lookup or
        // the update goes to onPasswordUpdateError.
        userInfoRepository
                .userId
                .flatMap { userId ->
                    userInfoRepository.updatePassword(
                            userId = userId,
                            currentPassword = password,
                            newPassword = newPassword)
                }
                .withDefaultProgressObserver(view = view)
                .subscribe(
                        { view?.onPasswordUpdateSuccess(it) },
                        { view?.onPasswordUpdateError() })
    }

    override fun loadLocalization(keys: List<String>?) {
        // Null keys, for example when no view is bound, skip the lookup entirely.
        keys?.let { list ->
            localizationProvider.getValues(list) { view?.setLocalization(it) }
        }
    }

    override fun unbindView() {
        view = null
    }
}
