package com.brilatix.modules.signup.password.view

import android.widget.CompoundButton

/**
 * Any toggle of the checkbox reruns the fragment's validation, whether it was checked or
 * unchecked.
 */
class CreatePasswordFragmentOnCheckedChangeListener(private val fragment: CreatePasswordFragment) : CompoundButton.OnCheckedChangeListener{
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        fragment.validate()
    }
}
