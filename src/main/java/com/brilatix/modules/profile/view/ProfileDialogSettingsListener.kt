/*
 * Handles a dialog button click for the screen that created the listener. On the profile screen it
 * asks for READ_EXTERNAL_STORAGE through handleOptionSelection with a localized rationale and a
 * ProfileGalleryOpener. On the mobile access screen it opens the app's system settings. The which
 * argument is not read.
 */
package com.brilatix.modules.profile.view

import android.content.DialogInterface

import com.brilatix.mobileaccess.modules.parent.view.MobileAccessParentFragment
import com.brilatix.mobileaccess.utils.extentions.openAppSettings

// Exactly one of the targets below is set, chosen by the constructor used
class ProfileDialogSettingsListener : DialogInterface.OnClickListener {

    private var profileFragment: ProfileFragment? = null

    private var mobileAccessParentFragment: MobileAccessParentFragment? = null

    constructor(fragment: ProfileFragment) {
        this.profileFragment = fragment
    }

    constructor(fragment: MobileAccessParentFragment) {
        this.mobileAccessParentFragment = fragment
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        profileFragment?.apply {
            dialog.dismiss()
            handleOptionSelection("android.permission.READ_EXTERNAL_STORAGE", localizedStrings?.get("profile_Profile_gallery_permision"), ProfileGalleryOpener(this))

        }

        mobileAccessParentFragment?.apply {
            // Settings are opened before the dialog is dismissed.
            requireContext().openAppSettings(this)
            dialog.dismiss()
        }

    }
}
