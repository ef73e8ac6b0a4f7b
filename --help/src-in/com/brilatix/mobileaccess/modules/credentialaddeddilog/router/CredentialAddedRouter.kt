package com.brilatix.mobileaccess.modules.credentialaddeddilog.router

import com.brilatix.mobileaccess.modules.credentialaddeddilog.contract.CredentialAddedContract
import com.brilatix.mobileaccess.modules.credentialaddeddilog.view.CredentialAddedDialog
import javax.inject.Inject

class CredentialAddedRouter @Inject constructor(
    private val fragment: CredentialAddedDialog
) : CredentialAddedContract.Router {

    override fun finish() {
        fragment.activity?.finish()
    }
}
