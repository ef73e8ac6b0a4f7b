package com.selbevia.hidcontroller.hid

import com.selbevia.origo.api.OrigoMobileKeysException
import com.selbevia.origo.api.OrigoMobileKeysProgressCallback
import com.selbevia.origo.api.OrigoProgressEvent
import timber.log.Timber

/**
 * Only a failed transaction is logged, with the endpoint-update message; completion and progress
 * events are ignored.
 */
internal class StatusCallback : OrigoMobileKeysProgressCallback {

    override fun handleMobileKeysTransactionCompleted() {
        // no op
    }

    override fun handleMobileKeysTransactionFailed(error: OrigoMobileKeysException) {
        Timber.e(error, "HidController: failed to update endpoint")
    }

    override fun handleMobileKeysTransactionProgress(origoProgressEvent: OrigoProgressEvent) {
        // no op
    }
}
