/*
 * Adapts a ProfileFragment into a no-argument function that calls its openGallery.
 */
package com.brilatix.modules.profile.view

class ProfileGalleryOpener(private val receiver: ProfileFragment) : () -> Unit {
    override fun invoke() {
        receiver.openGallery()
    }
}
