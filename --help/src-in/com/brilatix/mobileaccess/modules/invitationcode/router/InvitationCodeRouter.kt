package com.brilatix.mobileaccess.modules.invitationcode.router

import com.brilatix.mobileaccess.modules.invitationcode.contract.InvitationCodeContract
import com.brilatix.mobileaccess.modules.invitationcode.view.InvitationCodeFragment
import javax.inject.Inject

/**
 * Closing goes through the host activity; if the fragment is detached, activity is null and
 * nothing happens.
 */
class InvitationCodeRouter @Inject constructor(private val fragment: InvitationCodeFragment) : InvitationCodeContract.Router {
    override fun finish() {
        fragment.activity?.finish()
    }
}
