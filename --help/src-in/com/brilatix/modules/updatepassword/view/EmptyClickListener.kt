package com.brilatix.modules.updatepassword.view

import android.view.View

// Consumes clicks without doing anything
object EmptyClickListener : View.OnClickListener {
    /**
     * Setting this listener makes the view take clicks while ignoring them.
     */
    override fun onClick(v: View?) {
    }
}
