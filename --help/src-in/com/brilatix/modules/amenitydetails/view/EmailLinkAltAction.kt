package com.brilatix.modules.amenitydetails.view

/**
 * Same behaviour as EmailLinkAction, kept as its own type for classId 4.
 */
class EmailLinkAltAction(val fragment: AmenityDetailsFragment, val email: String):
    Function0<Unit> {
    override fun invoke() {
        fragment.launchIntentForEmail(email)
    }
}
