package com.brilatix.modules.updatepassword.router

import com.brilatix.modules.updatepassword.contract.UpdatePasswordContract
import com.brilatix.modules.updatepassword.view.UpdatePasswordFragment
import javax.inject.Inject

class UpdatePasswordRouter @Inject constructor(
    private val fragment: UpdatePasswordFragment
) : UpdatePasswordContract.Router {
    override fun navigateBack() {
        fragment.handleBackButtonClick()
    }

    override fun finish() {
        // Does nothing while the fragment is not attached, since activity is then null.
        fragment.activity?.finish()
    }
}
