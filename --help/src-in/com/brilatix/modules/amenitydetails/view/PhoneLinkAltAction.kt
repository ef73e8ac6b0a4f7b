package com.brilatix.modules.amenitydetails.view

/**
 * Same behaviour as PhoneLinkAction, kept as its own type for classId 1.
 */
class PhoneLinkAltAction(val fragment: AmenityDetailsFragment, val phone: String):
    Function0<Unit> {
    override fun invoke() {
        fragment.launchIntentForPhone(phone)
    }
}
