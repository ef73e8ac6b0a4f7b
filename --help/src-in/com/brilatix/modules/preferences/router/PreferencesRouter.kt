package com.brilatix.modules.preferences.router

import com.brilatix.modules.preferences.contract.PreferencesContract
import com.brilatix.modules.preferences.view.PreferencesFragment
import javax.inject.Inject

class PreferencesRouter @Inject constructor(
    private val fragment: PreferencesFragment
) : PreferencesContract.Router {

    override fun finish() {
        // If the fragment is no longer attached, activity is null and nothing is finished.
        fragment.activity?.finish()
    }
}
