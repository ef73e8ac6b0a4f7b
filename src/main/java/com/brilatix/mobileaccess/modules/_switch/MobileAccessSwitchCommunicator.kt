package com.brilatix.mobileaccess.modules._switch

/**
 * Implemented by the fragment that hosts the onboarding switch; told when the user taps the
 * activate-card button.
 */
interface MobileAccessSwitchCommunicator {
    fun onActivateCardClick()
}
