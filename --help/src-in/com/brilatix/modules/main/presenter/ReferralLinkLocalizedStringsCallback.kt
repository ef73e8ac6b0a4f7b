package com.brilatix.modules.main.presenter

import com.sydalio.android.Sydalio
import com.brilatix.R
import com.brilatix.core.utils.extensions.normalizeBDString
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.ContentMetadata
import io.branch.referral.util.LinkProperties
import io.branch.referral.util.ShareSheetStyle

class ReferralLinkLocalizedStringsCallback(
    val presenter: MainPresenter,
    val uuid: String
) : (Map<String, String>) -> Unit {
    /**
     * Runs once localized strings are available and wraps the share flow in referral tracking.
     */
    override fun invoke(localizedStrings: Map<String, String>) {
        presenter.trackReferralLink {
            // The canonical identifier embeds the referee uuid, so links for different users stay
            // distinct.
            val branchUniversalObject = BranchUniversalObject()
                .setCanonicalIdentifier(
                    Sydalio.getStringNoDefaultValue(
                        presenter.context,
                        R.string.branch_universal_object_identifier,
                        uuid
                    )
                )
                .setContentMetadata(
                    ContentMetadata()
                        .addCustomMetadata("referee_uuid", uuid)
                        .addCustomMetadata("feature", "sharing")
                        .addCustomMetadata("campaign", "app sharing")
                )

            // A missing "app_for" key becomes the text "null" through toString, while the first
            // key goes through normalizeBDString.
            val messageBody = localizedStrings["Check_out_the"].normalizeBDString() +
                    " Example Tower" + localizedStrings["app_for"].toString()

            val linkProperties = LinkProperties()
                .setFeature(
                    Sydalio.getStringNoDefaultValue(presenter.context, R.string.branch_link_properties_feature)
                )
                .setChannel(
                    Sydalio.getStringNoDefaultValue(presenter.context, R.string.branch_link_properties_channel)
                )

            // The second argument is an empty string; the message body is the localized invitation
            // built above.
            val shareSheetStyle = ShareSheetStyle(presenter.context, "", messageBody)

            presenter.router.showBranchShareSheet(branchUniversalObject, linkProperties, shareSheetStyle)
        }
    }
}
