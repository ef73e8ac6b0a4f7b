package com.brilatix.modules.amenitydetails.view

/**
 * Deferred action that dials the given number when invoked.
 */
class PhoneLinkAction(val fragment: AmenityDetailsFragment, val phone: String) :
        Function0<Unit>{
    override fun invoke() {
        fragment.launchIntentForPhone(phone)
    }
}
