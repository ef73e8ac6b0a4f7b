package com.brilatix.modules.localloggerinfo.router

import com.brilatix.modules.localloggerinfo.contract.LocalLoggerInfoContract
import com.brilatix.modules.localloggerinfo.view.LocalLoggerInfoFragment
import javax.inject.Inject

/**
 * Router bound to the fragment; it closes the hosting activity rather than just the dialog.
 */
class LocalLoggerInfoRouter @Inject constructor(
    val fragment: LocalLoggerInfoFragment
) : LocalLoggerInfoContract.Router {

    override fun finish() {
        fragment.activity?.finish()
    }
}
