package com.brilatix.modules.main

/**
 * Implemented by the tab fragments; the main screen calls it on the shown tab after the default
 * building changed.
 */
interface ParentFragmentCallback {
    fun updateDefaultBuilding()
}
