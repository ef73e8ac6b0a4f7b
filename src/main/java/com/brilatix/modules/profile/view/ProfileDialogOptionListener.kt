/*
 * Handles a dialog button click for whichever screen created the listener. For the profile screen
 * it starts the camera path through handleOptionSelection with the CAMERA permission, its
 * localized rationale and a ProfileCameraOpener. For both community forum screens it leaves the
 * screen by popping the back stack, and for the contact us flow it sends the request. The which
 * argument is never read, so every button wired to one instance does the same thing.
 */
package com.brilatix.modules.profile.view

import android.content.DialogInterface

import com.brilatix.core.di.ContactUsFlowListener
import com.brilatix.modules.communityforumpost.create.view.CommunityForumCreatePostFragment
import com.brilatix.modules.communityforumpost.details.view.CommunityForumPostFragment

// Exactly one of the targets below is set, chosen by the constructor used
class ProfileDialogOptionListener : DialogInterface.OnClickListener {

    private var profileFragment: ProfileFragment? = null

    private var communityForumCreatePostFragment: CommunityForumCreatePostFragment? = null

    private var communityForumPostFragment: CommunityForumPostFragment? = null

    private var contactUsFlowListener: ContactUsFlowListener? = null

    constructor(fragment: ProfileFragment) {
        this.profileFragment = fragment
    }

    constructor(fragment: CommunityForumCreatePostFragment) {
        this.communityForumCreatePostFragment = fragment
    }

    constructor(fragment: CommunityForumPostFragment) {
        this.communityForumPostFragment = fragment
    }

    constructor(listener: ContactUsFlowListener) {
        this.contactUsFlowListener = listener
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
       profileFragment?.apply {
           dialog.dismiss()
           handleOptionSelection("android.permission.CAMERA", localizedStrings?.get("profile_Profile_photo_permission"), ProfileCameraOpener(this))
       }

        communityForumCreatePostFragment?.apply {
            dialog.dismiss()
            parentFragmentManager.popBackStack()
        }

        communityForumPostFragment?.apply {
            dialog.dismiss()
            parentFragmentManager.popBackStack()
        }

        // Here the request is sent before the dialog is dismissed, the reverse of the order in the
        // other branches.
        contactUsFlowListener?.apply {
           sendRequest()
            dialog.dismiss()
        }
    }
}
