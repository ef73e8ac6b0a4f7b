package com.brilatix.mobileaccess.data.macmanager.manager

/**
 * Callback that does nothing; the Unit argument is ignored.
 */
class HidManagerStartUpSdkClosure(unit: Unit) : () -> Unit {
    override fun invoke() {
        // empty
    }
}
