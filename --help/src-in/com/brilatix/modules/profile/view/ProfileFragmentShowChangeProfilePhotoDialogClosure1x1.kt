package com.brilatix.modules.profile.view

/**
 * Dialog callback for the camera option; holds the fragment and calls openCamera.
 */
class ProfileFragmentShowChangeProfilePhotoDialogClosure1x1(private val receiver: ProfileFragment) : () -> Unit {
    override fun invoke() {
        receiver.openCamera()
    }
}
