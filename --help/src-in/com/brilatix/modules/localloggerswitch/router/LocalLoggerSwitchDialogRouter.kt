package com.brilatix.modules.localloggerswitch.router

import com.brilatix.modules.localloggerswitch.contract.LocalLoggerSwitchDialogContract
import com.brilatix.modules.localloggerswitch.view.LocalLoggerSwitchDialogFragment
import com.brilatix.modules.main.view.MainActivity

import javax.inject.Inject

class LocalLoggerSwitchDialogRouter @Inject constructor(
        private val fragment: LocalLoggerSwitchDialogFragment
) : LocalLoggerSwitchDialogContract.Router {

    override fun navigateToMainScreen() {
        // fragment.activity is null once the fragment is detached, so this relies on being called
        // while attached.
        MainActivity.navigate(fragment.activity)
    }

    override fun finish() {}

}
