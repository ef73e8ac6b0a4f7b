package com.brilatix.modules.profile.view

/**
 * Dialog callback for the gallery option; holds the fragment and calls openGallery.
 */
class ProfileFragmentShowChangeProfilePhotoDialogClosure2x1(private val receiver: ProfileFragment) : () -> Unit {
    override fun invoke() {
        receiver.openGallery()
    }
}
