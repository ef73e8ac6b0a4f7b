package com.brilatix.mobileaccess.modules.dallanex.pin

/**
 * Implemented by the fragment that hosts the PIN screen; told to show the reader cards once the
 * PIN is accepted.
 */
interface DallanexCardCommunicator {
    fun showCardFragment()
}
