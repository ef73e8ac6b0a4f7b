package com.brilatix.modules.communityforumpost.profile.presenter

import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.modules.communityforumpost.profile.contract.CommunityForumPostProfileContract
import javax.inject.Inject

/**
 * Presenter for the sender profile screen; it holds the view only between bindView and unbindView.
 */
class CommunityForumPostProfilePresenter @Inject constructor(
    private val router: CommunityForumPostProfileContract.Router,
    private val localizationProvider: LocalizedStringsProvider
) : CommunityForumPostProfileContract.Presenter {

    private var view: CommunityForumPostProfileContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view that is not this contract's View leaves the reference null, so later callbacks
        // are dropped.
        this.view = view as? CommunityForumPostProfileContract.View
    }

    override fun unbindView() {
        this.view = null
    }

    override fun loadLocalization(keys: List<String>?) {
        keys?.let {
            // The callback may arrive after unbindView; the safe call then drops the strings.
            localizationProvider.getValues(it) { localizedStrings -> view?.setLocalization(localizedStrings) }
        }
    }

    override fun onViewCreated() {}

    override fun onViewDestroyed() {}

    override fun handleEmailClick() {
        router.openEmail()
    }

}
