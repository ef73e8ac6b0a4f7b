/*
 * Handles a click on a link view by choosing an action from classId and passing it, together with
 * a LINK_IN_POST_CLICKED tracking entity that carries contentUuid, to the presenter's
 * sendTrackingAction. Codes 0 and 1 build phone actions, 2 an SMS action, 3 and 4 email actions,
 * and every other code a PDF link action, each built from the fragment and value.
 */
package com.brilatix.modules.amenitydetails.view

import android.view.View
import com.brilatix.core.entities.track.TrackEventType
import com.brilatix.entities.track.TrackEntity

class AmenityLinkClickListener(val fragment: AmenityDetailsFragment, val contentUuid: String, val value: String, val classId: Int):
    View.OnClickListener {
    override fun onClick(view: View) {
        // The tracking entity is the same in every branch and only the action differs, so a new
        // link kind needs a new case here plus an action class taking the fragment and value; for
        // example, classId 2 yields SmsLinkAction(fragment, value).
        when (classId) {
            // Code 0 treats value as a phone number for PhoneLinkAction.
            0 -> {
                fragment.presenter.apply {
                    sendTrackingAction(
                        TrackEntity(
                            TrackEventType.LINK_IN_POST_CLICKED,
                            mapOf(
                                "content_uuid" to contentUuid
                            )

                    ),
                            PhoneLinkAction(fragment, value)
                    )
                }
            }
            // Code 1 also targets the phone, through PhoneLinkAltAction.
            1 -> {
                fragment.presenter.apply {
                    sendTrackingAction(
                        TrackEntity(
                            TrackEventType.LINK_IN_POST_CLICKED,
                            mapOf(
                                "content_uuid" to contentUuid
                            )

                    ),
                            PhoneLinkAltAction(fragment, value)
                    )
                }
            }

            // Code 2 treats value as an SMS recipient.
            2 -> {
                fragment.presenter.apply {
                    sendTrackingAction(
                        TrackEntity(
                            TrackEventType.LINK_IN_POST_CLICKED,
                            mapOf(
                                "content_uuid" to contentUuid
                            )

                    ),
                            SmsLinkAction(fragment, value)
                    )
                }
            }

            // Code 3 treats value as an email address.
            3 -> {
                fragment.presenter.apply {
                    sendTrackingAction(
                        TrackEntity(
                            TrackEventType.LINK_IN_POST_CLICKED,
                            mapOf(
                                "content_uuid" to contentUuid
                            )

                    ),
                            EmailLinkAction(fragment, value)
                    )
                }
            }

            // Code 4 also targets email, through EmailLinkAltAction.
            4 -> {
                fragment.presenter.apply {
                    sendTrackingAction(
                        TrackEntity(
                            TrackEventType.LINK_IN_POST_CLICKED,
                            mapOf(
                                "content_uuid" to contentUuid
                            )

                    ),
                            EmailLinkAltAction(fragment, value)
                    )
                }
            }

            else -> {
                // Any classId outside 0 to 4, negatives included, falls back to treating value as
                // a PDF link.
                fragment.presenter.apply {
                    sendTrackingAction(
                        TrackEntity(
                            TrackEventType.LINK_IN_POST_CLICKED,
                            mapOf(
                                "content_uuid" to contentUuid
                            )

                    ),
                            PdfLinkAction(fragment, value)
                    )
                }
            }

        }
    }
}
