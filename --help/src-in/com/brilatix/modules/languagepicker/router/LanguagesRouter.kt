package com.brilatix.modules.languagepicker.router

import com.brilatix.modules.languagepicker.contract.LanguagesContract
import com.brilatix.modules.languagepicker.view.LanguagesFragment
import com.brilatix.modules.main.view.MainActivity
import javax.inject.Inject

/**
 * Routes the language picker's screen changes through the fragment's host activity, so both routes
 * need the fragment still attached.
 */
class LanguagesRouter @Inject constructor(private val fragment: LanguagesFragment) : LanguagesContract.Router {

    override fun navigateToMainScreen() {
        // The activity may be null here when the fragment is detached; that null is handed
        // straight to MainActivity.navigate.
        MainActivity.navigate(fragment.activity)
    }

    override fun finish() {
        // Safe call: finishing is skipped when the fragment is no longer attached.
        fragment.activity?.finish()
    }
}
