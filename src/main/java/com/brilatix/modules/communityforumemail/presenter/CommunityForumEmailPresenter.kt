/*
 * Runs the forum email screen's logic: it keeps a nullable view reference, set by bindView and
 * cleared by unbindView, so each callback to the view is skipped once the view is gone. On view
 * creation it asks the view for its localization keys and sends the provider's result back to
 * setLocalization. A send click chains sending the email with marking the post as emailed, runs
 * that chain through the default progress observer, and reports success or failure to the view.
 */
package com.brilatix.modules.communityforumemail.presenter

import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.entities.communityforum.CommunityForumEmailBodyEntity
import com.brilatix.entities.communityforum.CommunityForumUpdatePostEmailedStatusBodyEntity
import com.brilatix.modules.communityforumemail.contract.CommunityForumEmailContract
import com.brilatix.services.CommunityForumRepository
import javax.inject.Inject

class CommunityForumEmailPresenter @Inject constructor(
    private val communityForumRepository: CommunityForumRepository,
    private val localizationProvider: LocalizedStringsProvider
) : CommunityForumEmailContract.Presenter {

    var view: CommunityForumEmailContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view that does not implement the contract is stored as null, so every later view call
        // in this presenter does nothing.
        this.view = view as? CommunityForumEmailContract.View
    }

    override fun loadLocalization(localizationKeys: List<String>?) {
        // Null keys skip the request entirely; the result comes back through a callback and is
        // dropped if the view was unbound in the meantime.
        localizationKeys?.let {
            localizationProvider.getValues(it) { result ->
                view?.setLocalization(result)
            }
        }
    }

    override fun handleSendEmailClick(email: CommunityForumEmailBodyEntity, postId: String?) {
        // andThen subscribes the emailed-status update only after sendEmail completes. If sending
        // fails, the status is not updated and the error dialog is shown instead of
        // onEmailHasBeenSent.
        val sendEmailCompletable = communityForumRepository.sendEmail(email)
            .andThen(communityForumRepository.updatePostEmailedStatus(CommunityForumUpdatePostEmailedStatusBodyEntity(postId)))

        sendEmailCompletable.withDefaultProgressObserver(view).subscribe({
            view?.onEmailHasBeenSent()
        }, {
            view?.showErrorDialog()
        })
    }

    override fun onViewCreated() {
        loadLocalization(view?.localizationKeys)
    }

    override fun onViewDestroyed() { }

    override fun unbindView() {
        view = null
    }
}
