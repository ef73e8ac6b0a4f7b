package com.brilatix.modules.signup.password.view

import android.view.View

/**
 * Singleton listener shared by every view it is set on; since it holds no state, sharing is
 * harmless.
 */
object CreatePasswordFragmentOnClickListener : View.OnClickListener {
    override fun onClick(view: View?) {
        // Intentionally does nothing; consumes clicks on the view
    }
}
