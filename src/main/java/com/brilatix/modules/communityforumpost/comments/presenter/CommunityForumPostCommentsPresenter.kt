/*
 * Drives the post comments screen with RxJava chains over the forum and user repositories, and
 * logs each failure to Timber and reports it to the Embrace listener. The view lives in a nullable
 * field that bindView sets and unbindView clears, so every callback uses safe calls and simply
 * does nothing when no view is bound. Posting a reply loads user info, then acceptances, then
 * creates the reply. When no acceptance matches the user, the view asks for confirmation, and
 * updateCommunityForumAcceptances stores the acceptance and restarts the same posting flow.
 */
package com.brilatix.modules.communityforumpost.comments.presenter

import com.brilatix.core.data.repository.Status
import com.brilatix.core.di.EmbraceEventsListener
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.entities.communityforum.CommunityForumAcceptancesBodyEntity
import com.brilatix.entities.communityforum.CommunityForumCreatePostReplyBodyEntity
import com.brilatix.entities.communityforum.CommunityForumPostSenderInfoEntity
import com.brilatix.modules.communityforumpost.comments.contract.CommunityForumPostCommentsContract
import com.brilatix.services.CommunityForumRepository
import com.brilatix.services.UserInfoRepository
import javax.inject.Inject
import timber.log.Timber

class CommunityForumPostCommentsPresenter @Inject constructor(
    private val router: CommunityForumPostCommentsContract.Router,
    val communityForumRepository: CommunityForumRepository,
    private val userInfoRepository: UserInfoRepository,
    private val embraceEventsListener: EmbraceEventsListener,
    private val localizationProvider: LocalizedStringsProvider
) : CommunityForumPostCommentsContract.Presenter {

    /**
     * This field is null until bindView supplies a view of the contract type and null again after
     * unbindView, so results that arrive after unbind are dropped.
     */
    var view: CommunityForumPostCommentsContract.View? = null

    override fun handleProfileClick(
        entity: CommunityForumPostSenderInfoEntity?,
        sharedElements: Map<android.view.View, String>,
        uuid: String?
    ) {
        // sharedElements is not passed on; only the sender entity and uuid reach the router.
        router.openProfile(entity, uuid)
    }

    override fun handleTermsOfUseClick(url: String?) {
        router.openTermsOfUse(url)
    }

    override fun handleCreateReplyClick(
        item: CommunityForumCreatePostReplyBodyEntity,
        postUuid: String
    ) {
        // Reply creation is gated in order: user info must load, then acceptances; the reply is
        // only posted once terms are accepted. Only the first loaded user (not the cached one that
        // comes before it) goes on, so one tap posts one reply.
        userInfoRepository.loadUserInfo()
            .skipWhile { it.status == Status.LOADING }
            .doOnSubscribe { view?.showLoading() }
            .subscribe({ user ->
                communityForumRepository.getAcceptances()
                    .subscribe({ acceptances ->
                        // Terms count as accepted when any acceptance belongs to the current user.
                        if (acceptances.any { it.userUuid == user.data?.uuid }) {
                            // The created reply reaches setReplies as a one-item list, not as a
                            // reload of the page.
                            communityForumRepository.createPostReply(item, postUuid)
                                .doOnSubscribe { view?.showLoading() }
                                .subscribe({ reply ->
                                    view?.hideLoading()
                                    view?.setReplies(listOf(reply))
                                }, { e ->
                                    view?.hideLoading()
                                    Timber.e(e)
                                    embraceEventsListener.sendError(e, "Can't create reply")
                                })
                        } else {
                            view?.hideLoading()
                            // The current user's uuid goes in as the dialog's localizedString
                            // argument, which later becomes the acceptances body. The pending item
                            // and post id go with it for the retry.
                            view?.showConfirmationDialog(user.data?.uuid, item, postUuid)
                        }
                    }, { e ->
                        view?.hideLoading()
                        Timber.e(e)
                        embraceEventsListener.sendError(e, "Can't load acceptances")
                    })
            }, { e ->
                view?.hideLoading()
                Timber.e(e)
                embraceEventsListener.sendError(e, "Can't load user info")
            })
    }

    override fun handleDeleteReplyClick(replyUuid: String?) {
        communityForumRepository.deletePostReply(replyUuid)
            .doOnSubscribe { view?.showLoading() }
            .subscribe({
                // The view receives the same id that was sent to the repository, so it can remove
                // that row locally without loading the list again.
                view?.deleteReply(replyUuid)
            }, { e ->
                view?.hideLoading()
                Timber.e(e)
                embraceEventsListener.sendError(e, "Can't delete reply")
            })
    }

    override fun updateCommunityForumAcceptances(
        localizedString: String?,
        item: CommunityForumCreatePostReplyBodyEntity,
        postUuid: String
    ) {
        // No loading indicator is shown here. On success handleCreateReplyClick runs from the
        // start, so acceptances are fetched again, and the reply is created only if an acceptance
        // for the user is now found.
        communityForumRepository.updateAcceptances(CommunityForumAcceptancesBodyEntity(localizedString))
            .subscribe({
                handleCreateReplyClick(item, postUuid)
            }, { e ->
                Timber.e(e)
                embraceEventsListener.sendError(e, "Can't update acceptances")
            })
    }

    override fun loadData(postUuid: String, page: Int) {
        // Each call fetches one page, and setReplies receives that page's list as it comes back.
        communityForumRepository.loadPostReplies(postUuid, page)
            .withDefaultProgressObserver(view)
            .subscribe({
                view?.setReplies(it)
            }, {
                Timber.e(it)
                embraceEventsListener.sendError(it, "Can't load replies")
            })
    }

    override fun loadLocalization(localizationKeys: List<String>?) {
        view?.showLoading()
        // When keys are null no lookup is made; otherwise the provider's callback hands the
        // resolved values to the view.
        localizationKeys?.let { keys ->
            localizationProvider.getValues(keys) {
                view?.setLocalization(it)
            }
        }
    }

    override fun onViewCreated() {
        loadLocalization(view?.localizationKeys)
    }

    /**
     * Clearing the view reference is left to unbindView.
     */
    override fun onViewDestroyed() = Unit

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // The safe cast leaves the field null instead of throwing when the bound view does not
        // implement the contract View.
        this.view = view as? CommunityForumPostCommentsContract.View
    }

    override fun unbindView() {
        this.view = null
    }
}
