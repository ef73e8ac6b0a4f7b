/*
 * Packs several unrelated Rx completion steps into one Action class. Each public constructor
 * stores a fixed id with its single argument, and run branches on that id, casting args back to
 * the type that constructor took. The id and the cast must stay paired, so a new case needs a new
 * constructor, a new id and a new branch together. Any id other than 0 to 4 reaches the else
 * branch, which casts args to CombinedWebViewFragment.
 */
package com.brilatix.modules.main.view

import androidx.recyclerview.widget.LinearLayoutManager
import com.brilatix.app.data.whitelabelbaseurl.repositories.WhitelabelBaseUrlRepositoryImpl
import com.brilatix.mobileaccess.modules.parent.contract.MobileAccessParentContract
import com.brilatix.modules.profile.presenter.ProfilePresenter
import com.brilatix.modules.settings.presenter.SettingsPresenter
import com.brilatix.modules.webview.combined.view.CombinedWebViewFragment
import io.reactivex.functions.Action
import timber.log.Timber

class MainFragmentAction private constructor(val id: Int, val args: Any?) : Action {

    constructor(mainFragment: MainFragment) : this(0, mainFragment)

    constructor(repository: WhitelabelBaseUrlRepositoryImpl) : this(1, repository)

    constructor(view: MobileAccessParentContract.View?) : this(2, view)

    constructor(presenter: ProfilePresenter) : this(3, presenter)

    constructor(presenter: SettingsPresenter) : this(4, presenter)

    constructor(fragment: CombinedWebViewFragment) : this(5, fragment)

    override fun run() {
        when (id) {
            0 -> {
                val mainFragment = args as MainFragment
                val currentBuildingPosition = mainFragment.buildingAdapter.selectedBuildingPosition
                val layoutManager = mainFragment.binding.buildingsList
                    .layoutManager as? LinearLayoutManager
                // Partly visible rows count as visible because the plain first and last visible
                // positions are used. Without a LinearLayoutManager both bounds fall back to 0, so
                // the range is 0..0 and any selected position other than 0 scrolls.
                val firstCompletelyVisibleItemPosition = layoutManager
                    ?.findFirstVisibleItemPosition() ?: 0
                val lastCompletelyVisibleItemPosition = layoutManager
                    ?.findLastVisibleItemPosition() ?: 0

                // Scroll only when the selected building lies outside the visible range
                if (firstCompletelyVisibleItemPosition >= 0 &&
                    lastCompletelyVisibleItemPosition >= 0 &&
                    currentBuildingPosition !in
                    firstCompletelyVisibleItemPosition..lastCompletelyVisibleItemPosition
                ) {
                    // For example, with rows 3..7 visible and position 10 selected, the list jumps
                    // to 10. With 10 selected and 8..12 visible, nothing moves. A bound of -1 from
                    // an empty layout skips the scroll.
                    mainFragment.binding.buildingsList.scrollToPosition(currentBuildingPosition)
                }
            }
            1 -> {
                val repository = args as WhitelabelBaseUrlRepositoryImpl
                // Only the stored whitelabel base URL key is dropped, and apply writes it out
                // asynchronously.
                repository.sharedPreferences.edit()
                    .remove("whitelabelBaseUrl")
                    .apply()
            }
            2 -> {
                // The view may be null, and then both calls are skipped.
                val view = args as MobileAccessParentContract.View?
                view?.hideLoading()
                view?.setActivateCardButtonEnabled(true)
            }
            3 -> {
                val presenter = args as ProfilePresenter

                Timber.d("logout succeed")

                // The user data is cleared before routing to authorization, so the next screen
                // starts without the old user.
                presenter.macManager.clearUser()
                presenter.router.openAuthorization()
            }
            4 -> {
                val presenter = args as SettingsPresenter

                Timber.d("logout succeed")

                presenter.macManager.clearUser()
                presenter.tokenProvider.setToken("")
                // Only the settings logout path drops the SSO flag. The profile path leaves it in
                // place.
                presenter.sharedPreferences.edit().remove("is_user_authorized_via_sso").apply()
                presenter.router.openAuthorization()
            }
            else -> {
                val view = args as CombinedWebViewFragment
                view.showHeader()
                view.presenter.miniAppWebSDKWrapper.handleShowHeader()
            }
        }
    }
}
