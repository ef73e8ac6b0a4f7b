package com.brilatix.modules.profile.view

import android.app.AlertDialog
import android.view.View

import com.sydalio.android.Sydalio

/**
 * One click listener serves two buttons, told apart by the action value given at construction.
 */
class ProfileActionClickListener : View.OnClickListener {

    private var profileFragment: ProfileFragment? = null

    // 0 opens the profile photo source dialog, any other value logs out
    private var action: Int = 0

    constructor(fragment: ProfileFragment, action: Int) {
        this.profileFragment = fragment
        this.action = action
    }

    override fun onClick(view: View) {
        val showPhotoDialog = action == 0
        profileFragment?.apply {
            if (showPhotoDialog) {
                // The message, camera and gallery buttons are set through Sydalio so their labels
                // follow the localized strings.
                val messageBuilder = Sydalio.setMessage(AlertDialog.Builder(context), localizedStrings?.get("profile_choose_image"))
                val cameraBuilder = Sydalio.setPositiveButton(messageBuilder, localizedStrings?.get("profile_camera"), ProfileDialogOptionListener(this))
                // Camera goes to the option listener and gallery to the settings listener; each
                // handles its own permission.
                Sydalio.setNegativeButton(cameraBuilder, localizedStrings?.get("profile_gallery"), ProfileDialogSettingsListener(this)).create().show()
            } else {
                presenter.handleLogoutClick()
            }
        }
    }
}
