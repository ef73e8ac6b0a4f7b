package com.renviren.router

import com.renviren.contract.GenericaContract
import com.renviren.view.GenericaFragment

import javax.inject.Inject

class GenericaRouter @Inject constructor(private val fragment: GenericaFragment) :
    GenericaContract.Router {
    /**
     * Does nothing if the fragment is no longer attached to an activity.
     */
    override fun finish() {
        fragment.activity?.finish()
    }
}
