/*
 * Drives the create-post screen. Binding keeps the view only when it implements this screen's View
 * contract. Creating the view loads localized strings and then forum categories. Creating a post
 * starts with a user info load whose results go to shared consumers, and recording an acceptance
 * re-enters that same flow. The view is nullable and every callback reaches it through safe calls,
 * so view updates that arrive after unbindView are skipped.
 */
package com.brilatix.modules.communityforumpost.create.presenter

import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.entities.communityforum.CommunityForumAcceptancesBodyEntity
import com.brilatix.entities.communityforum.CommunityForumCreatePostBodyEntity
import com.brilatix.modules.communityforumpost.create.contract.CommunityForumCreatePostContract
import com.brilatix.modules.home.presenter.HomePresenterErrorConsumer
import com.brilatix.modules.home.presenter.HomePresenterSharedConsumer
import com.brilatix.services.CommunityForumRepository
import com.brilatix.services.UserInfoRepository
import javax.inject.Inject
import timber.log.Timber

class CommunityForumCreatePostPresenter @Inject
constructor(val router: CommunityForumCreatePostContract.Router,
            private val userInfoRepository: UserInfoRepository,
            val communityForumRepository: CommunityForumRepository,
            private val localizationProvider: LocalizedStringsProvider) : CommunityForumCreatePostContract.Presenter {
    var view: CommunityForumCreatePostContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view of any other type leaves view null, so later view calls do nothing.
        this.view = view as? CommunityForumCreatePostContract.View
    }

    override fun onViewCreated() {
        // Localization is requested before data, and when the key list is null no localization is
        // fetched.
        loadLocalization(view?.getLocalizationKeys())
        loadData()
    }

    override fun handleCreatePostClick(item: CommunityForumCreatePostBodyEntity) {
        // Loads the user first: once it has loaded, the user's acceptance of the terms is checked,
        // and the post is created only when the terms are accepted; otherwise the confirmation
        // dialog asks for them.
        userInfoRepository.loadUserInfo()
            .doOnSubscribe { view?.showLoading() }
            .subscribe(HomePresenterSharedConsumer(this, item), HomePresenterErrorConsumer.COMMUNITY_FORUM_CREATE_POST_ERROR)
    }

    override fun handleTermsOfUseClick(url: String?) {
        router.openTermsOfUse(url)
    }

    override fun onViewDestroyed() {
    }

    override fun unbindView() {
        view = null
    }

    override fun loadLocalization(keys: List<String>?) {
        keys?.let {
            localizationProvider.getValues(it) { localizedStrings ->
                view?.setLocalization(localizedStrings)
            }
        }
    }

    override fun loadData() {
        // Loading is shown before subscribing and hidden on both success and error.
        view?.showLoading()
        communityForumRepository.loadCategories()
            .subscribe({ categories ->
                view?.run {
                    hideLoading()
                    setCategories(categories)
                }
            }) { e ->
                view?.hideLoading()
                // On failure the categories are left unset and the error is only logged.
                Timber.e(e)
            }
    }

    // Records the acceptance, then runs the create flow again; on error the loading state is
    // cleared and the error is logged.
    override fun updateCommunityForumAcceptances(communityForumId: String?, item: CommunityForumCreatePostBodyEntity) {
        // The acceptance body carries only the forum id, which may be null.
        communityForumRepository.updateAcceptances(CommunityForumAcceptancesBodyEntity(communityForumId))
            .subscribe({
                // Calling handleCreatePostClick again shows loading again, reloads user info and
                // repeats the acceptance check.
                handleCreatePostClick(item)
            }) { e ->
                view?.hideLoading()
                Timber.e(e)
            }
    }
}
