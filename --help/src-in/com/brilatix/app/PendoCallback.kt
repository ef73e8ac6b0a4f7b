package com.brilatix.app

import sdk.pendo.io.Pendo
import sdk.pendo.io.PendoPhasesCallbackInterface

class PendoCallback: PendoPhasesCallbackInterface {
    override fun onInitFailed() {}
    /**
     * Starts the session only once initialization completes; failure is ignored.
     */
    override fun onInitComplete() {
        Pendo.startSession(null, "STATE75", null, null)
    }
    override fun onInitStarted() {}
}
