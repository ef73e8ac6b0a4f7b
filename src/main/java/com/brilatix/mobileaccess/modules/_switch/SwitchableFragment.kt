package com.brilatix.mobileaccess.modules._switch

/**
 * A screen of pages that a back action steps through before the screen itself is left.
 */
interface SwitchableFragment {
    fun canSwitchBack(): Boolean
    fun switchBack()
}
