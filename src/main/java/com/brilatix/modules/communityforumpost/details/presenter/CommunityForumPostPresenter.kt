/*
 * Drives the forum post details screen by holding the bound view, loading user info and localized
 * strings into it, and passing navigation requests to the router. bindView must be called before
 * onViewCreated or the load calls, because every view update goes through the nullable view and is
 * dropped while it is null. Each repository stream is subscribed with an empty error handler, so a
 * failure leaves the view unchanged. After a successful delete, finishSuccessfulDelete closes the
 * host activity through the router.
 */
package com.brilatix.modules.communityforumpost.details.presenter

import com.brilatix.core.data.repository.Status
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.entities.communityforum.CommunityForumPostEntity
import com.brilatix.modules.communityforumpost.details.contract.CommunityForumPostContract
import com.brilatix.services.CommunityForumRepository
import com.brilatix.services.UserInfoRepository

import javax.inject.Inject

class CommunityForumPostPresenter @Inject constructor(
    val router: CommunityForumPostContract.Router,
    private val userInfoRepository: UserInfoRepository,
    private val communityForumRepository: CommunityForumRepository,
    val localizationProvider: LocalizedStringsProvider,
) : CommunityForumPostContract.Presenter {

    var view: CommunityForumPostContract.View? = null

    override fun onViewCreated() {
        loadLocalization(view?.localizationKeys)
    }

    override fun onViewDestroyed() {
    }

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view of any other type is stored as null by the safe cast, which turns every later
        // view call into a no-op.
        this.view = view as? CommunityForumPostContract.View
    }

    override fun unbindView() {
        this.view = null
    }

    override fun handleEmailClick(entity: CommunityForumPostEntity?) {
        // A null entity opens nothing.
        entity?.let {
            router.openEmail(entity)
        }
    }

    /**
     * The user info is loaded before opening comments; a failed load is swallowed and the screen
     * never opens. Only the first loaded user opens it, so one tap opens one comments screen.
     */
    override fun handleCommentsClick(entity: CommunityForumPostEntity?) {
        userInfoRepository.loadUserInfo()
            .skipWhile { it.status == Status.LOADING }
            .subscribe(
                { response ->
                entity?.let {
                    // If the response has no data or no uuid, an empty string is passed as the
                    // user uuid.
                    router.openComments(entity,response.data?.uuid ?: "")
                }
            }, {})
    }

    override fun loadData(userUuid: String?) {
        // Progress is shown through withDefaultProgressObserver while the user info loads. The two
        // seen-by strings are then fetched, and the localization and the post are set only inside
        // that callback, so both reach the view together.
        userInfoRepository.loadUserInfo()
            .withDefaultProgressObserver(view)
            .subscribe(
                {
                    localizationProvider.getValues(
                        listOf(
                            LocalizedContract.Key.COMMUNITY_FORUM_SEEN_BY_QUANTITY_TITLE,
                            LocalizedContract.Key.COMMUNITY_FORUM_SEEN_BY_TITLE,
                        )
                    ) { map ->
                        view?.setLocalization(map)
                        view?.setPost(it.data)
                    }
                },{})
    }

    override fun loadLocalization(localization: List<String>?) {
        // A null key list skips the lookup; onViewCreated passes whatever keys the view exposes at
        // that moment.
        localization?.let {
            localizationProvider.getValues(localization) {
                view?.setLocalization(it)
            }
        }
    }

    /**
     * A successful delete shows the confirmation dialog, whose button closes the screen; errors
     * are ignored and the screen stays open.
     */
    override fun deletePost(postUuid: String) {
        communityForumRepository.deletePost(postUuid)
            .subscribe({ view?.showSuccessfulDeleteDialog() },{})
    }

    fun finishSuccessfulDelete() {
        router.finish()
    }

}
