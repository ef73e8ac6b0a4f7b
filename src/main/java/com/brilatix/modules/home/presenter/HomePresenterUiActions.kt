/*
 * Bundles seven UI callbacks behind one RxJava Action. Each constructor records a classId for its
 * argument, and run() switches on it to cast target back and act, for example opening the
 * community forum, re-enabling the activate-card button, showing a credential dialog or refreshing
 * web-view navigation buttons. Ids 0 to 5 have their own branches, and the CombinedWebViewFragment
 * constructor sets 6, which falls to else.
 */
package com.brilatix.modules.home.presenter

import com.brilatix.mobileaccess.modules.credentialaddeddilog.view.CredentialAddedDialog
import com.brilatix.mobileaccess.modules.invitationcode.view.InvitationCodeFragment
import com.brilatix.mobileaccess.modules.parent.contract.MobileAccessParentContract
import com.brilatix.mobileaccess.modules.requestaccess.presenter.RequestAccessPresenter
import com.brilatix.modules.communityforumpost.details.presenter.CommunityForumPostPresenter
import com.brilatix.modules.webview.combined.view.CombinedWebViewFragment

import io.reactivex.functions.Action

/**
 * Rx action that runs one of several UI callbacks, chosen by [classId], on the captured [target].
 */
class HomePresenterUiActions : Action {
    /**
     * Fixed per constructor, it must agree with the runtime type of target, or the cast in run()
     * throws ClassCastException.
     */
    val classId: Int
    val target: Any?

    override fun run() {
        when (classId) {
            0 -> {
                val presenter = target as HomePresenter
                presenter.router.openCommunityForum()
            }
            1 -> {
                // The view may be null, and each call below uses a safe call, so a null view makes
                // this branch do nothing.
                val view = target as MobileAccessParentContract.View?
                view?.hideLoading()
                view?.setActivateCardButtonEnabled(true)
            }
            2 -> {
                val fragment = target as InvitationCodeFragment
                CredentialAddedDialog.newInstance(fragment.colorsProvider.defaultTextColor)
                    .show(fragment.childFragmentManager, "CredentialAddedDialog")
                fragment.onDestroyView()
            }
            3 -> {
                // The request for the default building, as the presenter's own request does.
                val presenter = target as RequestAccessPresenter
                presenter.requestMobileAccess()
            }
            4 -> {
                val function = target as Function0<*>
                // Runs the captured Kotlin function and discards its result.
                function.invoke()
            }
            5 -> {
                val presenter = target as CommunityForumPostPresenter
                presenter.view?.showSuccessfulDeleteDialog()
            }
            else -> {
                val fragment = target as CombinedWebViewFragment
                val webViewHost = fragment.binding.webViewHost
                // The navigation buttons are updated only when the host view is present, while
                // updateBackButtonIcon() runs either way.
                if (webViewHost != null) {
                    // Each button, itself optional, is enabled exactly when the web view has
                    // history in that direction.
                    fragment.binding.backButton?.isEnabled = webViewHost.canGoBack()
                    fragment.binding.forwardButton?.isEnabled = webViewHost.canGoForward()
                }
                fragment.updateBackButtonIcon()
            }
        }
    }

    constructor(fragment: InvitationCodeFragment) {
        classId = 2
        target = fragment
    }

    constructor(view: MobileAccessParentContract.View?) {
        classId = 1
        target = view
    }

    constructor(presenter: RequestAccessPresenter) {
        classId = 3
        target = presenter
    }

    constructor(presenter: CommunityForumPostPresenter) {
        classId = 5
        target = presenter
    }

    constructor(presenter: HomePresenter) {
        classId = 0
        target = presenter
    }

    constructor(fragment: CombinedWebViewFragment) {
        classId = 6
        target = fragment
    }

    constructor(function: Function0<*>) {
        classId = 4
        target = function
    }
}
