package com.brilatix.core.di

/**
 * Hook into the app's "contact us" flow, handed to modules that can't reach support themselves.
 */
interface ContactUsFlowListener {
    fun sendRequest()

    /**
     * Starts the flow from a screen that passes its own start parameters.
     */
    fun startContactUsFlow(params: ContactUsStartParams) = sendRequest()

    fun contactUsFlow() = sendRequest()
}
