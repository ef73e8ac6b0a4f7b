/*
 * Routes the universal article screen through its fragment: company details are pushed onto the
 * back stack, RSVP opens as a child bottom sheet, and links start activities from the hosting
 * activity. Both link methods log and swallow ActivityNotFoundException, so a link with no handler
 * is dropped rather than thrown.
 */
package com.brilatix.modules.articleview.universal.router

import android.content.ActivityNotFoundException
import android.content.Intent

import com.brilatix.entities.company.CompanyEntity
import com.brilatix.entities.homecontent.UniversalContentEntity
import com.brilatix.modules.articleview.base.router.BaseArticleViewRouter
import com.brilatix.modules.articleview.universal.contract.UniversalArticleViewContract
import com.brilatix.modules.articleview.universal.view.UniversalArticleViewFragment
import com.brilatix.modules.companydetails.view.CompanyDetailsFragment
import com.brilatix.modules.contentrsvp.view.ContentRsvpBottomSheet

import javax.inject.Inject

import timber.log.Timber

class UniversalArticleViewRouter @Inject constructor(
        override val fragment: UniversalArticleViewFragment
) : BaseArticleViewRouter(fragment), UniversalArticleViewContract.Router {

    override fun openCompany(company: CompanyEntity) {
        fragment.navigateToFragment(CompanyDetailsFragment.newInstance(company), addToBackStack = true)
    }

    /**
     * Unlike openVirtualLink, this changes the caller's intent, and setFlags replaces any flags it
     * already carried instead of adding to them.
     */
    override fun openNativeLink(intent: Intent) {
        try {
            // Start the link in a fresh task, clearing any existing one
            fragment.requireActivity().startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        } catch (e: ActivityNotFoundException) {
            Timber.e(e, "Unable to start activity")
        }
    }

    override fun openRsvp(entity: UniversalContentEntity, action: Int) {
        // The sheet is shown through the child fragment manager, so its tag is looked up only
        // within this fragment.
        ContentRsvpBottomSheet.newInstance(entity, action)
            .show(fragment.childFragmentManager, "ContentRsvpBottomSheet")
    }

    override fun openVirtualLink(intent: Intent) {
        try {
            fragment.requireActivity().startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.e(e, "Unable to start activity")
        }
    }
}
