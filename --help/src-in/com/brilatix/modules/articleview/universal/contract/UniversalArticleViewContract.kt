package com.brilatix.modules.articleview.universal.contract

import android.content.Intent
import com.brilatix.entities.company.CompanyEntity
import com.brilatix.entities.homecontent.UniversalContentEntity
import com.brilatix.entities.richtext.SanitizedTagEntity
import com.brilatix.modules.articleview.base.contract.BaseArticleViewContract

/**
 * Groups the View, Presenter and Router roles for the universal article screen; each extends its
 * counterpart in BaseArticleViewContract, so the base members apply here as well.
 */
interface UniversalArticleViewContract {

    interface View : BaseArticleViewContract.View {
        fun showMissingCredentialsDialog()
        fun setContent(content: UniversalContentEntity, tags: List<SanitizedTagEntity>)
    }

    interface Presenter : BaseArticleViewContract.Presenter {
        fun loadContent(contentId: String)
        /**
         * value defaults to null, so actions that need no extra data can be passed by name alone.
         */
        fun handleActionClick(action: String, value: String? = null)
        fun openRsvpFragment(content: UniversalContentEntity, position: Int)

        fun handleDeepLink(content: UniversalContentEntity)
        fun handleNativeLink(content: UniversalContentEntity)
        fun handleVirtualLink(link: String)
        fun handleExternalUrl(content: UniversalContentEntity)
        fun handleInternalLink(content: UniversalContentEntity)
        fun loadAmenityDetails(amenityId: String)

        /**
         * The click handler is passed in as onClick rather than being run by the caller.
         */
        fun trackActionButtonClick(content: UniversalContentEntity, onClick: () -> Unit)
        /**
         * onClick is optional and defaults to null, so a link click can be tracked without any
         * follow-up action.
         */
        fun trackDescriptionLinkClick(content: UniversalContentEntity, onClick: (() -> Unit)? = null)
    }

    interface Router : BaseArticleViewContract.Router {
        fun openNativeLink(intent: Intent)
        fun openVirtualLink(intent: Intent)
        fun openRsvp(content: UniversalContentEntity, position: Int)
        fun openCompany(company: CompanyEntity)
    }

}
