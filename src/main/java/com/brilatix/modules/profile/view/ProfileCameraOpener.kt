/*
 * Adapts a ProfileFragment into a no-argument function that calls its openCamera.
 */
package com.brilatix.modules.profile.view

class ProfileCameraOpener(private val receiver: ProfileFragment) : () -> Unit {
    override fun invoke() {
        receiver.openCamera()
    }
}
