package com.brilatix.modules.locallogger.router

import com.brilatix.modules.locallogger.contract.LocalLoggerContract
import com.brilatix.modules.locallogger.view.LocalLoggerFragment
import javax.inject.Inject

class LocalLoggerRouter @Inject constructor(
    private val fragment: LocalLoggerFragment
) : LocalLoggerContract.Router {
    override fun finish() {
        // A fragment detached from its activity finishes nothing.
        fragment.activity?.finish()
    }
}
