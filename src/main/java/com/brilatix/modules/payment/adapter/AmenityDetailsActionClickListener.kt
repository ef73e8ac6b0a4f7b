/*
 * Click listener for the amenity details call-to-action. On every tap it asks the fragment's
 * presenter to record a content CTA click event keyed by the content uuid. Along with that event
 * it passes an ActionButtonLinkAction built from the same fragment, the toggle flag and the screen
 * type.
 */
package com.brilatix.modules.payment.adapter

import android.view.View
import com.brilatix.core.entities.track.TrackEventType
import com.brilatix.entities.track.TrackEntity
import com.brilatix.modules.amenitydetails.presenter.AmenityDetailsPresenter
import com.brilatix.modules.amenitydetails.view.AmenityDetailsFragment
import com.brilatix.modules.amenitydetails.view.ActionButtonLinkAction

class AmenityDetailsActionClickListener(
    private val fragment: AmenityDetailsFragment,
    private val contentUuid: String,
    private val isApplePayToggleOn: Boolean,
    private val screenType: String,
) : View.OnClickListener {
    /**
     * The clicked view is ignored. The `as` cast throws ClassCastException if the fragment's
     * presenter is not an AmenityDetailsPresenter.
     */
    override fun onClick(v: View?) {
        (fragment.presenter as AmenityDetailsPresenter).sendTrackingAction(
            TrackEntity(
                TrackEventType.CONTENT_POST_CTA_CLICKED, mapOf(
                    Pair(
                        "content_uuid",
                        contentUuid
                    )
                )
            ), ActionButtonLinkAction(
                fragment,
                isApplePayToggleOn,
                screenType
            )
        )
    }
}
