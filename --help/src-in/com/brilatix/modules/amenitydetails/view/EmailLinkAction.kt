package com.brilatix.modules.amenitydetails.view

/**
 * Deferred action that starts an email to the given address.
 */
class EmailLinkAction(val fragment: AmenityDetailsFragment, val email: String):
    Function0<Unit> {
    override fun invoke() {
        fragment.launchIntentForEmail(email)
    }


}
