package com.brilatix.modules.amenitydetails.view

/**
 * Deferred action that opens an SMS to the given number.
 */
class SmsLinkAction(val fragment: AmenityDetailsFragment, val phone: String
) : Function0<Unit>{
    override fun invoke() {
        fragment.launchIntentForSms(phone)
    }
}
