/*
 * A zero-argument callback that does nothing when invoked.
 */
package com.brilatix.mobileaccess.data.macmanager.manager

class NoOpStartUpCallback(unit: Unit) : () -> Unit {
    override fun invoke() {
        // empty
    }
}
