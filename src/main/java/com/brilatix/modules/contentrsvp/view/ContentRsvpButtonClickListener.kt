/*
 * Sends a click on an RSVP bottom sheet button to one of four presenter handlers. The choice is
 * made first by kind, where 0 means cancel and any other value means confirm, and then by the
 * entity's flags. Null ids are sent as empty strings.
 */
package com.brilatix.modules.contentrsvp.view

import android.view.View
import com.brilatix.entities.homecontent.UniversalContentEntity

class ContentRsvpButtonClickListener(
        private val entity: UniversalContentEntity,
        private val sheet: ContentRsvpBottomSheet,
        private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            // Cancel action
            0 -> {
                when {
                    // rsvpEnabled is checked first, so an entity that is both RSVP-enabled and
                    // claimable takes the RSVP path. If neither flag is true, the click does
                    // nothing.
                    entity.rsvpEnabled == true -> {
                        // RSVP cancel is the only handler that gets the content uuid alone,
                        // without the building uuid.
                        sheet.presenter.handleRsvpCancelClick(entity.uuid ?: "")
                    }
                    entity.claimable == true -> {
                        sheet.presenter.handleCancelClaimedOfferClick(entity.buildingUuid
                                ?: "", entity.uuid ?: "")
                    }
                }
            }
            // Confirm / claim action
            else -> {
                when {
                    entity.rsvpEnabled == true -> {
                        sheet.presenter.handleRsvpConfirmClick(entity.buildingUuid
                                ?: "", entity.uuid ?: "")
                    }
                    entity.claimable == true -> {
                        sheet.presenter.handleClaimOfferClick(entity.buildingUuid
                                ?: "", entity.uuid ?: "")
                    }
                }
            }
        }
    }
}
