package com.telmetia.accesssdk.actions

import com.telmetia.accesssdk.models.AlAuthenticationResponse
import io.reactivex.Single

/**
 * Action to initiate authentication. It validates the request's secret
 * via the [AlAuthenticationService].
 */
class AlAuthenticationAction(
    @JvmField val authenticationService: AlAuthenticationService
) :
    IAlActionSingleExecution<AlImmutableAuthenticationRequest, AlAuthenticationResponse> {

    companion object {
        /**
         * Identifier string for this action; changing it breaks callers that look the action up by
         * name.
         */
        const val URI_AUTHENTICATE = "enroll.authenticate"
    }

    /**
     * Nothing here checks or transforms the request; any failure surfaces as an error emitted by
     * the returned Single.
     */
    override fun run(request: AlImmutableAuthenticationRequest): Single<AlAuthenticationResponse> {
        return authenticationService.validateSecret(request)
    }
}
