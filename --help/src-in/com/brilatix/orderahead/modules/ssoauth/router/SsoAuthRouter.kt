package com.brilatix.orderahead.modules.ssoauth.router

import android.app.Activity
import com.brilatix.orderahead.modules.ssoauth.contract.SsoAuthContract
import com.brilatix.orderahead.modules.ssoauth.view.SsoAuthFragment
import javax.inject.Inject

class SsoAuthRouter @Inject constructor(
    private val fragment: SsoAuthFragment
) : SsoAuthContract.Router {

    /**
     * Does nothing once the fragment is detached, since activity is then null.
     */
    override fun finish() {
        fragment.activity?.finish()
    }

    /**
     * The result must be set before finish(), otherwise the caller would receive it without
     * RESULT_OK.
     */
    override fun onAuthSuccessful() {
        fragment.activity?.setResult(Activity.RESULT_OK)
        finish()
    }
}
